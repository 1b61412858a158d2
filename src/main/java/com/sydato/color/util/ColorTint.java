package com.sydato.color.util;

import android.support.v4.graphics.ColorUtils;

import com.sydato.android.util.ColorUtil;
import com.sydato.color.TintMode;

public class ColorTint {

    /**
     * AUTO moves the lightness by amount (0..1), darker for a bright color, lighter for a dark one.
     * ALPHA keeps the RGB and sets the alpha to amount (0..1).
     */
    public static int tint(int color, TintMode mode, float amount) {
        switch (mode) {
            case ALPHA:
                return ColorUtils.setAlphaComponent(color, Math.round(amount * 255));
            case AUTO:
            default:
                return ColorUtil.lightenOrDarkenColorByAmount(color, amount, true);
        }
    }
}
