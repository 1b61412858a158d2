package com.sydato.android.spaces;

import com.sydato.android.theme.AppTheme;

/**
 * A space of guides, with the theme its guides are shown in.
 */
public class Space {
    public String uid;
    public String name;
    private AppTheme theme;

    public AppTheme getTheme() {
        return theme;
    }
}
