package com.sydato.android.util;

import android.graphics.Color;
import android.support.v4.graphics.ColorUtils;

public class ColorUtil {

    /** True when the color's relative luminance is above one half. */
    public static boolean isBright(int color) {
        return ColorUtils.calculateLuminance(color) > 0.5;
    }

    /**
     * Moves the HSL lightness by amount (0..1), keeping the alpha: darker when darkenIfBright is set
     * and the color is bright, lighter otherwise.
     */
    public static int lightenOrDarkenColorByAmount(int color, float amount, boolean darkenIfBright) {
        float[] hsl = new float[3];
        ColorUtils.colorToHSL(color, hsl);
        float lightness = darkenIfBright && isBright(color) ? hsl[2] - amount : hsl[2] + amount;
        hsl[2] = Math.max(0f, Math.min(1f, lightness));
        return ColorUtils.setAlphaComponent(ColorUtils.HSLToColor(hsl), Color.alpha(color));
    }
}
