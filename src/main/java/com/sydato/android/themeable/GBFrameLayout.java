package com.sydato.android.themeable;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.sydato.android.theme.AppTheme;

public class GBFrameLayout extends FrameLayout {

    public GBFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Sets the background that GBLayoutUtil picks for the recorded style. */
    public void applyTheme(AppTheme theme) {
        GBLayoutUtil.setBackground(this, theme);
    }
}
