package com.sydato.android.util;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

/**
 * Tints the action bar's icons.
 */
public class ActionBarUtil {

    /** Shows the home button as drawable in color (both resource ids). */
    public static void setBackButtonIcon(Activity activity, int drawable, int color) {
        ActionBar actionBar = ((AppCompatActivity) activity).getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeAsUpIndicator(tint(ContextCompat.getDrawable(activity, drawable), ContextCompat.getColor(activity, color)));
    }

    /** Tints the icon of the toolbar's menu item id in color (a resource id). */
    public static void tintIcon(Toolbar toolbar, int id, int color) {
        MenuItem item = toolbar.getMenu().findItem(id);
        item.setIcon(tint(item.getIcon(), ContextCompat.getColor(toolbar.getContext(), color)));
    }

    private static Drawable tint(Drawable drawable, int color) {
        Drawable wrapped = DrawableCompat.wrap(drawable.mutate());
        DrawableCompat.setTint(wrapped, color);
        return wrapped;
    }
}
