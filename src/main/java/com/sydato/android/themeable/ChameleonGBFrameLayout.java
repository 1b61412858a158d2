/*
 * Sets a frame layout's background color from an AppTheme after the superclass has done its own
 * theming. The style in the R.id.chameleon_style tag chooses between the toolbar, app and row
 * backgrounds.
 */
package com.sydato.android.themeable;

import android.content.Context;
import android.util.AttributeSet;

import com.sydato.android.ChameleonStyleGraph;
import com.sydato.android.R;
import com.sydato.android.theme.AppTheme;
import com.sydato.android.theme.AppThemeThemeable;
import com.sydato.android.theme.ThemeColor;

public class ChameleonGBFrameLayout extends GBFrameLayout implements AppThemeThemeable {

    public ChameleonGBFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void applyTheme(AppTheme theme) {
        // This runs first, so if the superclass also sets the background, the color chosen below
        // is the one that remains.
        super.applyTheme(theme);
        int chameleonStyleId = (Integer) getTag(R.id.chameleon_style);
        // There is no default case, so a result other than the three candidates leaves the
        // background unchanged. The toolbar style takes NAVBAR_BGD rather than APP_BGD.
        switch (ChameleonStyleGraph.INSTANCE.findClosestParent(chameleonStyleId, R.style.GuidebookWidget_Toolbar, R.style.AppBgd, R.style.RowBgd)) {
            case R.style.AppBgd: {
                setBackgroundColor(theme.get(ThemeColor.APP_BGD));
                break;
            }
            case R.style.GuidebookWidget_Toolbar: {
                setBackgroundColor(theme.get(ThemeColor.NAVBAR_BGD));
                break;
            }
            case R.style.RowBgd: {
                setBackgroundColor(theme.get(ThemeColor.ROW_BGD));
                break;
            }
        }
    }
}
