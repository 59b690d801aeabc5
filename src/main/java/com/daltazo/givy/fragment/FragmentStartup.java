/*
 * Shows the startup screen with signup, login and forgot-password controls over a background image
 * loaded by Glide. The logo text types out the app name only the first time a view is built,
 * because a static flag in Constants records that the animation has already run. The flag lives as
 * long as the loaded class, so later views, such as after rotation or coming back from another
 * screen, show plain text. Each click is passed to the static listener held by ActivityStartup,
 * which performs the fragment switch and must be set before any button is pressed.
 */
package com.daltazo.givy.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.daltazo.givy.R;
import com.daltazo.givy.activities.ActivityStartup;
import com.daltazo.givy.utils.Constants;
import com.daltazo.givy.utils.CustomTypeWriterUbuntuFont;
import com.daltazo.givy.utils.CustomUbuntuButton;
import com.daltazo.givy.utils.CustomUbuntuLightFont;
import com.daltazo.givy.utils.Utils;

/*
The base Startup Fragment
 */
public class FragmentStartup extends Fragment implements View.OnClickListener {

    /**
     * The layout is inflated with attachToRoot false because the fragment manager adds the
     * returned view to the container itself.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // This fragment has no menu
        setHasOptionsMenu(false);

        return inflater.inflate(R.layout.fragment_startup, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // These casts must match the view types in fragment_startup, or a ClassCastException is
        // thrown here.
        final CustomUbuntuButton mSignup = (CustomUbuntuButton) view.findViewById(R.id.startup_signup_button);
        final CustomUbuntuButton mLogin = (CustomUbuntuButton) view.findViewById(R.id.startup_login_button);
        final ImageView mBackground = (ImageView) view.findViewById(R.id.startup_startup_bg);
        final CustomUbuntuLightFont mForgotPassword = (CustomUbuntuLightFont) view.findViewById(R.id.fragment_startup_forgot_password_text);
        CustomTypeWriterUbuntuFont mLogoText = (CustomTypeWriterUbuntuFont) view.findViewById(R.id.startup_logo_text);

        // Handle The Logo Text and animate it (only once)
        if (!Constants.hasShowedAnimatedLogoText) {

            // The flag is set before the animation starts, so any view built later takes the else
            // branch even if this animation never finishes.
            Constants.hasShowedAnimatedLogoText = true;
            // The delay is set before animateText so that it applies to this animation.
            mLogoText.setCharacterDelay(300L);
            // If the fragment is detached and getActivity() returns null, the literal text is
            // shown in place of the string resource.
            mLogoText.animateText(getActivity() != null ? getActivity().getResources().getString(R.string.app_name) : "GIFY");

        } else {

            mLogoText.setText(getActivity() != null ? getActivity().getResources().getString(R.string.app_name) : "GIFY");

        }

        // Click Listeners
        mSignup.setOnClickListener(this);
        // One listener serves all three views, and onClick tells them apart by view ID.
        mLogin.setOnClickListener(this);
        mForgotPassword.setOnClickListener(this);

        // Background
        if (isAdded() && getActivity() != null) {
            // Glide.with(this) ties the load to the fragment's lifecycle, and the guard skips the
            // load when the fragment is not attached to an activity.
            Glide.with(this).load(R.drawable.startup_bg).into(mBackground);
        }
    }

    @Override
    public void onClick(View view) {
        // IDs not listed below fall through the switch and do nothing.
        switch (view.getId()) {

            case R.id.startup_login_button:
                try {
                    Utils.doCustomLog("Triggering Login Fragment, @FragmentStartup");
                    // The listener is a static field on ActivityStartup, so a null value or a
                    // failure during the switch throws here, and the catch logs it instead of
                    // crashing the app.
                    ActivityStartup.mStartupFragmentSwitchInterfaceInstance.triggerLogin();
                } catch (Exception e) {
                    Utils.doCustomLog("Exception by adding Login Fragment, @FragmentStartup");
                    e.printStackTrace();
                }
                break;

            case R.id.startup_signup_button:
                try {
                    Utils.doCustomLog("Triggering Signup Fragment, @FragmentStartup.");
                    // Same pattern as login, dispatching to the signup switch.
                    ActivityStartup.mStartupFragmentSwitchInterfaceInstance.triggerSignup();
                } catch (Exception e) {
                    Utils.doCustomLog("Exception by adding Signup Fragment, @FragmentStartup.");
                    e.printStackTrace();
                }
                break;

            case R.id.fragment_startup_forgot_password_text:
                try {
                    Utils.doCustomLog("Triggering Reset Password, @FragmentStartup");
                    // Same pattern again, for the reset password screen.
                    ActivityStartup.mStartupFragmentSwitchInterfaceInstance.triggerReset();
                } catch (Exception e) {
                    Utils.doCustomLog("Exception by adding Reset Password Fragment, @FragmentStartup");
                    e.printStackTrace();
                }
                break;
        }
    }
}
