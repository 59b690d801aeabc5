/*
 * Drives the main screen's Home, Explore and Account sections under Robolectric and checks what
 * their lists show once the asynchronous replies from the backend that AppTest starts arrive. Each
 * test gets a freshly built ActivityMain from openSection and waits for the section's adapter to
 * fill. row then waits for a laid-out ViewHolder, and text reads one of its TextViews. A row click
 * is checked through the next Intent that Robolectric's shadow recorded. The last test calls the
 * API client directly.
 */
package com.daltazo.givy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.daimajia.slider.library.SliderLayout;
import com.daltazo.givy.activities.ActivityMain;
import com.daltazo.givy.misc.slidermodels.HomeSliderModel;
import com.daltazo.givy.models.ItemRequest;
import com.daltazo.givy.models.ItemResponse;
import com.daltazo.givy.utils.Constants;
import com.daltazo.givy.utils.Utils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;


public class ActivityMainTest extends AppTest {

    /**
     * A new ActivityMain is built on every call. idle() runs what the click posted to the main
     * looper before the caller reads any views.
     */
    private static ActivityMain openSection(int button) {
        ActivityMain activity = Robolectric.buildActivity(ActivityMain.class).setup().get();
        activity.findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * scrollToPosition doesn't create the holder at once, so this polls until one exists.
     * waitUntil's final assert fails the test instead of returning null.
     */
    private static RecyclerView.ViewHolder row(RecyclerView list, int position) throws Exception {
        list.scrollToPosition(position);
        waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position);
    }

    private static String text(RecyclerView.ViewHolder row, int id) {
        return ((TextView) row.itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void homeShowsSlidersAndGiveawaysAndOpensInfoLinks() throws Exception {
        ActivityMain activity = openSection(R.id.main_home_button);
        RecyclerView list = activity.findViewById(R.id.section_home_giveaways);
        // Six rows in all: the two headers plus the giveaways between and after them. Row 3 is the
        // second header, as asserted below.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 6);

        SliderLayout slider = activity.findViewById(R.id.section_home_slider);
        assertEquals("New giveaways every week", ((HomeSliderModel) slider.getCurrentSlider()).getTitle());
        slider.moveNextPosition(false);
        assertEquals("Invite friends for more entries", ((HomeSliderModel) slider.getCurrentSlider()).getTitle());

        assertEquals("Latest giveaways", text(row(list, 0), R.id.item_giveaway_giveaway_header));
        assertEquals("Space Shooter", text(row(list, 1), R.id.item_giveaway_giveaway_title));
        // Row 2 must start nothing. It is clicked before row 1 because getNextStartedActivity
        // takes Intents from a queue, and a leftover Intent from row 1 would break this
        // assertNull.
        row(list, 2).itemView.performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        row(list, 1).itemView.performClick();
        Intent link = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://example.com/space-shooter", link.getDataString());

        assertEquals("Finished giveaways", text(row(list, 3), R.id.item_giveaway_giveaway_header));
        assertEquals("Won by Alice", text(row(list, 4), R.id.item_giveaway_giveaway_undertitle));
    }

    @Test
    public void exploreShowsOffersWithPicturesAndOpensTheirLinks() throws Exception {
        ActivityMain activity = openSection(R.id.main_explore_button);
        RecyclerView list = activity.findViewById(R.id.section_explore_offers);
        waitUntil(() -> list.getAdapter().getItemCount() == 2);

        RecyclerView.ViewHolder offer = row(list, 0);
        assertEquals("Try the puzzle app", text(offer, R.id.item_offer_offer_title));
        // The offer picture loads asynchronously, so its drawable is polled before the row is
        // clicked.
        waitUntil(() -> ((ImageView) offer.itemView.findViewById(R.id.item_offer_background)).getDrawable() != null);
        offer.itemView.performClick();
        assertEquals("https://example.com/puzzle", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void accountShowsCurrentGiveawaysAndKeepsTheChosenPicture() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The stored e-mail is written before the activity is built, so the account section's
        // first request already carries it.
        Utils.getPreferences(context).edit().putString(Constants.PREFERENCE_USER_EMAIL, "alice@givy.test").apply();
        ActivityMain activity = openSection(R.id.main_account_button);
        RecyclerView list = activity.findViewById(R.id.section_account_giveaways);
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("Your current giveaways", text(row(list, 0), R.id.item_giveaway_giveaway_header));
        assertEquals("Space Shooter", text(row(list, 1), R.id.item_giveaway_current_giveaway_title));
        assertEquals("Ends in 3 days", text(row(list, 1), R.id.item_giveaway_current_giveaway_undertitle));

        // Taps the second tile of the picture list. The check below uses a newly built activity,
        // so it passes only if the choice outlives this activity instance.
        row((RecyclerView) activity.findViewById(R.id.section_account_pictures), 1).itemView.performClick();

        ActivityMain restarted = openSection(R.id.main_account_button);
        ImageView picture = restarted.findViewById(R.id.section_account_picture);
        waitUntil(() -> picture.getDrawable() instanceof GlideBitmapDrawable);
        // Native graphics mode on this test gives the decoded bitmap real pixel data, so getPixel
        // can be compared with the expected ARGB value.
        assertEquals(0xFF2196F3, ((GlideBitmapDrawable) picture.getDrawable()).getBitmap().getPixel(1, 1));
    }

    @Test
    public void backendAnswersTheApiClientAndRefusesAnotherKey() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Sends the request synchronously with execute(), without any activity, and unwraps the
        // body to its ItemResponse.
        ItemResponse offers = Utils.getAPI(context).mAPIRequest(Utils.newRequest(context, "explore")).execute().body().getAPI();
        assertTrue(offers.hasSuccess());
        assertEquals(2, offers.getOffers().size());

        ItemRequest otherKey = Utils.newRequest(context, "explore");
        otherKey.setRequest_apikey("another-key");
        assertTrue(Utils.getAPI(context).mAPIRequest(otherKey).execute().body().getAPI().hasError());
    }
}
