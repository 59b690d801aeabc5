package com.daltazo.givy.interfaces;

import android.view.View;

/*
The general Interface that will be used to catch giveaway step clicks.
*/
public interface ListenerInterfaceGiveawaySteps {

    /**
     * Gets the clicked step's position and view, and the implementer decides the action.
     */
    void onItemClick(int positionIn, View v);

}
