package com.daltazo.givy.interfaces;

/*
The general Interface that will be used to trigger the Showcase View
 */
public interface ListenerInterfaceSectionAccountPPViewPager {

    /**
     * Takes no arguments, so the implementer alone decides what showcase appears.
     */
    void triggerShowcase();

}
