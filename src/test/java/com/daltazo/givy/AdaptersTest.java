/*
 * Binds the Home and Account adapters directly, with no activity, and checks the text each row
 * gets: days left, the winner line, header titles and the platform icons. bind creates a
 * ViewHolder of the type the adapter reports for a position, inside a throwaway FrameLayout, and
 * binds it. Each call therefore checks one row on its own.
 */
package com.daltazo.givy;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.daltazo.givy.adapters.AdapterFragmentSectionAccount;
import com.daltazo.givy.adapters.AdapterFragmentSectionHome;
import com.daltazo.givy.models.ItemGift;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

/* The rules that the Home and Account lists rest on. */
public class AdaptersTest extends AppTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private static ItemGift gift(int daysFromToday, String winner) {
        ItemGift gift = new ItemGift();
        gift.setGiveaway_endingdate(LocalDate.now().plusDays(daysFromToday).toString());
        gift.setGiveaway_winner(winner);
        return gift;
    }

    private static ItemGift header(boolean latest) {
        ItemGift header = new ItemGift();
        header.setTitle(true);
        header.setLatest(latest);
        return header;
    }

    @SuppressWarnings("unchecked")
    private TextView bind(RecyclerView.Adapter adapter, int position, int viewId) {
        RecyclerView.ViewHolder holder = adapter.createViewHolder(new FrameLayout(context), adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return (TextView) holder.itemView.findViewById(viewId);
    }

    @Test
    public void daysLeftInBothLists() {
        // Offsets 0, 1, 3 and -2 mean today, tomorrow, three days and a past date. The past date
        // reads "Ends" in Home but is empty in Account. The empty winner on the 3-day gift still
        // gives the days text.
        List<ItemGift> gifts = Arrays.asList(gift(0, null), gift(1, null), gift(3, ""), gift(-2, null));
        AdapterFragmentSectionHome home = new AdapterFragmentSectionHome(context, gifts);
        AdapterFragmentSectionAccount account = new AdapterFragmentSectionAccount(context, gifts);
        String[] homeTexts = {"Ends today", "Ends in 1 day", "Ends in 3 days", "Ends"};
        String[] accountTexts = {"Ends today", "Ends in 1 day", "Ends in 3 days", ""};
        for (int i = 0; i < gifts.size(); i++) {
            assertEquals(homeTexts[i], bind(home, i, R.id.item_giveaway_giveaway_undertitle).getText().toString());
            assertEquals(accountTexts[i], bind(account, i, R.id.item_giveaway_current_giveaway_undertitle).getText().toString());
        }
    }

    @Test
    public void endingTomorrowAcrossADaylightSavingNight() {
        // A zone where it is 6 a.m. now and clocks go forward at noon, so the coming night lasts 23 hours.
        long now = System.currentTimeMillis();
        // Epoch millis divided by a day's millis counts whole UTC days, so this is the UTC date
        // that the zone below is built around.
        LocalDate today = LocalDate.ofEpochDay(now / 86400000);
        List<ItemGift> gifts = Arrays.asList(gift(0, null));
        gifts.get(0).setGiveaway_endingdate(today.plusDays(1).toString());
        TimeZone zone = TimeZone.getDefault();
        // The raw offset of 6 h minus the millis since UTC midnight makes the local time exactly
        // 06:00 now. Daylight time starts today at noon, so the night before tomorrow lasts 23
        // hours. Dividing the elapsed millis by 24 h would then give 0 days rather than 1.
        TimeZone.setDefault(new SimpleTimeZone((int) (6 * 3600000 - now % 86400000), "ShortNight",
                today.getMonthValue() - 1, today.getDayOfMonth(), 0, 12 * 3600000, (today.getMonthValue() + 5) % 12, 1, 0, 0));
        try {
            assertEquals("Ends in 1 day", bind(new AdapterFragmentSectionHome(context, gifts), 0, R.id.item_giveaway_giveaway_undertitle).getText().toString());
            assertEquals("Ends in 1 day", bind(new AdapterFragmentSectionAccount(context, gifts), 0, R.id.item_giveaway_current_giveaway_undertitle).getText().toString());
        } finally {
            // The default zone is JVM-wide, so it is restored even when an assertion fails.
            // Otherwise later tests would run in the altered zone.
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void finishedGiveawayShowsItsWinnerInTheWonColour() {
        TextView undertitle = bind(new AdapterFragmentSectionHome(context, Arrays.asList(gift(-5, "Alice"))), 0, R.id.item_giveaway_giveaway_undertitle);
        assertEquals("Won by Alice", undertitle.getText().toString());
        assertEquals(context.getColor(R.color.item_giveaway_won_text_color), undertitle.getCurrentTextColor());
    }

    @Test
    public void headerKinds() {
        List<ItemGift> items = Arrays.asList(header(true), header(false), gift(2, null));
        AdapterFragmentSectionHome home = new AdapterFragmentSectionHome(context, items);
        assertEquals(Arrays.asList(0, 1, 2), Arrays.asList(home.getItemViewType(0), home.getItemViewType(1), home.getItemViewType(2)));
        assertEquals("Latest giveaways", bind(home, 0, R.id.item_giveaway_giveaway_header).getText().toString());
        assertEquals("Finished giveaways", bind(home, 1, R.id.item_giveaway_giveaway_header).getText().toString());
        // The Account adapter gives both kinds of header the same title. Position 1 is the
        // non-latest one.
        assertEquals("Your current giveaways", bind(new AdapterFragmentSectionAccount(context, items), 1, R.id.item_giveaway_giveaway_header).getText().toString());
    }

    @Test
    public void platformIconsWithTheUnknownNumber() throws Exception {
        // getPlatformSource is private, so it is reached by reflection. invoke returns a boxed
        // Integer, which assertEquals compares as an Object with the boxed expected id.
        Method platformSource = AdapterFragmentSectionHome.class.getDeclaredMethod("getPlatformSource", int.class);
        platformSource.setAccessible(true);
        AdapterFragmentSectionHome home = new AdapterFragmentSectionHome(context, Arrays.<ItemGift>asList());
        // 0, 4 and 7 get their own icons. 8, a number past the known ones, and -1 both fall to
        // platform_other.
        int[] numbers = {0, 4, 7, 8, -1};
        int[] icons = {R.drawable.platform_steam, R.drawable.platform_googleplay, R.drawable.platform_itunes, R.drawable.platform_other, R.drawable.platform_other};
        for (int i = 0; i < numbers.length; i++) {
            assertEquals(icons[i], platformSource.invoke(home, numbers[i]));
        }
    }
}
