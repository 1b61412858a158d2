/*
 * Maps theme colours onto the parts of a search view that GBSearchView exposes: the navbar text
 * colours for the query and hint, the app-background icon colour for the cursor, and the navbar
 * icon colour for the close button.
 */
package com.sydato.android.themeable;

import android.content.Context;
import android.util.AttributeSet;

import com.sydato.android.R;
import com.sydato.android.theme.AppTheme;
import com.sydato.android.theme.AppThemeThemeable;
import com.sydato.android.theme.ThemeColor;

public class ChameleonGBSearchView extends GBSearchView implements AppThemeThemeable {

    public ChameleonGBSearchView(Context context) {
        super(context);
    }

    public ChameleonGBSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChameleonGBSearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void applyTheme(AppTheme theme) {
        int style = (int) this.getTag(R.id.chameleon_style);
        setTextColor(theme.get(ThemeColor.NAVBAR_TEXT_MAIN));
        // The cursor tint comes from the app-background colour group, unlike the navbar colours
        // used for the other parts.
        setCursorColor(theme.get(ThemeColor.APP_BGD_ICON_PRIMARY));
        setCloseButtonTint(theme.get(ThemeColor.NAVBAR_ICON_PRIMARY));
        setHintColor(theme.get(ThemeColor.NAVBAR_TEXT_SUB));
    }
}
