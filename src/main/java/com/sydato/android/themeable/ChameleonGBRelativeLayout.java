/*
 * Themes a relative layout's background after the superclass has run its own theming. An AppBgd
 * style gets APP_BGD as its background color, and a GuidebookTheme_Dialog style gets LAYER_BGD as
 * its background tint.
 */
package com.sydato.android.themeable;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import com.sydato.android.ChameleonStyleGraph;
import com.sydato.android.R;
import com.sydato.android.theme.AppTheme;
import com.sydato.android.theme.AppThemeThemeable;
import com.sydato.android.theme.ThemeColor;

public class ChameleonGBRelativeLayout extends GBRelativeLayout implements AppThemeThemeable {

    public ChameleonGBRelativeLayout(Context context) {
        super(context);
    }

    public ChameleonGBRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChameleonGBRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ChameleonGBRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void applyTheme(AppTheme theme) {
        // This runs first, so the values set below take effect after any theming the superclass
        // applies.
        super.applyTheme(theme);
        int chameleonStyleId = (Integer) getTag(R.id.chameleon_style);
        // The two checks are independent and have no else branch. A style resolving to neither
        // leaves the background unchanged, and one passing both tests gets both the color and the
        // tint.
        if (ChameleonStyleGraph.INSTANCE.findClosestParent(chameleonStyleId, R.style.AppBgd) == R.style.AppBgd) {
            setBackgroundColor(theme.get(ThemeColor.APP_BGD));
        }
        if (ChameleonStyleGraph.INSTANCE.findClosestParent(chameleonStyleId, R.style.GuidebookTheme_Dialog) == R.style.GuidebookTheme_Dialog) {
            // This sets a background tint list rather than replacing the background, so the
            // existing background drawable is kept and only recolored with LAYER_BGD.
            setBackgroundTintList(ColorStateList.valueOf(theme.get(ThemeColor.LAYER_BGD)));
        }
    }
}
