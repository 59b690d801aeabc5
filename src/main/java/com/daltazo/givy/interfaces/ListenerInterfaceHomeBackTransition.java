package com.daltazo.givy.interfaces;

/*
Used to trigger the fade in on the Home's back transition.
 */
public interface ListenerInterfaceHomeBackTransition {

    /**
     * durationIn is passed through as-is, and the implementer decides its unit and effect.
     */
    void triggerFadeIn(int durationIn);

}
