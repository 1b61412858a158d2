/*
 * LinearLayout whose background comes from an AppTheme via GBLayoutUtil; its constructors only
 * forward to LinearLayout.
 */
package com.sydato.android.themeable;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.sydato.android.theme.AppTheme;

/**
 * Offers applyTheme but does not declare AppThemeThemeable, so code finding themeable views
 * through that interface does not see it.
 */
public class GBLinearLayout extends LinearLayout {

    public GBLinearLayout(Context context) {
        super(context);
    }

    public GBLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GBLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The four-argument View constructor exists only from API level 21, so calling this one needs
     * that level.
     */
    public GBLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /** Sets the background that GBLayoutUtil picks for the recorded style. */
    public void applyTheme(AppTheme theme) {
        GBLayoutUtil.setBackground(this, theme);
    }
}
