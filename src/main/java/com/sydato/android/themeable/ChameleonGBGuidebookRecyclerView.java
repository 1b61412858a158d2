/*
 * Colors a list's background and its two kinds of divider from an AppTheme, based on the style id
 * in the R.id.chameleon_style tag. Card lists use CARD_* colors, feed lists get a lightly tinted
 * app background, and every other style uses row colors.
 */
package com.sydato.android.themeable;

import android.content.Context;
import android.util.AttributeSet;

import com.sydato.color.TintMode;
import com.sydato.color.util.ColorTint;
import com.sydato.android.ChameleonStyleGraph;
import com.sydato.android.R;
import com.sydato.android.theme.AppTheme;
import com.sydato.android.theme.AppThemeThemeable;
import com.sydato.android.theme.ThemeColor;

public class ChameleonGBGuidebookRecyclerView extends GBGuidebookRecyclerView implements AppThemeThemeable {

    public ChameleonGBGuidebookRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void applyTheme(AppTheme theme) {
        int chameleonStyleId = (Integer) getTag(R.id.chameleon_style);
        // The default case makes the background always set: ROW_BGD when the result is neither
        // List_Card nor List_Feed. List_Feed passes APP_BGD through ColorTint.tint in AUTO mode
        // with amount 0.03.
        switch (ChameleonStyleGraph.INSTANCE.findClosestParent(chameleonStyleId, R.style.List_Card, R.style.List_Feed)) {
            case R.style.List_Card: {
                setBackgroundColor(theme.get(ThemeColor.CARD_BGD));
                break;
            }
            case R.style.List_Feed: {
                setBackgroundColor(ColorTint.tint(theme.get(ThemeColor.APP_BGD), TintMode.AUTO, 0.03f));
                break;
            }
            default: {
                setBackgroundColor(theme.get(ThemeColor.ROW_BGD));
                break;
            }
        }
        // Both dividers use CARD_KEYLINE only for List_Card. List_Feed and unmatched styles fall
        // to ROW_KEYLINE, so a feed list gets row dividers over its tinted background.
        if (ChameleonStyleGraph.INSTANCE.findClosestParent(chameleonStyleId, R.style.List_Card) != R.style.List_Card) {
            setLastDivider(theme.get(ThemeColor.ROW_KEYLINE));
        } else {
            setLastDivider(theme.get(ThemeColor.CARD_KEYLINE));
        }
        if (ChameleonStyleGraph.INSTANCE.findClosestParent(chameleonStyleId, R.style.List_Card) != R.style.List_Card) {
            setDivider(theme.get(ThemeColor.ROW_KEYLINE));
        } else {
            setDivider(theme.get(ThemeColor.CARD_KEYLINE));
        }
    }
}
