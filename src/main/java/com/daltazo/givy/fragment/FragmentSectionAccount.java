/*
 * Builds the Account section from three parts: the current profile picture, a horizontal strip of
 * three built-in pictures, and a list of the user's giveaways loaded from the backend. The chosen
 * picture is kept as an index into mPPItemsList under PREFERENCE_USER_PICTURE; onItemClick writes
 * it and showPicture reads it. The giveaway list is filled in the backend callback and shared with
 * its adapter, so the data is replaced in place and the adapter is then told to redraw.
 */
package com.daltazo.givy.fragment;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.daltazo.givy.R;
import com.daltazo.givy.adapters.AdapterFragmentSectionAccount;
import com.daltazo.givy.adapters.FragmentSectionAccountPPAdapter;
import com.daltazo.givy.interfaces.ListenerInterfaceAccountPP;
import com.daltazo.givy.models.ItemGift;
import com.daltazo.givy.models.ItemPP;
import com.daltazo.givy.models.ItemRequest;
import com.daltazo.givy.models.ItemResponse;
import com.daltazo.givy.models.ItemUser;
import com.daltazo.givy.utils.Constants;
import com.daltazo.givy.utils.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/*
The Account section: the user's picture, the user's current giveaways and the pictures to choose from.
 */
public class FragmentSectionAccount extends Fragment implements ListenerInterfaceAccountPP {

    private final List<ItemGift> mGiftsItemsList = new ArrayList<>();
    /**
     * This is a fixed list of three, and the stored picture index is a position in it, from 0 to
     * 2.
     */
    private final List<ItemPP> mPPItemsList = Arrays.asList(new ItemPP(R.drawable.pp_1), new ItemPP(R.drawable.pp_2), new ItemPP(R.drawable.pp_3));
    private AdapterFragmentSectionAccount mAdapter;
    private ImageView mPicture;
    private SharedPreferences mPreferences;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_section_account, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The preferences must be loaded before showPicture reads the stored index.
        mPreferences = Utils.getPreferences(getActivity());
        mPicture = (ImageView) view.findViewById(R.id.section_account_picture);
        showPicture();

        RecyclerView pictures = (RecyclerView) view.findViewById(R.id.section_account_pictures);
        pictures.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        FragmentSectionAccountPPAdapter ppAdapter = new FragmentSectionAccountPPAdapter(getActivity(), mPPItemsList);
        ppAdapter.setOnItemClickListener(this);
        pictures.setAdapter(ppAdapter);

        RecyclerView giveaways = (RecyclerView) view.findViewById(R.id.section_account_giveaways);
        giveaways.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new AdapterFragmentSectionAccount(getActivity(), mGiftsItemsList);
        giveaways.setAdapter(mAdapter);

        ItemUser user = new ItemUser();
        // This is the e-mail saved at sign-in; an empty string is sent if none was stored.
        user.setUser_email(mPreferences.getString(Constants.PREFERENCE_USER_EMAIL, ""));
        ItemRequest request = Utils.newRequest(getActivity(), "account");
        request.setUser(user);
        Utils.getAPI(getActivity()).mAPIRequest(request).enqueue(new Utils.APICallback(this) {
            @Override
            protected void onAnswer(ItemResponse response) {
                ItemGift header = new ItemGift();
                header.setTitle(true);
                // Clearing first keeps a repeated answer from doubling the rows. The header goes
                // at position 0, so giveaway i shows at position i + 1.
                mGiftsItemsList.clear();
                mGiftsItemsList.add(header);
                mGiftsItemsList.addAll(response.getGiveaways());
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    private void showPicture() {
        // With nothing stored, the index defaults to 0, the first picture.
        Glide.with(this).load(mPPItemsList.get(mPreferences.getInt(Constants.PREFERENCE_USER_PICTURE, 0)).getThumbnail()).into(mPicture);
    }

    // The picture clicked becomes the user's picture.
    @Override
    public void onItemClick(int positionIn, View v) {
        // The strip position is stored as it is; for example, a click on the second picture stores
        // 1 and shows pp_2.
        mPreferences.edit().putInt(Constants.PREFERENCE_USER_PICTURE, positionIn).apply();
        showPicture();
    }
}
