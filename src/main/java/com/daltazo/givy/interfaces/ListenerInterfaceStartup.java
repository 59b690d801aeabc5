package com.daltazo.givy.interfaces;

import android.view.View;

/*
This Interface is responsible for catching the Startups Fragments with the Startup Activity.
 */
public interface ListenerInterfaceStartup {

    /**
     * FragmentStartup calls login, signup and reset from its click handler.
     */
    void triggerLogin();

    void triggerSignup();

    void triggerReset();

    void triggerBack();

    void triggerAnimation(View mStartupActivityBackgroundIn, int secondsIn);

}
