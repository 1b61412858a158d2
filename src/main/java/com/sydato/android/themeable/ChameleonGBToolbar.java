/*
 * Themes a plain toolbar with navbar colours for the title, subtitle and background. When the
 * recorded style descends from the Transparent toolbar variant, it uses an alpha-adjusted navbar
 * colour for the background instead. Unlike ChameleonGBSupportToolbar, it has no AppBgd branch and
 * sets no icon tints.
 */
package com.sydato.android.themeable;

import android.content.Context;
import android.util.AttributeSet;

import com.sydato.chameleon.ColorConstants;
import com.sydato.chameleon.util.ColorAlphaUtil;
import com.sydato.android.ChameleonStyleGraph;
import com.sydato.android.R;
import com.sydato.android.theme.AppTheme;
import com.sydato.android.theme.AppThemeThemeable;
import com.sydato.android.theme.ThemeColor;

public class ChameleonGBToolbar extends GBToolbar implements AppThemeThemeable {

    public ChameleonGBToolbar(Context context) {
        super(context);
    }

    public ChameleonGBToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChameleonGBToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ChameleonGBToolbar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void applyTheme(AppTheme theme) {
        // Requires an Integer chameleon_style tag; without one, the unboxing cast throws before
        // any colour is applied.
        int style = (int) this.getTag(R.id.chameleon_style);
        setTitleTextColor(theme.get(ThemeColor.NAVBAR_TEXT_MAIN));

        // Transparent toolbar
        if (ChameleonStyleGraph.INSTANCE.findClosestParent(style, R.style.GuidebookWidget_Toolbar_Transparent) == R.style.GuidebookWidget_Toolbar_Transparent) {
            // The navbar background colour is passed through ColorAlphaUtil.withAlpha with a 0.0f
            // argument rather than being replaced by a separate colour.
            int color = ColorAlphaUtil.withAlpha(theme.get(ThemeColor.NAVBAR_BGD), ColorConstants.ALPHA, 0.0f);
            setBackgroundColor(color);
        } else {
            setBackgroundColor(theme.get(ThemeColor.NAVBAR_BGD));
        }

        setSubtitleTextColor(theme.get(ThemeColor.NAVBAR_TEXT_SUB));
    }
}
