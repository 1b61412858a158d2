/*
 * Colours the app bar from the active theme: applyTheme resolves the view's chameleon_style tag
 * against the toolbar widget style and paints the navbar background colour only when that style
 * comes back.
 */
package com.sydato.android.themeable;

import android.content.Context;
import android.util.AttributeSet;

import com.sydato.android.ChameleonStyleGraph;
import com.sydato.android.R;
import com.sydato.android.theme.AppTheme;
import com.sydato.android.theme.AppThemeThemeable;
import com.sydato.android.theme.ThemeColor;

public class ChameleonGBAppBarLayout extends GBAppBarLayout implements AppThemeThemeable {

    public ChameleonGBAppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void applyTheme(AppTheme appTheme) {
        int style = (int) getTag(R.id.chameleon_style);
        int parent = ChameleonStyleGraph.INSTANCE.findClosestParent(style, R.style.GuidebookWidget_Toolbar);

        switch(parent){
            case R.style.GuidebookWidget_Toolbar:
                setBackgroundColor(appTheme.get(ThemeColor.NAVBAR_BGD));
                break;
            // Any other result leaves the current background untouched.
            default:
        }
    }

}
