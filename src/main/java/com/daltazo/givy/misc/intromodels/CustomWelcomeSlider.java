/*
 * Builds the first intro slide, with a title that inserts the app name into a format string, a
 * description, and the notification icon loaded through Glide. It shares its layout with
 * CustomFinishSlider, and the user can always advance past it.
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
A Custom Slide Fragment for Welcome
 */
public class CustomWelcomeSlider extends SlideFragment {

    private CustomUbuntuLightFont mTitle;
    private CustomUbuntuLightFont mDescription;
    private ImageView mIcon;

    @Override
    public boolean canMoveFurther() {
        return true;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The layout is shared with the finish slide, so both classes depend on the same three
        // view IDs.
        View view = inflater.inflate(R.layout.fragment_welcome_finish_custom_slide, container, false);

        mTitle = (CustomUbuntuLightFont) view.findViewById(R.id.wlc_custom_dialog_title);
        mDescription = (CustomUbuntuLightFont) view.findViewById(R.id.wlc_custom_dialog_description);
        mIcon = (ImageView) view.findViewById(R.id.wlc_custom_dialog_icon);

        // The app name is put into the title through String.format. Java ignores extra arguments,
        // so a template without a format specifier would just leave the name out.
        mTitle.setText(String.format(getResources().getString(R.string.slider_1_welcome_title), getResources().getString(R.string.app_name)));
        mDescription.setText(getResources().getString(R.string.slider_1_welcome_description));

        // The icon is only loaded while the fragment has an activity, otherwise the image view
        // stays empty.
        if ( getActivity() != null ) {
            Glide.with(this)
                    .load(R.drawable.givy_notification_icon)
                    .into(mIcon);
        }

        return view;
    }

    @Override
    public int buttonsColor() {
        // Accent-colored buttons and the first intro background give this slide the same colors as
        // the explain slides.
        return R.color.colorAccent;
    }

    @Override
    public int backgroundColor() {
        return R.color.intro_screen_1_background_color;
    }
}
