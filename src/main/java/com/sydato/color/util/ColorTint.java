package com.sydato.color.util;

import android.graphics.Color;
import android.support.v4.graphics.ColorUtils;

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
                float[] hsl = new float[3];
                ColorUtils.colorToHSL(color, hsl);
                boolean bright = ColorUtils.calculateLuminance(color) > 0.5;
                hsl[2] = Math.max(0f, Math.min(1f, bright ? hsl[2] - amount : hsl[2] + amount));
                return ColorUtils.setAlphaComponent(ColorUtils.HSLToColor(hsl), Color.alpha(color));
        }
    }
}
