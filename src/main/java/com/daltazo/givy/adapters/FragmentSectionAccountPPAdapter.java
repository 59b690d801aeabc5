/*
 * Shows a list of ItemPP entries as a RecyclerView of single-image rows, and Glide loads each
 * row's image from the entry's thumbnail. Each holder keeps the click listener that was set when
 * it was created and forwards taps with its adapter position and view, so setOnItemClickListener
 * must be called before the rows are built.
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
import com.daltazo.givy.interfaces.ListenerInterfaceAccountPP;
import com.daltazo.givy.models.ItemPP;

import java.util.List;

public class FragmentSectionAccountPPAdapter extends RecyclerView.Adapter<FragmentSectionAccountPPAdapter.FragmentSectionAccountPPViewHolder> {

    private Context mContext;
    private List<ItemPP> mPPItemsList;

    //Listeners
    private ListenerInterfaceAccountPP mClickListenerInstance;

    public FragmentSectionAccountPPAdapter(Context context, List<ItemPP> FragmentSectionAccountPPItems) {
        this.mContext            = context;
        this.mPPItemsList = FragmentSectionAccountPPItems;
    }

    @Override
    public FragmentSectionAccountPPViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_profile_picture, parent, false);
        // The listener is read here, when the holder is created, not when it is bound.
        return new FragmentSectionAccountPPViewHolder(v, mClickListenerInstance);
    }

    @Override
    public void onBindViewHolder(final FragmentSectionAccountPPViewHolder holder, final int position) {
        // The thumbnail is a drawable resource id.
        Glide.with(mContext).load(mPPItemsList.get(position).getThumbnail()).into(holder.mPP);
    }

    @Override
    public int getItemCount() {
        // The list is stored by reference, so changes to it appear only after the caller notifies
        // the adapter.
        return mPPItemsList.size();
    }


    class FragmentSectionAccountPPViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        private ImageView mPP;
        private ListenerInterfaceAccountPP mClickListenerInstance;

        public FragmentSectionAccountPPViewHolder(View ppView, ListenerInterfaceAccountPP mClickListenerInstance) {
            super(ppView);
            this.mClickListenerInstance = mClickListenerInstance;
            mPP = (ImageView) ppView.findViewById(R.id.profile_picture_item);

            ppView.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            try {
                // A click with no listener set throws inside the try and is only printed, and the
                // position can be NO_POSITION (-1) if the holder no longer maps to an item.
                mClickListenerInstance.onItemClick(getAdapterPosition(), v);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    //Listeners
    public void setOnItemClickListener(ListenerInterfaceAccountPP clickListenerInstance) {
        // Holders that already exist keep the listener they were given.
        this.mClickListenerInstance = clickListenerInstance;
    }
}
