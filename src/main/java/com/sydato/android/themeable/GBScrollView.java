/*
 * ScrollView subclass adding no behavior, with only the XML inflation constructor.
 */
package com.sydato.android.themeable;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class GBScrollView extends ScrollView {

    public GBScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
