/*
 * Builds the last intro slide, a title, a description and a check icon, on the layout it shares
 * with CustomWelcomeSlider. The user can always advance past it.
 */
package com.daltazo.givy.misc.intromodels;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.daltazo.givy.R;
import com.daltazo.givy.utils.CustomUbuntuLightFont;

import agency.tango.materialintroscreen.SlideFragment;

/*
A Custom Slide Fragment for Finish
 */
public class CustomFinishSlider extends SlideFragment {

    private CustomUbuntuLightFont mTitle;
    private CustomUbuntuLightFont mDescription;
    private ImageView mIcon;

    @Override
    public boolean canMoveFurther() {
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The same layout as the welcome slide is used, so the view IDs below must stay in step
        // with both classes.
        View view = inflater.inflate(R.layout.fragment_welcome_finish_custom_slide, container, false);

        mTitle = (CustomUbuntuLightFont) view.findViewById(R.id.wlc_custom_dialog_title);
        mDescription = (CustomUbuntuLightFont) view.findViewById(R.id.wlc_custom_dialog_description);
        mIcon = (ImageView) view.findViewById(R.id.wlc_custom_dialog_icon);

        mTitle.setText(getResources().getString(R.string.slider_3_finish_title));
        mDescription.setText(getResources().getString(R.string.slider_3_finish_description));

        // The Glide load is skipped when the fragment has no activity, which leaves the icon empty
        // instead of failing the load.
        if ( getActivity() != null ) {
            Glide.with(this)
                    .load(R.drawable.ic_check)
                    .into(mIcon);
        }

        return view;
    }

    @Override
    public int buttonsColor() {
        // Resource IDs are returned here, and the intro library resolves them to colors.
        return R.color.colorPrimary;
    }

    @Override
    public int backgroundColor() {
        return R.color.intro_screen_3_background_color;
    }
}
