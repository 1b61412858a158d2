/*
 * Themes a support toolbar from its recorded chameleon style by asking ChameleonStyleGraph which
 * of a few toolbar styles the view descends from. Three separate queries pick the title colour,
 * the navigation icon tint and the background. In each query the AppBgd toolbar variant switches
 * to app-background colours, while other styles get navbar colours. The icon tint and subtitle
 * colour are always the navbar ones.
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

public class ChameleonGBSupportToolbar extends GBSupportToolbar implements AppThemeThemeable {
    public ChameleonGBSupportToolbar(Context context) {
        super(context);
    }

    public ChameleonGBSupportToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChameleonGBSupportToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void applyTheme(AppTheme theme) {
        // Requires an Integer chameleon_style tag; a missing tag makes the unboxing cast throw.
        int style = (int) getTag(R.id.chameleon_style);
        setIconTint(theme.get(ThemeColor.NAVBAR_ICON_PRIMARY));
        // title text color
        if (ChameleonStyleGraph.INSTANCE.findClosestParent(style, R.style.GuidebookWidget_Toolbar_AppBgd) == R.style.GuidebookWidget_Toolbar_AppBgd) {
            // Only an exact AppBgd result switches the title to app-background text; every other
            // result, including unrelated styles, gets the navbar title colour.
            setTitleTextColor(theme.get(ThemeColor.APP_BGD_TEXT_MAIN));
        } else {
            setTitleTextColor(theme.get(ThemeColor.NAVBAR_TEXT_MAIN));
        }

        // Both toolbar styles are offered so that a view under the AppBgd variant can be told
        // apart from one under the plain toolbar style.
        int closestParent = ChameleonStyleGraph.INSTANCE.findClosestParent(style,   R.style.GuidebookWidget_Toolbar,
                                                                                    R.style.GuidebookWidget_Toolbar_AppBgd);

        switch (closestParent) {
            case R.style.GuidebookWidget_Toolbar:
                setNavigationIconTint(theme.get(ThemeColor.NAVBAR_ICON_PRIMARY));
                break;
            case R.style.GuidebookWidget_Toolbar_AppBgd:
                setNavigationIconTint(theme.get(ThemeColor.APP_BGD_ICON_PRIMARY));
                break;
            // A style that matches neither toolbar style gets the same tint as the plain toolbar
            // case.
            default:
                setNavigationIconTint(theme.get(ThemeColor.NAVBAR_ICON_PRIMARY));
                break;
        }

        // toolbar background
        closestParent = ChameleonStyleGraph.INSTANCE.findClosestParent(style,   R.style.GuidebookWidget_Toolbar_Transparent,
                                                                                R.style.GuidebookWidget_Toolbar_AppBgd);

        // This query offers only the Transparent and AppBgd variants, so a plain toolbar style
        // matches neither and takes the navbar background in the default branch.
        switch (closestParent) {
            case R.style.GuidebookWidget_Toolbar_AppBgd:
                setBackgroundColor(theme.get(ThemeColor.APP_BGD));
                break;
            case R.style.GuidebookWidget_Toolbar_Transparent:
                // The transparent case keeps the navbar background colour but passes it through
                // ColorAlphaUtil.withAlpha with a 0.0f argument.
                int color = ColorAlphaUtil.withAlpha(theme.get(ThemeColor.NAVBAR_BGD), ColorConstants.ALPHA, 0.0f);
                setBackgroundColor(color);
                break;
            default:
                setBackgroundColor(theme.get(ThemeColor.NAVBAR_BGD));
                break;
        }
        setSubtitleTextColor(theme.get(ThemeColor.NAVBAR_TEXT_SUB));
    }
}
