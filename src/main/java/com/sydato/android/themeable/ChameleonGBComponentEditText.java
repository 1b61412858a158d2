/*
 * Colors a text field's hint, text, background tint and cursor from an AppTheme, based on the
 * style id in its R.id.chameleon_style tag. Each property is decided by calling
 * ChameleonStyleGraph.INSTANCE.findClosestParent with a single candidate style and comparing the
 * result with that style.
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

public class ChameleonGBComponentEditText extends GBComponentEditText implements AppThemeThemeable {

    public ChameleonGBComponentEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void applyTheme(AppTheme theme) {
        // The tag is unboxed, so it must be a non-null Integer or applyTheme throws.
        int chameleonStyleId = (Integer) getTag(R.id.chameleon_style);
        // Any result other than the AdHocEvent single-line style, including unrelated styles, gets
        // APP_BGD_TEXT_SUB; only a match gets ROW_TEXT_SUB. Because of the if/else, the hint color
        // is always set.
        if (ChameleonStyleGraph.INSTANCE.findClosestParent(chameleonStyleId, R.style.GuidebookWidget_EditText_SingleLine_AdHocEvent) != R.style.GuidebookWidget_EditText_SingleLine_AdHocEvent) {
            setTextColorHint(theme.get(ThemeColor.APP_BGD_TEXT_SUB));
        } else {
            setTextColorHint(theme.get(ThemeColor.ROW_TEXT_SUB));
        }
        // The background tint and the cursor change only when the result is
        // GuidebookWidget_EditText; otherwise both keep their current values.
        // ColorStateList.valueOf yields one color for every state.
        if (ChameleonStyleGraph.INSTANCE.findClosestParent(chameleonStyleId, R.style.GuidebookWidget_EditText) == R.style.GuidebookWidget_EditText) {
            setSupportBackgroundTintList(ColorStateList.valueOf(theme.get(ThemeColor.APP_BGD_ICON_PRIMARY)));
        }
        if (ChameleonStyleGraph.INSTANCE.findClosestParent(chameleonStyleId, R.style.GuidebookWidget_EditText) == R.style.GuidebookWidget_EditText) {
            setCursorColor(theme.get(ThemeColor.APP_BGD_ICON_PRIMARY));
        }
        // The text color follows the same test as the hint: APP_BGD_TEXT_MAIN normally and
        // ROW_TEXT_MAIN for the AdHocEvent style. Main and sub colors therefore always come from
        // the same palette.
        if (ChameleonStyleGraph.INSTANCE.findClosestParent(chameleonStyleId, R.style.GuidebookWidget_EditText_SingleLine_AdHocEvent) != R.style.GuidebookWidget_EditText_SingleLine_AdHocEvent) {
            setTextColor(theme.get(ThemeColor.APP_BGD_TEXT_MAIN));
        } else {
            setTextColor(theme.get(ThemeColor.ROW_TEXT_MAIN));
        }
    }
}
