/*
 * Fills a RecyclerView from a list of ItemGift entries: an entry whose isTitle() is true becomes a
 * header row with a fixed string, and any other entry becomes a giveaway card showing a thumbnail,
 * a title and a remaining-time line. getItemViewType picks the row type from the entry,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills it by position from
 * the same list, which is stored by reference, not copied. Card holders copy the click listener
 * when they are created, so setOnItemClickListener has to run before rows are first built for
 * clicks to reach it.
 */
package com.daltazo.givy.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.daltazo.givy.R;
import com.daltazo.givy.interfaces.ListenerInterfaceAccountClick;
import com.daltazo.givy.models.ItemGift;
import com.daltazo.givy.utils.CustomUbuntuBoldFont;
import com.daltazo.givy.utils.CustomUbuntuLightFont;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class AdapterFragmentSectionAccount extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<ItemGift> mGiftsItemsList;

    //Listeners
    private ListenerInterfaceAccountClick mClickListenerInstance;

    //RecyclerView Types
    private final int HEADER_TYPE            = 0;
    /**
     * Only 0 and 2 are used as view types here, and onCreateViewHolder treats every value other
     * than HEADER_TYPE as a giveaway card.
     */
    private final int GIVEAWAY_TYPE          = 2;

    public AdapterFragmentSectionAccount(Context context, List<ItemGift> FragmentSectionAccountItems) {
        this.mContext            = context;
        this.mGiftsItemsList = FragmentSectionAccountItems;
    }

    @Override
    public int getItemViewType(int position) {
        return mGiftsItemsList.get(position).isTitle() ? HEADER_TYPE : GIVEAWAY_TYPE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh;
        View v;

        if (viewType == HEADER_TYPE) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_section_home_giveaway_header, parent, false);
            vh = new FragmentSectionAccountHeaderViewHolder(v);
        } else {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_section_account_current_giveaway, parent, false);
            vh = new FragmentSectionAccountViewHolder(v, mClickListenerInstance);
        }
        return vh;
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        // Branches on the holder's own view type, which getItemViewType set for this position, so
        // each cast below matches the holder class that onCreateViewHolder created for that type.
        if (holder.getItemViewType() == HEADER_TYPE) {
            ((FragmentSectionAccountHeaderViewHolder)holder).mHeaderTitle.setText(mContext.getResources().getString(R.string.item_giveaway_header_current));
        } else {
            FragmentSectionAccountViewHolder giveawayHolder = (FragmentSectionAccountViewHolder) holder;

            // Each bind looks the entry up again by position, and Glide loads the thumbnail into
            // the card's background image asynchronously.
            Glide.with(mContext).load(mGiftsItemsList.get(position).getGiveaway_thumbnail()).into(giveawayHolder.mGiveawayBackground);
            giveawayHolder.mGiveawayTitle.setText(mGiftsItemsList.get(position).getGiveaway_title());
            // The end date string goes through getDaysStatus, so the shown text may be a formatted
            // status, an empty string for past dates, or the raw date if it could not be parsed.
            giveawayHolder.mGiveawayEndingDate.setText(getDaysStatus(mGiftsItemsList.get(position).getGiveaway_endingdate()));
        }
    }


    //Manipulation
    private String getDaysStatus(String day) {
        // Starts as the raw input so that if parsing throws, the caught exception is only printed
        // and the unparsed date text is returned unchanged.
        String finalResult = day;
        try {
            SimpleDateFormat myFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);

            Date giveawayEndDate = myFormat.parse(day);

            // Formatting and then parsing "now" drops the time of day. Both dates then sit at
            // midnight, and rounding keeps a 23- or 25-hour day across a daylight saving switch one
            // whole day. For example, an end date three days ahead gives 3 and " <after> 3 <days>".
            // Exactly one day ahead uses the singular word.
            Date todayDate = myFormat.parse(myFormat.format(new Date(System.currentTimeMillis())));

            long diff = giveawayEndDate.getTime() - todayDate.getTime();
            long giveawayDays = Math.round((double) diff / TimeUnit.DAYS.toMillis(1));
            // A negative count means the end date is before today, and such cards get an empty
            // line instead of a status.
            if (giveawayDays >= 0) {
                String remainingStr = "";
                if(giveawayDays == 0)
                    remainingStr = " "+  mContext.getResources().getString(R.string.item_giveaway_today);
                else
                    remainingStr = " "+
                            mContext.getResources().getString(R.string.item_giveaway_after)
                            +" "
                            + giveawayDays
                            + " "
                            + (giveawayDays == 1 ? mContext.getResources().getString(R.string.item_giveaway_day) : mContext.getResources().getString(R.string.item_giveaway_days));
                // The resource string is used as a format pattern and receives remainingStr, which
                // starts with a space in both branches, e.g. " <today>" for a count of 0.
                finalResult = String.format(mContext.getResources().getString(R.string.item_giveaway_ending_string), remainingStr);
            } else {
                finalResult = "";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return finalResult;
    }

    @Override
    public int getItemCount() {
        return mGiftsItemsList.size();
    }

    //ViewHolders
    class FragmentSectionAccountViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        private CustomUbuntuBoldFont mGiveawayTitle;
        private CustomUbuntuLightFont mGiveawayEndingDate;

        private ImageView mGiveawayBackground;
        private ListenerInterfaceAccountClick mClickListenerInstance;

        /**
         * Looks up the three child views once per holder and registers the holder itself as the
         * click handler for the whole card view.
         */
        public FragmentSectionAccountViewHolder(View giftView, ListenerInterfaceAccountClick mClickListenerInstance) {
            super(giftView);
            this.mClickListenerInstance = mClickListenerInstance;

            mGiveawayBackground   = (ImageView) giftView.findViewById(R.id.item_giveaway_current_background);

            mGiveawayTitle       = (CustomUbuntuBoldFont) giftView.findViewById(R.id.item_giveaway_current_giveaway_title);
            mGiveawayEndingDate  = (CustomUbuntuLightFont) giftView.findViewById(R.id.item_giveaway_current_giveaway_undertitle);

            giftView.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            try {
                // Reports the holder's current adapter position, which RecyclerView gives as
                // NO_POSITION (-1) when the holder no longer maps to an item; a click with no
                // listener set throws inside the try and is only printed.
                mClickListenerInstance.onItemClick(getAdapterPosition(), v);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    class FragmentSectionAccountHeaderViewHolder extends RecyclerView.ViewHolder{
        private CustomUbuntuBoldFont mHeaderTitle;

        public FragmentSectionAccountHeaderViewHolder(View headerView) {
            super(headerView);
            // Header rows reuse the home screen's header layout and only fill its title view.
            mHeaderTitle        = (CustomUbuntuBoldFont) headerView.findViewById(R.id.item_giveaway_giveaway_header);
        }
    }

    //Listeners
    public void setOnItemClickListener(ListenerInterfaceAccountClick clickListenerInstance) {
        // Only holders created after this call get the new listener, since each card holder keeps
        // its own copy.
        this.mClickListenerInstance = clickListenerInstance;
    }
}
