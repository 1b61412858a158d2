/*
 * Sets APP_BGD as the background color of a linear layout whose style tag resolves to AppBgd,
 * after the superclass's own theming has run.
 */
package com.sydato.android.themeable;

import android.content.Context;
import android.util.AttributeSet;

import com.sydato.android.ChameleonStyleGraph;
import com.sydato.android.R;
import com.sydato.android.theme.AppTheme;
import com.sydato.android.theme.AppThemeThemeable;
import com.sydato.android.theme.ThemeColor;

public class ChameleonGBLinearLayout extends GBLinearLayout implements AppThemeThemeable {

    public ChameleonGBLinearLayout(Context context) {
        super(context);
    }

    public ChameleonGBLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChameleonGBLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ChameleonGBLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void applyTheme(AppTheme theme) {
        // This runs before the background is set, so an APP_BGD color chosen below replaces any
        // background color the superclass may have set.
        super.applyTheme(theme);
        int chameleonStyleId = (Integer) getTag(R.id.chameleon_style);
        // The tag is unboxed, so it must be a non-null Integer. Any result other than AppBgd
        // leaves the background unchanged, since there is no else branch.
        if (ChameleonStyleGraph.INSTANCE.findClosestParent(chameleonStyleId, R.style.AppBgd) == R.style.AppBgd) {
            setBackgroundColor(theme.get(ThemeColor.APP_BGD));
        }
    }
}
