/*
 * Fills a RecyclerView with two kinds of header rows and giveaway cards from one list of ItemGift
 * entries. getItemViewType picks the latest header, the finished header or a card from isTitle()
 * and isLatest(); onCreateViewHolder inflates the shared header layout or the card layout, and
 * onBindViewHolder fills the row by position. Cards show a tinted background, an icon, a platform
 * image chosen from an integer code, a title, and either winner text or remaining time, and fade
 * in when the entry is flagged. The card holder receives the click listener and the list reference
 * at creation.
 */
package com.daltazo.givy.adapters;

import android.content.Context;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import com.bumptech.glide.Glide;
import com.daltazo.givy.R;
import com.daltazo.givy.adapters.viewholders.ViewHolderFragmentSectionHome;
import com.daltazo.givy.interfaces.ListenerInterfaceHomeClick;
import com.daltazo.givy.models.ItemGift;
import com.daltazo.givy.utils.CustomUbuntuBoldFont;
import com.daltazo.givy.utils.Utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class AdapterFragmentSectionHome extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<ItemGift> mGiftsItemsList;

    //Listeners
    private ListenerInterfaceHomeClick mClickListenerInstance;

    //RecyclerView Types
    private final int HEADER_LATEST_TYPE    = 0;
    private final int HEADER_FINISHED_TYPE   = 1;
    /**
     * Value 1 only arises for a title entry whose isLatest() is false.
     */
    private final int GIVEAWAY_TYPE         = 2;

    public AdapterFragmentSectionHome(Context context, List<ItemGift> FragmentSectionHomeItems) {
        this.mContext            = context;
        this.mGiftsItemsList = FragmentSectionHomeItems;
    }

    @Override
    public int getItemViewType(int position) {
        // Non-title entries are cards whatever isLatest() says, and only title entries are split
        // by isLatest().
        return mGiftsItemsList.get(position).isTitle() ? mGiftsItemsList.get(position).isLatest() ? HEADER_LATEST_TYPE : HEADER_FINISHED_TYPE : GIVEAWAY_TYPE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh;
        View v;

        // Both header types get the same layout, and type 2 or any other value gets the card
        // layout.
        if (viewType == HEADER_LATEST_TYPE || viewType == HEADER_FINISHED_TYPE) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_section_home_giveaway_header, parent, false);
            vh = new FragmentSectionHomeHeaderViewHolder(v);
        } else {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_section_home_giveaway, parent, false);
            // The card holder receives the listener value as it is now, plus the list itself, so
            // setOnItemClickListener has to be called before cards are created.
            vh = new ViewHolderFragmentSectionHome(v, mClickListenerInstance, mGiftsItemsList);
        }
        return vh;
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        // Both header types share one holder class and differ only in the text bound here.
        if (holder.getItemViewType() == HEADER_LATEST_TYPE) {
            ((FragmentSectionHomeHeaderViewHolder)holder).mHeaderTitle.setText(mContext.getResources().getString(R.string.item_giveaway_header_latest));
            }else
            if (holder.getItemViewType() == HEADER_FINISHED_TYPE) {
            ((FragmentSectionHomeHeaderViewHolder)holder).mHeaderTitle.setText(mContext.getResources().getString(R.string.item_giveaway_header_finished));
        }else {
            final ViewHolderFragmentSectionHome giveawayHolder = (ViewHolderFragmentSectionHome) holder;

            Glide.with(mContext).load(mGiftsItemsList.get(position).getGiveaway_thumbnail()).into(giveawayHolder.mGiveawayBackground);
            // Tints the thumbnail view with a color resource on every card bind.
            giveawayHolder.mGiveawayBackground.setColorFilter(mContext.getResources().getColor(R.color.item_giveaway_root_linearlayout_background_color));
            Glide.with(mContext).load(mGiftsItemsList.get(position).getGiveaway_icon()).into(giveawayHolder.mGiveawayIcon);
            // The platform code is first mapped to a drawable id by getPlatformSource, and Glide
            // then loads that resource.
            Glide.with(mContext).load(getPlatformSource(mGiftsItemsList.get(position).getGiveaway_platform())).into(giveawayHolder.mGiveawayPlatform);
            giveawayHolder.mGiveawayTitle.setText(mGiftsItemsList.get(position).getGiveaway_title());
            // Finished giveaways show the winner's name through the won format string in the won
            // text color, while the others show the remaining time from getDaysStatus.
            if (mGiftsItemsList.get(position).isGiveaway_has_finished()) {
                giveawayHolder.mGiveawayEndingDate.setTextColor(mContext.getResources().getColor(R.color.item_giveaway_won_text_color));
                giveawayHolder.mGiveawayEndingDate.setText(String.format(mContext.getResources().getString(R.string.item_giveaway_won), mGiftsItemsList.get(position).getGiveaway_winner()));
            }
            else {
                giveawayHolder.mGiveawayEndingDate.setText(getDaysStatus(mGiftsItemsList.get(position).getGiveaway_endingdate(), mGiftsItemsList.get(position).getGiveaway_winner()));

            }
            // Fade-in runs only for entries flagged for it, and triggerFadeIn does nothing below
            // Lollipop.
            if (mGiftsItemsList.get(position).isShouldFadeIn()) {
                triggerFadeIn(giveawayHolder);
            }
        }
    }

    public void triggerFadeIn(ViewHolderFragmentSectionHome holder) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Utils.doCustomLog("Im doing the fade in");
            fadeInView(holder.mGiveawayIcon);
            fadeInView(holder.mGiveawayPlatform);
            fadeInView(holder.mGiveawayTitle);
            fadeInView(holder.mGiveawayEndingDate);
        }
    }

    private void fadeInView(View view) {
        // Each view fades from fully transparent to opaque over 500 ms and is set VISIBLE right
        // after the animation starts.
        Animation fadeIn = new AlphaAnimation(0, 1);
        fadeIn.setDuration(500);
        view.startAnimation(fadeIn);
        view.setVisibility(View.VISIBLE);
    }

    //Manipulation
    private String getDaysStatus(String day, String username) {
        // If parsing throws, the exception is only printed and the raw date text is returned.
        String finalResult = day;
        try {
            SimpleDateFormat myFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);

            Date giveawayEndDate = myFormat.parse(day);

            // Formatting and then parsing "now" strips the time of day, and rounding keeps a 23- or
            // 25-hour day across a daylight saving switch one whole day. For example, ending
            // tomorrow gives 1 and the singular day word, and ending today gives the "today" text.
            Date todayDate = myFormat.parse(myFormat.format(new Date(System.currentTimeMillis())));

            long diff = giveawayEndDate.getTime() - todayDate.getTime();
            long giveawayDays = Math.round((double) diff / TimeUnit.DAYS.toMillis(1));
            if (giveawayDays >= 0) {
                String remainingStr = "";
                // For a count of 5 this builds " <after> 5 <days>", and only a count of 1 takes
                // the singular word.
                if(giveawayDays == 0)
                    remainingStr = " "+  mContext.getResources().getString(R.string.item_giveaway_today);
                else
                    remainingStr = " "+
                            mContext.getResources().getString(R.string.item_giveaway_after)
                            +" "+ giveawayDays
                            + " "+ (giveawayDays == 1 ? mContext.getResources().getString(R.string.item_giveaway_day) : mContext.getResources().getString(R.string.item_giveaway_days));
                finalResult = String.format(mContext.getResources().getString(R.string.item_giveaway_ending_string), remainingStr);
            } else {
                // Past end dates still go through the ending format, filled with an empty string,
                // whereas the account adapter returns an empty string in this case.
                finalResult = String.format(mContext.getResources().getString(R.string.item_giveaway_ending_string), "");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return finalResult;
    }

    private int getPlatformSource(int platformnumber) {

        // Codes 0 through 7 each pick their own platform drawable, and any other code, including
        // negatives, falls to the generic one.
        switch (platformnumber) {
            case 0:
                return R.drawable.platform_steam;
            case 1:
                return R.drawable.platform_origin;
            case 2:
                return R.drawable.platform_uplay;
            case 3:
                return R.drawable.platform_paypal;
            case 4:
                return R.drawable.platform_googleplay;
            case 5:
                return R.drawable.platform_netflix;
            case 6:
                return R.drawable.platform_amazon;
            case 7:
                return R.drawable.platform_itunes;
            default:
                return R.drawable.platform_other;
        }
    }

    @Override
    public int getItemCount() {
        return mGiftsItemsList.size();
    }

    class FragmentSectionHomeHeaderViewHolder extends RecyclerView.ViewHolder{
        private CustomUbuntuBoldFont mHeaderTitle;

        public FragmentSectionHomeHeaderViewHolder(View headerView) {
            super(headerView);
            mHeaderTitle        = (CustomUbuntuBoldFont) headerView.findViewById(R.id.item_giveaway_giveaway_header);
        }
    }

    //Listeners
    public void setOnItemClickListener(ListenerInterfaceHomeClick clickListenerInstance) {
        // Only card holders created after this call see the new listener.
        this.mClickListenerInstance = clickListenerInstance;
    }
}
