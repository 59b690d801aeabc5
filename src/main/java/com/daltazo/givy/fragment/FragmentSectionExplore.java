/*
 * Shows the Explore section as a list of offers loaded from the backend, and opens an offer's link
 * when its row is clicked. The list object is shared with the adapter, so the callback refills it
 * in place and then tells the adapter to redraw. Click positions index straight into it.
 */
package com.daltazo.givy.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.daltazo.givy.R;
import com.daltazo.givy.adapters.AdapterFragmentSectionExplore;
import com.daltazo.givy.interfaces.ListenerInterfaceExploreClick;
import com.daltazo.givy.models.ItemOffer;
import com.daltazo.givy.models.ItemResponse;
import com.daltazo.givy.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/*
The Explore section: the offers; a click opens the offer's link.
 */
public class FragmentSectionExplore extends Fragment implements ListenerInterfaceExploreClick {

    private final List<ItemOffer> mOffersItemsList = new ArrayList<>();
    private AdapterFragmentSectionExplore mAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_section_explore, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView offers = (RecyclerView) view.findViewById(R.id.section_explore_offers);
        offers.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new AdapterFragmentSectionExplore(getActivity(), mOffersItemsList);
        mAdapter.setOnItemClickListener(this);
        offers.setAdapter(mAdapter);

        // The explore request carries only its kind and the API key, with no user.
        Utils.getAPI(getActivity()).mAPIRequest(Utils.newRequest(getActivity(), "explore")).enqueue(new Utils.APICallback(this) {
            @Override
            protected void onAnswer(ItemResponse response) {
                // Clearing before adding makes a repeated answer replace the rows rather than
                // append to them.
                mOffersItemsList.clear();
                mOffersItemsList.addAll(response.getOffers());
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onItemClick(int positionIn, View v) {
        // There is no header row here, so the clicked position is the offer's index. The link is
        // handed to whatever app handles ACTION_VIEW for it.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(mOffersItemsList.get(positionIn).getOffer_link())));
    }
}
