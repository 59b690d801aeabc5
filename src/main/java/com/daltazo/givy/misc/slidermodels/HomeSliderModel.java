/*
 * Builds one slide for the home slider: it stores a title, and when the slider library asks for
 * the slide's view it inflates a layout, writes the title into it and hands the view and image
 * target to BaseSliderView to bind.
 */
package com.daltazo.givy.misc.slidermodels;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.daltazo.givy.R;
import com.daltazo.givy.utils.CustomUbuntuLightFont;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;

public class HomeSliderModel extends BaseSliderView {

    /**
     * Read only in getView, so title must be called before the view is built or getView passes
     * null to the title view.
     */
    private String mTitle;

    public HomeSliderModel(final Context context) {
        super(context);
    }

    /**
     * Returns this instance typed as BaseSliderView so the call can be chained with other BaseSliderView calls.
     */
    public BaseSliderView title(String mTitle) {
        this.mTitle = mTitle;
        return this;
    }

    public String getTitle() {
        return this.mTitle;
    }

    @Override
    public View getView() {
        // Inflated with no parent, so the layout's root layout parameters are not applied here.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_section_home_slider, null);
        ImageView targetImageView = view.findViewById(R.id.fragment_section_home_slider_model_thumbnail);
        CustomUbuntuLightFont customItemTitle = view.findViewById(R.id.fragment_section_home_slider_model_title);
        customItemTitle.setText(this.getTitle());
        bindEventAndShow(view, targetImageView);
        return view;
    }
}
