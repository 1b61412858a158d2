package com.sydato.chameleon.util;

public class ColorAlphaUtil {
    /**
     * Returns color with its alpha replaced by the given fraction of maxAlpha.
     */
    public static int withAlpha(int color, int maxAlpha, float fraction) {
        int alpha = Math.round(maxAlpha * fraction);
        return (color & 0x00FFFFFF) | (alpha << 24);
    }
}
