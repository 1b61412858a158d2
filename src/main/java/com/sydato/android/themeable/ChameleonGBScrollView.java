/*
 * Gives a themeable scroll view the app background colour when its recorded style descends from
 * AppBgd, and leaves its background untouched otherwise.
 */
package com.sydato.android.themeable;

import android.content.Context;
import android.util.AttributeSet;

import com.sydato.android.ChameleonStyleGraph;
import com.sydato.android.R;
import com.sydato.android.theme.AppTheme;
import com.sydato.android.theme.AppThemeThemeable;
import com.sydato.android.theme.ThemeColor;

public class ChameleonGBScrollView extends GBScrollView implements AppThemeThemeable {

    public ChameleonGBScrollView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void applyTheme(final AppTheme theme) {
        // The chameleon_style tag must already hold an Integer; if it is missing, the unboxing
        // cast throws before any colour is set.
        int style = (int) getTag(R.id.chameleon_style);

        // if the view's style derives from the app background style, set the background color
        if (ChameleonStyleGraph.INSTANCE.findClosestParent(style, R.style.AppBgd) == R.style.AppBgd) {
            setBackgroundColor(theme.get(ThemeColor.APP_BGD));
        }
    }
}
