/*
 * Button subclass that adds no behavior; every constructor passes its arguments straight to the
 * matching Button constructor.
 */
package com.sydato.android.themeable;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class GBButton extends Button {

    public GBButton(Context context) {
        super(context);
    }

    public GBButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GBButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The four-argument View constructor exists only from API level 21, so this one needs that
     * level.
     */
    public GBButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
