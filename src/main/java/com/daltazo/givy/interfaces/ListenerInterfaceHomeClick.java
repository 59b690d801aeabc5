package com.daltazo.givy.interfaces;

import android.view.View;

/*
The general Interface that will be used to catch Home item clicks.
*/
public interface ListenerInterfaceHomeClick {

    /**
     * Gets the clicked Home item's position and view, and the implementer decides the action.
     */
    void onItemClick(int positionIn, View v);

}
