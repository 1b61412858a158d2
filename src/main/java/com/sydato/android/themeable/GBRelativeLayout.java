/*
 * RelativeLayout whose background comes from an AppTheme via GBLayoutUtil; the four constructors
 * only forward to RelativeLayout.
 */
package com.sydato.android.themeable;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.sydato.android.theme.AppTheme;

/**
 * Has applyTheme without declaring AppThemeThemeable, so the interface alone does not reach it.
 */
public class GBRelativeLayout extends RelativeLayout {

    public GBRelativeLayout(Context context) {
        super(context);
    }

    public GBRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GBRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The four-argument View constructor exists only from API level 21, so this one needs that
     * level.
     */
    public GBRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /** Sets the background that GBLayoutUtil picks for the recorded style. */
    public void applyTheme(AppTheme theme) {
        GBLayoutUtil.setBackground(this, theme);
    }
}
