/*
 * Shows the Home section: an image slider and one list of giveaways under two headers, all from a
 * single backend request. The callback adds one slide per slider item. It then rebuilds
 * mGiftsItemsList, which the adapter shares, as the running giveaways followed by the finished
 * ones. A row click looks up the same list by position and opens the giveaway's info link if it
 * has one.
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

import com.daimajia.slider.library.SliderLayout;
import com.daltazo.givy.R;
import com.daltazo.givy.adapters.AdapterFragmentSectionHome;
import com.daltazo.givy.interfaces.ListenerInterfaceHomeClick;
import com.daltazo.givy.misc.slidermodels.HomeSliderModel;
import com.daltazo.givy.models.ItemGift;
import com.daltazo.givy.models.ItemResponse;
import com.daltazo.givy.models.ItemSlider;
import com.daltazo.givy.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/*
The Home section: the slider, then the latest and the finished giveaways.
 */
public class FragmentSectionHome extends Fragment implements ListenerInterfaceHomeClick {

    private final List<ItemGift> mGiftsItemsList = new ArrayList<>();
    private AdapterFragmentSectionHome mAdapter;
    private SliderLayout mSlider;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_section_home, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mSlider = (SliderLayout) view.findViewById(R.id.section_home_slider);

        RecyclerView giveaways = (RecyclerView) view.findViewById(R.id.section_home_giveaways);
        giveaways.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new AdapterFragmentSectionHome(getActivity(), mGiftsItemsList);
        mAdapter.setOnItemClickListener(this);
        giveaways.setAdapter(mAdapter);

        Utils.getAPI(getActivity()).mAPIRequest(Utils.newRequest(getActivity(), "home")).enqueue(new Utils.APICallback(this) {
            @Override
            protected void onAnswer(ItemResponse response) {
                for (ItemSlider slider : response.getSliders()) {
                    // Each slider item becomes one slide with its title and image, added to the
                    // slider.
                    mSlider.addSlider(new HomeSliderModel(getActivity()).title(slider.getSlider_title()).image(slider.getSlider_thumbnail()));
                }
                // The "latest" header and the running giveaways, then the "finished" header and the finished ones.
                mGiftsItemsList.clear();
                // The false pass builds the latest block and the true pass builds the finished
                // block. Both headers are always added, even when a block is empty. For example, A
                // running, B finished and C running gives: latest header, A, C, finished header,
                // B.
                for (boolean finished : new boolean[]{false, true}) {
                    ItemGift header = new ItemGift();
                    header.setTitle(true);
                    header.setLatest(!finished);
                    mGiftsItemsList.add(header);
                    for (ItemGift gift : response.getGiveaways()) {
                        if (gift.isGiveaway_has_finished() == finished) {
                            mGiftsItemsList.add(gift);
                        }
                    }
                }
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onItemClick(int positionIn, View v) {
        // Positions count the header rows too, so they index the same list the adapter shows. Only
        // items with an info link open a view of that link.
        ItemGift gift = mGiftsItemsList.get(positionIn);
        if (gift.isHasInfoLink()) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(gift.getGiveaway_infolink())));
        }
    }
}
