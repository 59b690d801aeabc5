/*
 * Applies Ubuntu-R from the app's fonts/ assets to a checkbox inflated from a layout. Only the
 * two-argument constructor exists.
 */
package com.daltazo.givy.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.CheckBox;

/*
A CheckBox with the Ubuntu-R font.
 */
public class CustomUbuntuCheckBox extends CheckBox {

    public CustomUbuntuCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Ubuntu-R.ttf"));
    }

}
