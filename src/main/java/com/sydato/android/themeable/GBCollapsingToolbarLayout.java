/*
 * CollapsingToolbarLayout subclass adding no behavior, with only the (Context, AttributeSet)
 * constructor XML inflation uses.
 */
package com.sydato.android.themeable;

import android.content.Context;
import android.support.design.widget.CollapsingToolbarLayout;
import android.util.AttributeSet;

public class GBCollapsingToolbarLayout extends CollapsingToolbarLayout {

    public GBCollapsingToolbarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
