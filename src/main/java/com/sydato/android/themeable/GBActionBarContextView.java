/*
 * Keeps an optional color for the action mode close button and another for its title, and
 * reapplies both whenever one is set, a mode is initialized or the title text changes.
 */
package com.sydato.android.themeable;

import android.content.Context;
import android.support.v7.view.ActionMode;
import android.support.v7.widget.ActionBarContextView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sydato.android.R;

/**
 * Action mode bar whose close button and title take set colors. The bar creates both lazily, so
 * the colors are kept and applied again whenever a mode starts or the title changes.
 */
public class GBActionBarContextView extends ActionBarContextView {
    /**
     * Null means the color was never set; applyColors then leaves that view's own color alone.
     */
    private Integer backButtonColor;
    private Integer titleColor;

    public GBActionBarContextView(Context context) {
        super(context);
    }

    public GBActionBarContextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GBActionBarContextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setBackButtonColor(int color) {
        backButtonColor = color;
        applyColors();
    }

    public void setTitleColor(int color) {
        titleColor = color;
        applyColors();
    }

    @Override
    public void initForMode(ActionMode mode) {
        super.initForMode(mode);
        // Runs after super so the close button and title that initializing the mode may add are
        // already in the tree.
        applyColors();
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        // super.setTitle may create the title view, so the color is applied again afterwards.
        applyColors();
    }

    private void applyColors() {
        // findViewById searches descendants; when a view is missing or of another type, its color
        // is skipped until a later call finds it.
        View close = findViewById(R.id.action_mode_close_button);
        // ImageView.setColorFilter(int) uses SRC_ATOP, so the icon's shape stays and its pixels
        // take the color.
        if (backButtonColor != null && close instanceof ImageView) {
            ((ImageView) close).setColorFilter(backButtonColor);
        }
        View title = findViewById(R.id.action_bar_title);
        if (titleColor != null && title instanceof TextView) {
            ((TextView) title).setTextColor(titleColor);
        }
    }
}
