/*
 * Themes a text input field with the app-background text colour, after letting the parent class
 * apply its own theming. It tints the cursor only when the recorded style descends from
 * GuidebookWidget.EditText.
 */
package com.sydato.android.themeable;

import android.content.Context;
import android.util.AttributeSet;

import com.sydato.android.ChameleonStyleGraph;
import com.sydato.android.R;
import com.sydato.android.theme.AppTheme;
import com.sydato.android.theme.AppThemeThemeable;
import com.sydato.android.theme.ThemeColor;

public class ChameleonGBTextInputEditText extends GBTextInputEditText implements AppThemeThemeable {
    public ChameleonGBTextInputEditText(Context context) {
        super(context);
    }

    public ChameleonGBTextInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChameleonGBTextInputEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void applyTheme(AppTheme theme) {
        // The parent's theming runs first, so the text colour set below is applied after anything
        // the parent sets.
        super.applyTheme(theme);
        int style = (int) getTag(R.id.chameleon_style);

        setTextColor(theme.get(ThemeColor.APP_BGD_TEXT_MAIN));

        if (ChameleonStyleGraph.INSTANCE.findClosestParent(style, R.style.GuidebookWidget_EditText) == R.style.GuidebookWidget_EditText) {
            // Fields with any other style keep whatever cursor the parent left in place.
            setCursorColor(theme.get(ThemeColor.APP_BGD_ICON_PRIMARY));
        }
    }
}
