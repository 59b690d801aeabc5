/*
 * Applies Ubuntu-L from the app's fonts/ assets when inflated from a layout. Its single
 * two-argument constructor is the only way it can be built.
 */
package com.daltazo.givy.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

/*
A TextView with the Ubuntu-L font.
 */
public class CustomUbuntuLightFont extends TextView {

    public CustomUbuntuLightFont(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Ubuntu-L.ttf"));
    }

}
