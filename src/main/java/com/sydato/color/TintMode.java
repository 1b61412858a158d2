package com.sydato.color;

public enum TintMode {
    /** Lightens dark colors and darkens bright ones. */
    AUTO,
    /** Keeps the hue and sets the alpha. */
    ALPHA
}
