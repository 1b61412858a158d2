package com.sydato.android.util;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.StateListDrawable;
import android.graphics.drawable.shapes.Shape;

public class StateListDrawableUtil {

    /** One solid color per state set, paired by index; the first matching set wins. */
    public static StateListDrawable fromStates(int[][] states, int[] colors) {
        StateListDrawable drawable = new StateListDrawable();
        for (int i = 0; i < states.length; i++) {
            drawable.addState(states[i], new ColorDrawable(colors[i]));
        }
        return drawable;
    }

    /** As above, each color filling the given shape. */
    public static StateListDrawable fromStates(int[][] states, int[] colors, Shape shape) {
        StateListDrawable drawable = new StateListDrawable();
        for (int i = 0; i < states.length; i++) {
            ShapeDrawable shapeDrawable = new ShapeDrawable(shape);
            shapeDrawable.getPaint().setColor(colors[i]);
            drawable.addState(states[i], shapeDrawable);
        }
        return drawable;
    }
}
