package com.sydato.android.util;

import android.os.Build;

public class ApiLevel {

    /** Whether the device runs the given API level or a later one. */
    public static boolean aboveEq(int level) {
        return Build.VERSION.SDK_INT >= level;
    }
}
