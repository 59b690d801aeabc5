/*
 * Runs the log-in, sign-up and reset screens of ActivityStartup against the backend, then the
 * sign-up tour in ActivityIntro. openScreen builds the activity and clicks into one screen. send
 * fills the EditTexts in step with its values, clicks, and waits for an expected Toast. openedBy
 * waits for the activity to finish and returns the class named by the next started Intent. Tests
 * that expect a new screen pass null as the message, because success shows as the activity
 * finishing.
 */
package com.daltazo.givy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.widget.CheckBox;
import android.widget.EditText;

import com.daltazo.givy.activities.ActivityIntro;
import com.daltazo.givy.activities.ActivityMain;
import com.daltazo.givy.activities.ActivityStartup;
import com.daltazo.givy.misc.intromodels.CustomExploreSlider;
import com.daltazo.givy.misc.intromodels.CustomFinishSlider;
import com.daltazo.givy.misc.intromodels.CustomOffersSlider;
import com.daltazo.givy.misc.intromodels.CustomTermsSlider;
import com.daltazo.givy.misc.intromodels.CustomWelcomeSlider;
import com.daltazo.givy.utils.Constants;
import com.daltazo.givy.utils.Utils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import agency.tango.materialintroscreen.SlideFragment;

/* Log in, sign up and reset password from the start screen's buttons, and the intro tour. */
public class StartupFlowsTest extends AppTest {

    /**
     * Set by openScreen and read by send, so openScreen must run first in each test.
     */
    private ActivityStartup activity;

    private void openScreen(int button) {
        activity = Robolectric.buildActivity(ActivityStartup.class).setup().get();
        activity.findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    // Fills the screen's fields in order, sends it and waits for the message it shows.
    private void send(int button, String message, int[] fields, String... values) throws Exception {
        for (int i = 0; i < fields.length; i++) {
            ((EditText) activity.findViewById(fields[i])).setText(values[i]);
        }
        activity.findViewById(button).performClick();
        if (message != null) {
            waitUntil(() -> message.equals(ShadowToast.getTextOfLatestToast()));
        }
    }

    private static String openedBy(Activity activity) throws Exception {
        // The server's reply arrives asynchronously, so the finish is polled first and the started
        // Intent is read only afterwards.
        waitUntil(activity::isFinishing);
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * Slides are swapped with replace, so the first SlideFragment found is taken as the one on
     * screen. null means none is attached.
     */
    private static SlideFragment shownSlide(ActivityIntro intro) {
        for (Fragment fragment : intro.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SlideFragment) {
                return (SlideFragment) fragment;
            }
        }
        return null;
    }

    @Test
    public void loginOpensTheMainScreen() throws Exception {
        openScreen(R.id.startup_login_button);
        send(R.id.login_button, null, new int[]{R.id.login_email, R.id.login_password}, "alice@givy.test", "alice123");
        assertEquals(ActivityMain.class.getName(), openedBy(activity));
        // A successful login also stores the e-mail in preferences, where the account section
        // reads it.
        assertEquals("alice@givy.test", Utils.getPreferences(activity).getString(Constants.PREFERENCE_USER_EMAIL, null));
    }

    @Test
    public void loginRefusesAnEmptyFieldAWrongPasswordAndABannedUser() throws Exception {
        openScreen(R.id.startup_login_button);
        int[] fields = {R.id.login_email, R.id.login_password};
        // The three sends reuse one screen and each message is awaited in turn. For the banned
        // account, the Toast carries the ban reason from the reply.
        send(R.id.login_button, "Please fill in every field.", fields, "alice@givy.test", "");
        send(R.id.login_button, "Wrong e-mail or password.", fields, "alice@givy.test", "wrong");
        send(R.id.login_button, "You are banned: Spamming entries", fields, "bob@givy.test", "bob123");
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void signupOpensTheTourThatNeedsTheTermsThenTheMainScreen() throws Exception {
        openScreen(R.id.startup_signup_button);
        send(R.id.signup_button, null, new int[]{R.id.signup_name, R.id.signup_email, R.id.signup_password, R.id.signup_invitation_code},
                "Carol", "carol@givy.test", "carol123", "ALICE1");
        assertEquals(ActivityIntro.class.getName(), openedBy(activity));

        ActivityIntro intro = Robolectric.buildActivity(ActivityIntro.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        Class<?>[] slides = {CustomWelcomeSlider.class, CustomOffersSlider.class, CustomExploreSlider.class, CustomTermsSlider.class};
        // Next is pressed once on each of the four slides. On the terms slide it is refused
        // because the box is unchecked, as the Toast and the still-shown terms slide confirm.
        for (Class<?> slide : slides) {
            assertTrue(slide.isInstance(shownSlide(intro)));
            intro.findViewById(android.R.id.button1).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("Please accept the terms and conditions first.", ShadowToast.getTextOfLatestToast());
        assertTrue(shownSlide(intro) instanceof CustomTermsSlider);
        ((CheckBox) intro.findViewById(R.id.terms_and_conditions_checkbox)).setChecked(true);
        intro.findViewById(android.R.id.button1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shownSlide(intro) instanceof CustomFinishSlider);
        intro.findViewById(android.R.id.button1).performClick();
        assertEquals(ActivityMain.class.getName(), openedBy(intro));
    }

    @Test
    public void signupRefusesAnEmptyFieldAndATakenEmail() throws Exception {
        openScreen(R.id.startup_signup_button);
        int[] fields = {R.id.signup_name, R.id.signup_email, R.id.signup_password};
        // The empty name is refused first. The second send fills every field, so only the
        // already-used e-mail can cause its message.
        send(R.id.signup_button, "Please fill in every field.", fields, "", "new@givy.test", "pass");
        send(R.id.signup_button, "This e-mail is already registered.", fields, "Alice", "alice@givy.test", "pass");
        assertFalse(activity.isFinishing());
    }

    @Test
    public void resetConfirmsAKnownEmailAndRefusesAnUnknownOne() throws Exception {
        openScreen(R.id.fragment_startup_forgot_password_text);
        int[] fields = {R.id.reset_email};
        send(R.id.reset_button, "We sent you an e-mail to reset your password.", fields, "alice@givy.test");
        send(R.id.reset_button, "No account uses this e-mail.", fields, "nobody@givy.test");
    }
}
