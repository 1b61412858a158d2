package com.sydato.android.spaces.view;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.sydato.android.spaces.Space;

import java.util.Locale;

/**
 * A space's icon: the first letter of its name on the badge its layout gives as background.
 */
public class SpaceIconView extends AppCompatTextView {

    public SpaceIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSpace(Space space) {
        String name = space.name == null ? "" : space.name.trim();
        setText(name.isEmpty() ? "" : name.substring(0, 1).toUpperCase(Locale.getDefault()));
    }
}
