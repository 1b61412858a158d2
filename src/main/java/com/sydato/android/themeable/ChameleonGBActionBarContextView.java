/*
 * Lets the action bar context view follow the app theme: applyTheme sets the back button,
 * background and title from the navbar icon, navbar background and navbar main-text colours, the
 * same three colours whatever the view's style.
 */
package com.sydato.android.themeable;

import android.content.Context;
import android.util.AttributeSet;

import com.sydato.android.R;
import com.sydato.android.theme.AppTheme;
import com.sydato.android.theme.AppThemeThemeable;
import com.sydato.android.theme.ThemeColor;

public class ChameleonGBActionBarContextView extends GBActionBarContextView implements AppThemeThemeable {


    public ChameleonGBActionBarContextView(Context context) {
        super(context);
    }

    public ChameleonGBActionBarContextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChameleonGBActionBarContextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void applyTheme(AppTheme appTheme) {
        // The chameleon_style tag must already hold an Integer, or the unboxing cast throws before
        // any colour is set.
        int style = (int) getTag(R.id.chameleon_style);
        setBackButtonColor(appTheme.get(ThemeColor.NAVBAR_ICON_PRIMARY));
        setBackgroundColor(appTheme.get(ThemeColor.NAVBAR_BGD));
        setTitleColor(appTheme.get(ThemeColor.NAVBAR_TEXT_MAIN));
    }

}
