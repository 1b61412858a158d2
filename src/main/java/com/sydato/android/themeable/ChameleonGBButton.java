/*
 * Recolours button text from the theme when applyTheme runs. It reads the style id stored in the
 * view's chameleon_style tag, asks ChameleonStyleGraph for the closest match to the AppCompat
 * alert-dialog button-bar style, and on that match sets the text to the app-background primary
 * icon colour.
 */
package com.sydato.android.themeable;

import android.content.Context;
import android.util.AttributeSet;

import com.sydato.android.ChameleonStyleGraph;
import com.sydato.android.R;
import com.sydato.android.theme.AppTheme;
import com.sydato.android.theme.AppThemeThemeable;
import com.sydato.android.theme.ThemeColor;

public class ChameleonGBButton extends GBButton implements AppThemeThemeable {
    public ChameleonGBButton(Context context) {
        super(context);
    }

    public ChameleonGBButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChameleonGBButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ChameleonGBButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void applyTheme(AppTheme appTheme) {
        // Unboxing the tag needs an Integer there; a null tag throws a NullPointerException.
        int style = (int) getTag(R.id.chameleon_style);
        int parent = ChameleonStyleGraph.INSTANCE.findClosestParent(style, R.style.Widget_AppCompat_Button_ButtonBar_AlertDialog);

        switch (parent) {
            case R.style.Widget_AppCompat_Button_ButtonBar_AlertDialog:
                setTextColor(appTheme.get(ThemeColor.APP_BGD_ICON_PRIMARY));
                break;
            // Buttons with other styles keep their existing text colour.
            default:
                break;
        }
    }

}
