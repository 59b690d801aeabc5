/*
 * Builds an intro-screen slide that explains the explore feature, filling a shared explain layout
 * with a title and a description from string resources. The user can always advance past it.
 */
package com.daltazo.givy.misc.intromodels;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.daltazo.givy.R;
import com.daltazo.givy.utils.CustomUbuntuLightFont;

import agency.tango.materialintroscreen.SlideFragment;

/*
A Custom Slide Fragment for Explore Feature
 */
public class CustomExploreSlider extends SlideFragment {

    private CustomUbuntuLightFont mTitle;
    private CustomUbuntuLightFont mDescription;
    private ImageView mIcon;

    @Override
    public boolean canMoveFurther() {
        // No condition gates this slide, so the next button is never blocked.
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The same layout is used by CustomOffersSlider, so any change to its IDs affects both
        // slides.
        View view = inflater.inflate(R.layout.fragment_explain_custom_slide, container, false);

        mTitle = (CustomUbuntuLightFont) view.findViewById(R.id.explain_custom_dialog_title);
        mDescription = (CustomUbuntuLightFont) view.findViewById(R.id.explain_custom_dialog_description);

        mTitle.setText(getResources().getString(R.string.slider_explore_explain_title));
        mDescription.setText(getResources().getString(R.string.slider_explore_explain_description));

        return view;
    }

    @Override
    public int buttonsColor() {
        // Returns a color resource ID, not a color value, and the intro library resolves it.
        return R.color.colorAccent;
    }

    @Override
    public int backgroundColor() {
        return R.color.intro_screen_1_background_color;
    }
}
