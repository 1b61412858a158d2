/*
 * An edit text for layouts that adds nothing to AppCompatEditText and offers only the XML
 * constructor.
 */
package com.sydato.android.component;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

public class ComponentEditText extends AppCompatEditText {

    public ComponentEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
