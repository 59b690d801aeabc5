/*
 * Runs the intro tour as five slides shown in the order they are added: welcome, offers, explore,
 * terms and finish. When the user completes the tour, onFinish opens the main screen.
 */
package com.daltazo.givy.activities;

import android.content.Intent;
import android.os.Bundle;

import com.daltazo.givy.misc.intromodels.CustomExploreSlider;
import com.daltazo.givy.misc.intromodels.CustomFinishSlider;
import com.daltazo.givy.misc.intromodels.CustomOffersSlider;
import com.daltazo.givy.misc.intromodels.CustomTermsSlider;
import com.daltazo.givy.misc.intromodels.CustomWelcomeSlider;

import agency.tango.materialintroscreen.MaterialIntroActivity;

/*
The intro tour shown after sign-up; its end opens the main screen.
 */
public class ActivityIntro extends MaterialIntroActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addSlide(new CustomWelcomeSlider());
        addSlide(new CustomOffersSlider());
        addSlide(new CustomExploreSlider());
        addSlide(new CustomTermsSlider());
        addSlide(new CustomFinishSlider());
    }

    @Override
    public void onFinish() {
        // The main screen is started first, and then the library's own finish handling runs.
        startActivity(new Intent(this, ActivityMain.class));
        super.onFinish();
    }
}
