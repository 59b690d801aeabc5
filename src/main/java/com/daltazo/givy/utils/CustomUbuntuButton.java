/*
 * Applies Ubuntu-R from the app's fonts/ assets to a button inflated from a layout. Each instance
 * loads the typeface anew.
 */
package com.daltazo.givy.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.Button;

/*
A Button with the Ubuntu-R font.
 */
public class CustomUbuntuButton extends Button {

    public CustomUbuntuButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Ubuntu-R.ttf"));
    }

}
