package com.sydato.android.util;

import android.content.res.Resources;

public class ResourceUtil {

    /** The id of the app's drawable of that name, or 0 when it has none. */
    public static int getDrawableId(String name, Resources resources) {
        return resources.getIdentifier(name, "drawable", "com.sydato.android");
    }
}
