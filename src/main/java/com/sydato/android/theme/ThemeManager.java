/*
 * Holds the active AppTheme in a public static field, set either directly or from the current
 * space's theme, and reports whether Chameleon is enabled.
 */
package com.sydato.android.theme;

import android.content.Context;
import android.preference.PreferenceManager;

import com.sydato.android.spaces.persistence.SpacesManager;

public class ThemeManager {
    /**
     * Starts null and stays null until setCurrentTheme or loadLastTheme runs, so readers must
     * handle a missing theme.
     */
    public static AppTheme THEME = null;
	public static final String CHAMELEON_ENABLED = "chameleonEnabled";

    // The stored preference is read, but Chameleon always reports as disabled
    public static boolean chameleonEnabled(Context ctx) {
	    PreferenceManager.getDefaultSharedPreferences(ctx).getBoolean(CHAMELEON_ENABLED, false);
	    return false;
    }

    public static void setCurrentTheme(AppTheme theme) {
        ThemeManager.THEME = theme;
    }

    public static void loadLastTheme() {
        ThemeManager.THEME = SpacesManager.get().getCurrentSpace().getTheme();
    }
}
