/*
 * ComponentEditText that can take a hint color and a cursor color as plain color ints.
 */
package com.sydato.android.themeable;

import android.content.Context;
import android.support.annotation.ColorInt;
import android.util.AttributeSet;

import com.sydato.android.component.ComponentEditText;

public class GBComponentEditText extends ComponentEditText {

    public GBComponentEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * setHintTextColor(int) uses this one color for every state, replacing any state list the hint
     * had.
     */
    public void setTextColorHint(@ColorInt int color) {
        setHintTextColor(color);
    }

    public void setCursorColor(@ColorInt int cursorColor) {
        CursorUtil.setCursorColor(this, cursorColor);
    }
}
