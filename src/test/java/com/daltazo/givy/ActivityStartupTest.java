/*
 * Checks the start screen. On the first launch the logo text is typed out letter by letter, and
 * later launches show it whole. The buttons swap fragments in startup_container.
 * Constants.hasShowedAnimatedLogoText is static and shared across activities. The first test
 * resets it, so the second activity that test builds shows the full name at once.
 */
package com.daltazo.givy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import com.daltazo.givy.activities.ActivityStartup;
import com.daltazo.givy.fragment.FragmentLogin;
import com.daltazo.givy.fragment.FragmentResetPassword;
import com.daltazo.givy.fragment.FragmentSignup;
import com.daltazo.givy.fragment.FragmentStartup;
import com.daltazo.givy.utils.Constants;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

public class ActivityStartupTest extends AppTest {

    @Test
    public void startScreenTypesTheNameOnceThenShowsItPlainly() throws Exception {
        Constants.hasShowedAnimatedLogoText = false;
        ActivityStartup activity = Robolectric.buildActivity(ActivityStartup.class).setup().get();
        TextView logo = activity.findViewById(R.id.startup_logo_text);
        int typed = logo.getText().length();
        // Right after setup only a prefix of the name, shorter than three letters, is shown. One
        // more letter after 300 ms, and the whole name after another 900 ms, pin down the typing
        // pace.
        assertTrue(typed < 3 && "Givy".startsWith(logo.getText().toString()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals("Givy".substring(0, typed + 1), logo.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
        assertEquals("Givy", logo.getText().toString());
        ImageView background = activity.findViewById(R.id.startup_startup_bg);
        waitUntil(() -> background.getDrawable() != null);

        ActivityStartup again = Robolectric.buildActivity(ActivityStartup.class).setup().get();
        assertEquals("Givy", ((TextView) again.findViewById(R.id.startup_logo_text)).getText().toString());
    }

    @Test
    public void buttonsShowTheirScreensAndBackReturns() {
        ActivityStartup activity = Robolectric.buildActivity(ActivityStartup.class).setup().get();
        int[] buttons = {R.id.startup_login_button, R.id.startup_signup_button, R.id.fragment_startup_forgot_password_text};
        Class<?>[] screens = {FragmentLogin.class, FragmentSignup.class, FragmentResetPassword.class};
        for (int i = 0; i < buttons.length; i++) {
            activity.findViewById(buttons[i]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // Each button replaces the fragment in startup_container, and back returns to
            // FragmentStartup. Every loop round therefore starts from the same screen.
            assertTrue(screens[i].isInstance(activity.getSupportFragmentManager().findFragmentById(R.id.startup_container)));
            activity.onBackPressed();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.startup_container) instanceof FragmentStartup);
        }
    }
}
