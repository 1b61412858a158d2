/*
 * An AppCompat image view with one extra setter that applies an image tint list through
 * ImageViewCompat, which handles tinting on platform versions without native image tint support.
 */
package com.sydato.android.themeable;

import android.content.Context;
import android.content.res.ColorStateList;
import android.support.v4.widget.ImageViewCompat;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

public class GBCompatImageView extends AppCompatImageView {

    public GBCompatImageView(Context context) {
        super(context);
    }

    public GBCompatImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GBCompatImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTint(ColorStateList tintList) {
        ImageViewCompat.setImageTintList(this, tintList);
    }
}
