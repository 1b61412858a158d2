/*
 * Sets the collapsing toolbar's content scrim from the theme: applyTheme matches the view's
 * chameleon_style tag against the event collapsing-toolbar style and, on a match, uses the app
 * background colour.
 */
package com.sydato.android.themeable;

import android.content.Context;
import android.util.AttributeSet;

import com.sydato.android.ChameleonStyleGraph;
import com.sydato.android.R;
import com.sydato.android.theme.AppTheme;
import com.sydato.android.theme.AppThemeThemeable;
import com.sydato.android.theme.ThemeColor;

public class ChameleonGBCollapsingToolbarLayout extends GBCollapsingToolbarLayout implements AppThemeThemeable{

    public ChameleonGBCollapsingToolbarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void applyTheme(AppTheme appTheme) {

        // The tag must hold an Integer style id.
        int style = (int) getTag(R.id.chameleon_style);
        int parent = ChameleonStyleGraph.INSTANCE.findClosestParent(style, R.style.CollapsingToolbar_Event);

        // Other styles leave the scrim colour as it was.
        switch (parent){
            case R.style.CollapsingToolbar_Event:
                setContentScrimColor(appTheme.get(ThemeColor.APP_BGD));
                break;
            default:
        }
    }

}
