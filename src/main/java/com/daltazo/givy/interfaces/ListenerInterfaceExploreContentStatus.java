package com.daltazo.givy.interfaces;

/*
Reports the content status of Explore.
 */
public interface ListenerInterfaceExploreContentStatus {

    /**
     * Only success is reported, with a position; there is no failure callback.
     */
    void triggerSuccess(int positionIn);

}
