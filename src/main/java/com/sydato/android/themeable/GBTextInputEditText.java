/*
 * TextInputEditText that takes its background from an AppTheme through GBLayoutUtil and its cursor
 * color from a plain color int through CursorUtil.
 */
package com.sydato.android.themeable;

import android.content.Context;
import android.support.annotation.ColorInt;
import android.support.design.widget.TextInputEditText;
import android.util.AttributeSet;

import com.sydato.android.theme.AppTheme;

/**
 * Declares applyTheme without implementing AppThemeThemeable, so it is reached only by code that
 * knows this class.
 */
public class GBTextInputEditText extends TextInputEditText {

    public GBTextInputEditText(Context context) {
        super(context);
    }

    public GBTextInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GBTextInputEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Sets the background that GBLayoutUtil picks for the recorded style. */
    public void applyTheme(AppTheme theme) {
        GBLayoutUtil.setBackground(this, theme);
    }

    public void setCursorColor(@ColorInt int cursorColor) {
        // Takes a resolved color int, not a color resource id.
        CursorUtil.setCursorColor(this, cursorColor);
    }
}
