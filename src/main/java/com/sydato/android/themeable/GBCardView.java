/*
 * CardView subclass that adds no behavior; its three constructors forward their arguments
 * unchanged to CardView.
 */
package com.sydato.android.themeable;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.util.AttributeSet;

public class GBCardView extends CardView {

    public GBCardView(Context context) {
        super(context);
    }

    public GBCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GBCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
