/*
 * ComponentButton subclass that adds no behavior; each of its three constructors hands its
 * arguments to the matching superclass constructor.
 */
package com.sydato.android.themeable;

import android.content.Context;
import android.util.AttributeSet;

import com.sydato.android.component.ComponentButton;

public class GBComponentButton extends ComponentButton {

    public GBComponentButton(Context context) {
        super(context);
    }

    public GBComponentButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GBComponentButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
