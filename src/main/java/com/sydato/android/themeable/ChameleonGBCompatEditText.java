/*
 * Themes an edit text in two layers. applyTheme first tints the background with the primary icon
 * colour, but only when the view's chameleon_style tag resolves to the EditText widget style; it
 * then sets text, cursor and hint colours for every style.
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

public class ChameleonGBCompatEditText extends GBCompatEditText implements AppThemeThemeable {

    public ChameleonGBCompatEditText(Context context) {
        super(context);
    }

    public ChameleonGBCompatEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChameleonGBCompatEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void applyTheme(AppTheme appTheme) {
        int style = (int) getTag(R.id.chameleon_style);
        int parent = ChameleonStyleGraph.INSTANCE.findClosestParent(style, R.style.GuidebookWidget_EditText);
        switch(parent) {
            case R.style.GuidebookWidget_EditText:
                // A single-colour ColorStateList tints the background the same in every state,
                // focused or not.
                setSupportBackgroundTintList(ColorStateList.valueOf(appTheme.get(ThemeColor.APP_BGD_ICON_PRIMARY)));
                break;
            default:
                break;
        }

        // These run after the switch, so every edit text gets app-background text, cursor and hint
        // colours.
        setTextColor(appTheme.get(ThemeColor.APP_BGD_TEXT_MAIN));
        setCursorColor(appTheme.get(ThemeColor.APP_BGD_ICON_PRIMARY));
        setTextColorHint(appTheme.get(ThemeColor.APP_BGD_TEXT_SUB));
    }

}
