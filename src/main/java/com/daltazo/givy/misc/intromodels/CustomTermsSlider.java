/*
 * Builds the intro slide that blocks the user from advancing until the terms checkbox is ticked.
 * The terms are kept as an inline HTML string, converted to styled text, and shown above the
 * checkbox. canMoveFurther reads the checkbox field that onCreateView assigns, so the view has to
 * be created before the intro library asks whether it may advance. When advancing is refused, the
 * library gets the error text from cantMoveFurtherErrorMessage.
 */
package com.daltazo.givy.misc.intromodels;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.daltazo.givy.R;
import com.daltazo.givy.utils.CustomUbuntuCheckBox;
import com.daltazo.givy.utils.CustomUbuntuLightFont;

import agency.tango.materialintroscreen.SlideFragment;

/*
A Custom Slide Fragment to know if the user accepts the Terms and Conditions
 */
public class CustomTermsSlider extends SlideFragment {

    /**
     * Both fields are assigned only in onCreateView and stay null until then.
     */
    private CustomUbuntuLightFont mTerms;
    private CustomUbuntuCheckBox checkBox;

    @Override
    public boolean canMoveFurther() {
        // The checkbox state is read live on each call, so unticking it after ticking blocks
        // advancing again.
        return checkBox.isChecked();
    }

    @Override
    public String cantMoveFurtherErrorMessage() {
        // This text is used when canMoveFurther returns false, which tells the user the terms must
        // be accepted.
        return getResources().getString(R.string.terms_not_accepted_error);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The checkbox and the terms text are both looked up in this layout.
        View view = inflater.inflate(R.layout.fragment_terms_and_conditions_custom_slide, container, false);

        checkBox = (CustomUbuntuCheckBox) view.findViewById(R.id.terms_and_conditions_checkbox);
        mTerms = (CustomUbuntuLightFont) view.findViewById(R.id.terms_and_conditions_terms);

        // The markup is rendered with Html.fromHtml, so entities like &nbsp; and the strong and em
        // tags are turned into styled text.
        mTerms.setText(Html.fromHtml(returnTERMSHTML()));

        return view;
    }

    // Returns the HTML of Terms for this Slide
    private String returnTERMSHTML() {
        // Only tags and entities that Html.fromHtml understands take effect. Any other markup
        // added to this string may show up differently from a browser rendering.
        return "<p>Givy is a giveaways portal for those who love having the chance to earn free games and coupons. Moreover you&nbsp;acknowledge the following information about Givy:</p> <ul> <li>&nbsp;Givy is an app for showcasing giveaways for different platforms. These giveaways have various steps, which you should do to have the right to be part of the winner selection process.</li> <li>&nbsp;Givy has no relation with any gambling services, does <strong>NOT</strong> and will <strong>NOT</strong> provide any service that is related to gambling.</li> <li>&nbsp;Givy gives you checked codes from trusted sellers, and have the right to give them away.</li> <li>&nbsp;Givy provides a premium option, in which the user needs to pay real money via specific payments services. This option is <strong>NOT</strong> required for you to enter a giveaway, and this money will be used to grow up the community and support Givy.</li> <li>&nbsp;Givy collects general data from you such as Android's version, device's model and so on. These data will not be shared with any 3rd party service, and will be collected through Firebase to ensure a better user expierence.</li> <li>&nbsp;Givy will <strong>NOT</strong> sell any user data.</li> <li>&nbsp;Givy does <strong>NOT</strong> and will <strong>NOT</strong> collect any personal data, such as credit cards and other personal information.</li> <li>&nbsp;Givy can <strong>NOT</strong> refund any key or replace it by another same-value item.</li> </ul> <p>&nbsp;</p> <p>By using Givy, you agree on the following terms:</p> <ul> <li>&nbsp;As a user, you are <strong>NOT</strong> allowed to neither exploit the system or try to by any way, nor spam the app.</li> <li>&nbsp;You are only allowed to have one account.</li> <li>&nbsp;Givy has the right to <strong>NOT</strong> redeem your gift, when invalid activity is detected.</li> <li>&nbsp;Givy has the right to <em><strong>suspend</strong> </em>your account and ban you from using the service, when invalid activity is detected.</li> </ul> <p>When you tick the option and proceeds further, you agree on these terms and conditions.</p> <p>&nbsp;</p>";
    }

    @Override
    public int backgroundColor() {
        // Returns color resource IDs, not color values, so this slide gets its own intro
        // background.
        return R.color.intro_screen_2_background_color;
    }

    @Override
    public int buttonsColor() {
        return R.color.colorPrimary;
    }
}
