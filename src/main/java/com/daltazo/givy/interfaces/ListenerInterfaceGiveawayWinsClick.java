package com.daltazo.givy.interfaces;

import android.view.View;

/*
The general Interface that will be used to catch giveaway wins clicks.
*/
public interface ListenerInterfaceGiveawayWinsClick {

    /**
     * Gets the clicked win's position and view, and the implementer decides the action.
     */
    void onItemClick(int positionIn, View v);

}
