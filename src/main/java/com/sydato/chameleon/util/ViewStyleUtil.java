package com.sydato.chameleon.util;

import android.view.View;

import com.sydato.android.R;

/**
 * Keeps a view's style resource id in its R.id.chameleon_style tag.
 */
public class ViewStyleUtil {

    /** The recorded style, or -1 when none is recorded. */
    public static int getStyle(View view) {
        Object style = view.getTag(R.id.chameleon_style);
        return style instanceof Integer ? (Integer) style : -1;
    }

    public static void initStyle(View view, int style) {
        view.setTag(R.id.chameleon_style, style);
    }
}
