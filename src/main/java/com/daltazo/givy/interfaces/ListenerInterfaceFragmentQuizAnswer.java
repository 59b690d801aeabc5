package com.daltazo.givy.interfaces;

import android.view.View;

/*
The general Interface that will be used to catch quiz answer clicks.
 */
public interface ListenerInterfaceFragmentQuizAnswer {

    /**
     * Gets the chosen answer's position and view, and the implementer handles the selection.
     */
    void onItemClick(int positionIn, View v);

}
