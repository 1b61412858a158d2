/*
 * Tints a progress bar with the theme's APP_BGD_ICON_PRIMARY when its style tag resolves to Loader
 * or Progress. The determinate progress tint and the indeterminate tint are each set by a separate
 * switch, and both styles receive the same color in both. Any other style leaves both tints as
 * they were.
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

public class ChameleonGBProgressBar extends GBProgressBar implements AppThemeThemeable {

    public ChameleonGBProgressBar(Context context) {
        super(context);
    }

    public ChameleonGBProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChameleonGBProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ChameleonGBProgressBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void applyTheme(AppTheme theme) {
        // There is no super.applyTheme call here, so the two tint lists below are the only
        // properties this method changes. The tag must be a non-null Integer, or the unboxing
        // throws.
        int chameleonStyleId = (Integer) getTag(R.id.chameleon_style);
        // The two cases are identical, so this switch only separates Loader and Progress from any
        // other result. Any other result leaves the progress tint unchanged.
        switch (ChameleonStyleGraph.INSTANCE.findClosestParent(chameleonStyleId, R.style.Loader, R.style.Progress)) {
            case R.style.Loader: {
                setProgressTintList(ColorStateList.valueOf(theme.get(ThemeColor.APP_BGD_ICON_PRIMARY)));
                break;
            }
            case R.style.Progress: {
                setProgressTintList(ColorStateList.valueOf(theme.get(ThemeColor.APP_BGD_ICON_PRIMARY)));
                break;
            }
        }
        // The same color goes to the indeterminate drawable, so the bar shows one color in both
        // indeterminate and determinate mode.
        switch (ChameleonStyleGraph.INSTANCE.findClosestParent(chameleonStyleId, R.style.Loader, R.style.Progress)) {
            case R.style.Loader: {
                setIndeterminateTintList(ColorStateList.valueOf(theme.get(ThemeColor.APP_BGD_ICON_PRIMARY)));
                break;
            }
            case R.style.Progress: {
                setIndeterminateTintList(ColorStateList.valueOf(theme.get(ThemeColor.APP_BGD_ICON_PRIMARY)));
                break;
            }
        }
    }
}
