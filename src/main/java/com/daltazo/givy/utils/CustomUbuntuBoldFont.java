/*
 * Applies Ubuntu-B from the app's fonts/ assets when inflated from a layout. Each instance loads
 * the typeface anew, and a missing asset throws.
 */
package com.daltazo.givy.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

/*
A TextView with the Ubuntu-B font.
 */
public class CustomUbuntuBoldFont extends TextView {

    public CustomUbuntuBoldFont(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Ubuntu-B.ttf"));
    }

}
