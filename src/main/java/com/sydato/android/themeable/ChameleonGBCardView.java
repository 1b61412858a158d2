/*
 * Gives card views a background colour from the theme. applyTheme looks up the view's
 * chameleon_style tag against three card styles and picks the card background colour for HomeCard
 * and Card and the input background colour for PassphraseCard.
 */
package com.sydato.android.themeable;

import android.content.Context;
import android.util.AttributeSet;

import com.sydato.android.ChameleonStyleGraph;
import com.sydato.android.R;
import com.sydato.android.theme.AppTheme;
import com.sydato.android.theme.AppThemeThemeable;
import com.sydato.android.theme.ThemeColor;

public class ChameleonGBCardView extends GBCardView implements AppThemeThemeable {

    public ChameleonGBCardView(Context context) {

        super(context);

    }

    public ChameleonGBCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChameleonGBCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void applyTheme(AppTheme appTheme) {
        int style = (int) getTag(R.id.chameleon_style);
        // Only the three styles listed here can select a colour; a card resolving to anything else
        // falls to the empty default and keeps its background.
        int parent = ChameleonStyleGraph.INSTANCE.findClosestParent(style,
                R.style.HomeCard,
                R.style.PassphraseCard,
                R.style.Card);
        switch(parent){
            case R.style.HomeCard:
                setCardBackgroundColor(appTheme.get(ThemeColor.CARD_BGD));
                break;
            // Passphrase cards take the input background colour rather than the card one.
            case R.style.PassphraseCard:
                setCardBackgroundColor(appTheme.get(ThemeColor.INPUT_BGD));
                break;
            case R.style.Card:
                setCardBackgroundColor(appTheme.get(ThemeColor.CARD_BGD));
                break;
            default:
        }
    }

}
