package com.sydato.android.theme;

/**
 * Marks a view whose descendants AppThemeLayoutInflaterFactory leaves unthemed.
 */
public interface NotAppThemeThemeable {
}
