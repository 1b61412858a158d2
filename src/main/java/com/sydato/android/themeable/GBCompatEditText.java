/*
 * An AppCompat edit text that applies a view style through ViewStyleUtil when built with a default
 * style. It exposes colour setters for theming code, including a reflection-based cursor tint
 * through CursorUtil.
 */
package com.sydato.android.themeable;

import android.content.Context;
import android.content.res.ColorStateList;
import android.support.annotation.ColorInt;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

import com.sydato.chameleon.util.ViewStyleUtil;

public class GBCompatEditText extends AppCompatEditText {

    public GBCompatEditText(Context context) {
        super(context);
    }

    public GBCompatEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GBCompatEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Only this three-argument constructor passes defStyle to ViewStyleUtil.initStyle; the
        // one- and two-argument constructors skip that step.
        ViewStyleUtil.initStyle(this, defStyle);
    }

    @Override
    public void setTextColor(@ColorInt int color) {
        super.setTextColor(color);
    }

    @Override
    public void setSupportBackgroundTintList(ColorStateList colorStateList) {
        super.setSupportBackgroundTintList(colorStateList);
    }

    /**
     * Gives hint colouring a name that matches setTextColor; it just forwards to setHintTextColor.
     */
    public void setTextColorHint(int color) {
        setHintTextColor(color);
    }

    @Override
    public void setHighlightColor(@ColorInt int color) {
        super.setHighlightColor(color);
    }

    public void setCursorColor(@ColorInt int cursorColor) {
        CursorUtil.setCursorColor(this, cursorColor);
    }
}
