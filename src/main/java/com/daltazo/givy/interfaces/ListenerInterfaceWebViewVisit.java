package com.daltazo.givy.interfaces;

/*
Used to add an entry for a visited step
 */
public interface ListenerInterfaceWebViewVisit {

    /**
     * idIn identifies the visited step whose entry should be added.
     */
    void triggerAddEntry(int idIn);

}
