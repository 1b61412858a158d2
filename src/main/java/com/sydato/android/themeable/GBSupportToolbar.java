/*
 * Support Toolbar that can tint its overflow, menu item and navigation icons with one color each,
 * by putting a color filter on each drawable.
 */
package com.sydato.android.themeable;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorInt;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.view.Menu;

public class GBSupportToolbar extends Toolbar {

    public GBSupportToolbar(Context context) {
        super(context);
    }

    public GBSupportToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GBSupportToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Tints the overflow icon and the icons of the menu items the toolbar holds now. */
    public void setIconTint(@ColorInt int color) {
        tint(getOverflowIcon(), color);
        Menu menu = getMenu();
        // A menu with zero items tints only the overflow icon; items without an icon are skipped
        // by tint.
        for (int i = 0; i < menu.size(); i++) {
            tint(menu.getItem(i).getIcon(), color);
        }
    }

    public void setNavigationIconTint(@ColorInt int color) {
        tint(getNavigationIcon(), color);
    }

    private static void tint(Drawable drawable, int color) {
        if (drawable != null) {
            // mutate gives this drawable its own state, so the filter does not spread to other
            // drawables loaded from the same resource; SRC_ATOP keeps the icon's alpha and
            // replaces its color.
            drawable.mutate().setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        }
    }
}
