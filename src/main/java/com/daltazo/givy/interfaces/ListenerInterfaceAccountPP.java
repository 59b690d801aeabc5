package com.daltazo.givy.interfaces;

import android.view.View;

/*
The general Interface that will be used to catch AccountPP item clicks.
*/
public interface ListenerInterfaceAccountPP {

    /**
     * Gets the clicked item's position and view, and the implementer decides the action.
     */
    void onItemClick(int positionIn, View v);

}
