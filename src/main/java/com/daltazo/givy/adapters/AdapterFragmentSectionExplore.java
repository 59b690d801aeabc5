/*
 * Shows a list of ItemOffer entries as identical cards in a RecyclerView, each with a background
 * thumbnail loaded by Glide and a title. onCreateViewHolder inflates the offer layout and hands
 * the holder the listener current at that moment, onBindViewHolder fills the card by position from
 * the list, which is stored by reference, and a tap on the card sends its adapter position and
 * view to that listener.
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
import com.daltazo.givy.interfaces.ListenerInterfaceExploreClick;
import com.daltazo.givy.models.ItemOffer;
import com.daltazo.givy.utils.CustomUbuntuLightFont;

import java.util.List;

public class AdapterFragmentSectionExplore extends RecyclerView.Adapter<AdapterFragmentSectionExplore.FragmentSectionExploreViewHolder> {

    private Context mContext;
    private List<ItemOffer> mOffersItemsList;

    //Listeners
    private ListenerInterfaceExploreClick mClickListenerInstance;

    public AdapterFragmentSectionExplore(Context context, List<ItemOffer> FragmentSectionExploreItems) {
        this.mContext            = context;
        this.mOffersItemsList = FragmentSectionExploreItems;
    }

    @Override
    public FragmentSectionExploreViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_section_explore_offer, parent, false);
        // The listener value is copied into each new holder, so setOnItemClickListener must run
        // before rows are created for those rows to report clicks.
        return new FragmentSectionExploreViewHolder(v, mClickListenerInstance);
    }

    @Override
    public void onBindViewHolder(final FragmentSectionExploreViewHolder holder, final int position) {
        // Every row uses the same view type, so the holder is filled without any type check.
        Glide.with(mContext).load(mOffersItemsList.get(position).getOffer_thumbnail()).into(holder.mOfferBackground);
        holder.mOfferTitle.setText(mOffersItemsList.get(position).getOffer_title());
    }

    @Override
    public int getItemCount() {
        return mOffersItemsList.size();
    }

    //ViewHolders
    class FragmentSectionExploreViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        private CustomUbuntuLightFont mOfferTitle;

        private ImageView mOfferBackground;
        private ListenerInterfaceExploreClick mClickListenerInstance;

        public FragmentSectionExploreViewHolder(View exploreOffer, ListenerInterfaceExploreClick mClickListenerInstance) {
            super(exploreOffer);
            this.mClickListenerInstance = mClickListenerInstance;

            mOfferBackground  = (ImageView) exploreOffer.findViewById(R.id.item_offer_background);
            mOfferTitle       = (CustomUbuntuLightFont) exploreOffer.findViewById(R.id.item_offer_offer_title);

            exploreOffer.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            try {
                // The position can be NO_POSITION (-1) when the holder no longer maps to an item;
                // a missing listener throws inside the try and the exception is only printed.
                mClickListenerInstance.onItemClick(getAdapterPosition(), v);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    //Listeners
    public void setOnItemClickListener(ListenerInterfaceExploreClick clickListenerInstance) {
        this.mClickListenerInstance = clickListenerInstance;
    }
}
