package com.sydato.android.theme;

/**
 * A view that colors itself from an AppTheme.
 */
public interface AppThemeThemeable {
    void applyTheme(AppTheme theme);
}
