package com.daltazo.givy.interfaces;

import android.view.View;

/*
The general Interface that will be used to catch item clicks on Explore.
 */
public interface ListenerInterfaceExploreClick {

    /**
     * Gets the clicked Explore item's position and view, and the implementer acts on it.
     */
    void onItemClick(int positionIn, View v);

}
