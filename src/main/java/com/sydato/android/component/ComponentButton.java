/*
 * Builds the button's background, text color and drawable tints from ten stored colors, paired as
 * selected and normal values. init reads the theme's colorAccent, derives the selected fill from
 * it, and sets white text and drawables with a translucent white ripple. refresh then wraps a
 * rounded GradientDrawable with fill and stroke in a RippleDrawable. Every setter stores its color
 * and calls refresh, so a change shows at once. The ready flag keeps refresh from running before
 * init has filled the fields.
 */
package com.sydato.android.component;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

import com.sydato.android.R;
import com.sydato.android.util.ColorUtil;

/**
 * A button with a rounded fill and border, its text, compound drawables and ripple each in one
 * color when normal and another when selected. Unset, it fills with the theme's accent color.
 */
public class ComponentButton extends AppCompatButton {
    /**
     * The state set matched by the first entry that states() builds; the empty set after it
     * matches every other state.
     */
    private static final int[] SELECTED = {android.R.attr.state_selected};

    private int color;
    private int colorSelected;
    private int borderColor;
    private int borderColorSelected;
    private int textColor;
    private int textColorSelected;
    private int rippleColor;
    private int rippleColorSelected;
    private int drawableColor;
    private int drawableColorSelected;
    /**
     * False while the superclass constructor runs, which may call the overridden setTextColor
     * before init has run.
     */
    private boolean ready;

    public ComponentButton(Context context) {
        super(context);
        init();
    }

    public ComponentButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ComponentButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        TypedArray a = getContext().obtainStyledAttributes(new int[]{R.attr.colorAccent});
        // Falls back to dark gray when the theme has no colorAccent.
        color = a.getColor(0, Color.DKGRAY);
        a.recycle();
        // The selected fill is derived from the accent by ColorUtil with an amount of 0.1.
        colorSelected = ColorUtil.lightenOrDarkenColorByAmount(color, 0.1f, true);
        borderColor = color;
        borderColorSelected = colorSelected;
        textColor = Color.WHITE;
        textColorSelected = Color.WHITE;
        // An alpha of 0x33 is 51 of 255, which gives white at about 20% opacity.
        rippleColor = 0x33FFFFFF;
        rippleColorSelected = 0x33FFFFFF;
        drawableColor = Color.WHITE;
        drawableColorSelected = Color.WHITE;
        ready = true;
        // The first refresh that actually draws, because ready has just become true.
        refresh();
    }

    public void setColor(int color) {
        this.color = color;
        refresh();
    }

    public void setColorSelected(int color) {
        this.colorSelected = color;
        refresh();
    }

    public void setBorderColor(int color) {
        this.borderColor = color;
        refresh();
    }

    public void setBorderColorSelected(int color) {
        this.borderColorSelected = color;
        refresh();
    }

    @Override
    public void setTextColor(int color) {
        this.textColor = color;
        refresh();
    }

    public void setTextColorSelected(int color) {
        this.textColorSelected = color;
        refresh();
    }

    public void setRippleColor(int color) {
        this.rippleColor = color;
        refresh();
    }

    public void setRippleColorSelected(int color) {
        this.rippleColorSelected = color;
        refresh();
    }

    public void setDrawableColor(int color) {
        this.drawableColor = color;
        refresh();
    }

    public void setDrawableColorSelected(int color) {
        this.drawableColorSelected = color;
        refresh();
    }

    private static ColorStateList states(int selected, int normal) {
        // The order matters: ColorStateList takes the first matching state set, and the empty set
        // matches any state, so it must come last. A selected button gets the selected color and
        // any other state gets normal.
        return new ColorStateList(new int[][]{SELECTED, new int[]{}}, new int[]{selected, normal});
    }

    /** Draws every color; setters reached from the superclass constructor wait for init. */
    private void refresh() {
        if (!ready) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        GradientDrawable shape = new GradientDrawable();
        // Corners of 4 dp; at density 2.0 that is 8 pixels.
        shape.setCornerRadius(4 * density);
        shape.setColor(states(colorSelected, color));
        // A stroke of about 1 dp rounded to whole pixels and never below 1: density 1.5 gives 2 px
        // and density 0.75 gives 1 px.
        shape.setStroke(Math.max(1, Math.round(density)), states(borderColorSelected, borderColor));
        // With a null mask, the ripple is clipped to the shape in the content layer.
        setBackground(new RippleDrawable(states(rippleColorSelected, rippleColor), shape, null));

        // Uses the ColorStateList overload, which this class does not override, so the text color
        // is set without calling refresh again.
        super.setTextColor(states(textColorSelected, textColor));
        for (Drawable drawable : getCompoundDrawables()) {
            if (drawable != null) {
                // mutate gives this drawable its own state, so the tint does not carry over to
                // other users of the same drawable resource.
                drawable.mutate().setTintList(states(drawableColorSelected, drawableColor));
            }
        }
    }
}
