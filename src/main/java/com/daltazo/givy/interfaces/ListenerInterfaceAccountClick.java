package com.daltazo.givy.interfaces;

import android.view.View;

/*
The general Interface that will be used to catch account item clicks.
*/
public interface ListenerInterfaceAccountClick {

    /**
     * Gets the clicked item's position and view, and the implementer decides the action.
     */
    void onItemClick(int positionIn, View v);

}
