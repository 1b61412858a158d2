package com.sydato.android.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.graphics.drawable.VectorDrawableCompat;

public class DrawableUtil {

    /** The vector drawable resource, drawn on every API level. */
    public static Drawable createVectorDrawable(Context context, int resId) {
        return VectorDrawableCompat.create(context.getResources(), resId, context.getTheme());
    }
}
