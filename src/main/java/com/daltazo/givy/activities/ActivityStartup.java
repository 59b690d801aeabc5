/*
 * Hosts the launch flow in one container: the start screen and the login, sign-up and
 * reset-password screens, one at a time. The activity publishes itself through a static field as
 * the switch listener. The fragments call its trigger methods to swap screens and to fade in their
 * views. Every switch replaces the shown fragment without a back stack, so onBackPressed decides
 * by hand what Back does.
 */
package com.daltazo.givy.activities;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import com.daltazo.givy.R;
import com.daltazo.givy.fragment.FragmentLogin;
import com.daltazo.givy.fragment.FragmentResetPassword;
import com.daltazo.givy.fragment.FragmentSignup;
import com.daltazo.givy.fragment.FragmentStartup;
import com.daltazo.givy.interfaces.ListenerInterfaceStartup;

/*
The launcher: hosts the start screen and the login, sign-up and reset-password screens.
 */
public class ActivityStartup extends FragmentActivity implements ListenerInterfaceStartup {

    /**
     * This is set in onCreate before the first fragment is added. The fragments call through it in
     * onViewCreated, so it must be set before any of them builds its view.
     */
    public static ListenerInterfaceStartup mStartupFragmentSwitchInterfaceInstance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_startup);
        mStartupFragmentSwitchInterfaceInstance = this;

        if (savedInstanceState == null) {
            showFragment(new FragmentStartup());
        }
    }

    private void showFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.startup_container, fragment).commit();
    }

    @Override
    public void triggerLogin() {
        showFragment(new FragmentLogin());
    }

    @Override
    public void triggerSignup() {
        showFragment(new FragmentSignup());
    }

    @Override
    public void triggerReset() {
        showFragment(new FragmentResetPassword());
    }

    @Override
    public void triggerBack() {
        showFragment(new FragmentStartup());
    }

    @Override
    public void triggerAnimation(View mStartupActivityBackgroundIn, int secondsIn) {
        Animation fadeIn = new AlphaAnimation(0, 1);
        // Seconds are turned into milliseconds in long arithmetic; for example, 1 gives 1000 ms.
        fadeIn.setDuration(secondsIn * 1000L);
        mStartupActivityBackgroundIn.startAnimation(fadeIn);
    }

    // Back from the login, sign-up or reset screen returns to the start screen.
    @Override
    public void onBackPressed() {
        if (getSupportFragmentManager().findFragmentById(R.id.startup_container) instanceof FragmentStartup) {
            super.onBackPressed();
        } else {
            triggerBack();
        }
    }
}
