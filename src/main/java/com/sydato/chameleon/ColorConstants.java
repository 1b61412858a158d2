package com.sydato.chameleon;

public class ColorConstants {
    /** The alpha value of an opaque color. */
    public static final int ALPHA = 0xFF;
}
