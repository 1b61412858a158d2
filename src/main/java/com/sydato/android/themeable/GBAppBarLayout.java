/*
 * AppBarLayout subclass adding no behavior, with only the constructor XML inflation calls.
 */
package com.sydato.android.themeable;

import android.content.Context;
import android.support.design.widget.AppBarLayout;
import android.util.AttributeSet;

public class GBAppBarLayout extends AppBarLayout {

    public GBAppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
