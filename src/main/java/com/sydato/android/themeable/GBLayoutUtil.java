/*
 * Builds a view's background from the current AppTheme according to which known style the view's
 * recorded style descends from. A single ChameleonStyleGraph query picks one of fourteen styles.
 * Plain background styles get a flat colour, the card overlay and the footer get fixed or layered
 * drawables, and row-like styles get a state-list drawable whose pressed, selected and checked
 * colours come from the theme. A view with no recorded style, or whose style matches none of those
 * listed, keeps its existing background.
 */
package com.sydato.android.themeable;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;

import com.sydato.chameleon.util.ViewStyleUtil;
import com.sydato.android.ChameleonStyleGraph;
import com.sydato.android.R;
import com.sydato.android.theme.AppTheme;
import com.sydato.android.theme.ThemeColor;
import com.sydato.android.util.ColorUtil;
import com.sydato.android.util.StateListDrawableUtil;

public class GBLayoutUtil {
    public static void setBackground(View view, AppTheme theme) {
        int style = ViewStyleUtil.getStyle(view);
        // A style of -1 makes the method return before it touches the background.
        if (style == -1) return;

        // Every case that breaks, rather than returns, assigns all four of color, selectedColor,
        // pressedColor and checkedColor for the state list built after the switch.
        int color;
        int rowColor;
        int selectedColor;
        int pressedColor;
        int checkedColor;

        // A style that descends from none of the fourteen listed styles lands in the default
        // branch and returns.
        switch (ChameleonStyleGraph.INSTANCE.findClosestParent(style, R.style.GuidebookWidget_Row,
                                                                    R.style.GuidebookWidget_Row_Layer,
                                                                    R.style.GuidebookWidget_Row_Card,
                                                                    R.style.GuidebookWidget_DrawerRow,
                                                                    R.style.GuidebookWidget_Card_Overlay,
                                                                    R.style.GuidebookWidget_AppBgdRow,
                                                                    R.style.AppBgd,
                                                                    R.style.FooterButton,
                                                                    R.style.GuidebookWidget_Switch_Row,
                                                                    R.style.FooterBgd,
                                                                    R.style.RowBgd,
                                                                    R.style.NavbarBgd,
                                                                    R.style.LayerBgd,
                                                                    R.style.HighlightBgd)) {
            // The five plain background styles set one flat colour and return, so they get no
            // pressed or selected feedback.
            case R.style.RowBgd:
                view.setBackgroundColor(theme.get(ThemeColor.ROW_BGD));
                return;
            case R.style.NavbarBgd:
                view.setBackgroundColor(theme.get(ThemeColor.NAVBAR_BGD));
                return;
            case R.style.HighlightBgd:
                view.setBackgroundColor(theme.get(ThemeColor.HIGHLIGHT_BGD));
                return;
            case R.style.AppBgd:
                view.setBackgroundColor(theme.get(ThemeColor.APP_BGD));
                return;
            case R.style.LayerBgd:
                view.setBackgroundColor(theme.get(ThemeColor.LAYER_BGD));
                return;
            // GuidebookWidget.DrawerRow
            case R.style.GuidebookWidget_DrawerRow:
                color = theme.get(ThemeColor.DRAWER_ROW_BGD);
                rowColor = theme.get(ThemeColor.DRAWER_ROW_BGD_SELECTED);
                pressedColor = theme.get(ThemeColor.DRAWER_ROW_BGD_PRESSED);
                selectedColor = rowColor;
                checkedColor = rowColor;
                break;
            // GuidebookWidget.AppBgdRow
            case R.style.GuidebookWidget_AppBgdRow:
                color = theme.get(ThemeColor.APP_BGD);
                // AppBgd rows derive one feedback colour by shifting the app background by 0.1
                // through ColorUtil, and use it for the pressed, selected and checked states
                // alike.
                checkedColor = ColorUtil.lightenOrDarkenColorByAmount(color, 0.1f, true);
                pressedColor = checkedColor;
                selectedColor = checkedColor;
                break;
            // GuidebookWidget.Switch.Row
            case R.style.GuidebookWidget_Switch_Row:
                // Switch rows use exactly the same colours as GuidebookWidget.Row.
                color = theme.get(ThemeColor.ROW_BGD);
                rowColor = theme.get(ThemeColor.ROW_BGD_SELECTED);
                pressedColor = theme.get(ThemeColor.ROW_BGD_PRESSED);
                selectedColor = rowColor;
                checkedColor = rowColor;
                break;
            case R.style.GuidebookWidget_Row:
                color = theme.get(ThemeColor.ROW_BGD);
                rowColor = theme.get(ThemeColor.ROW_BGD_SELECTED);
                pressedColor = theme.get(ThemeColor.ROW_BGD_PRESSED);
                selectedColor = rowColor;
                checkedColor = rowColor;
                break;
            // GuidebookWidget.Row.Card
            case R.style.GuidebookWidget_Row_Card:
                // Card rows use the card keyline colour for every interactive state over the card
                // background.
                color = theme.get(ThemeColor.CARD_BGD);
                rowColor = theme.get(ThemeColor.CARD_KEYLINE);
                selectedColor = theme.get(ThemeColor.CARD_KEYLINE);
                pressedColor = theme.get(ThemeColor.CARD_KEYLINE);
                checkedColor = theme.get(ThemeColor.CARD_KEYLINE);
                break;
            // GuidebookWidget.Card.Overlay
            case R.style.GuidebookWidget_Card_Overlay:
                int cardBackground = theme.get(ThemeColor.CARD_BGD);
                // The overlay drawable is chosen by the brightness of the card background, the
                // light one for a bright card and the dark one otherwise, and it replaces the
                // background outright.
                if (ColorUtil.isBright(cardBackground)) {
                    view.setBackgroundResource(R.drawable.grid_cell_overlay_light);
                } else {
                    view.setBackgroundResource(R.drawable.grid_cell_overlay_dark);
                }
                return;
            // GuidebookWidget.Row.Layer
            case R.style.GuidebookWidget_Row_Layer:
                color = theme.get(ThemeColor.LAYER_BGD);
                checkedColor = ColorUtil.lightenOrDarkenColorByAmount(color, 0.1f, true);
                pressedColor = checkedColor;
                selectedColor = checkedColor;
                break;
            // Footer
            case R.style.FooterBgd:
                // The footer has two layers. The keyline colour fills the whole view, and the
                // footer colour is inset from the top by base_keyline_width, so only a strip of
                // keyline shows along the top edge. For example, with a keyline width of 1px, the
                // top pixel row shows FOOTER_KEYLINE and the rest shows FOOTER_BGD.
                Drawable topBorder = new ColorDrawable(theme.get(ThemeColor.FOOTER_KEYLINE));
                Drawable bg = new ColorDrawable(theme.get(ThemeColor.FOOTER_BGD));
                Drawable insetBackground = new InsetDrawable(bg, 0, view.getResources().getDimensionPixelSize(R.dimen.base_keyline_width), 0, 0);
                Drawable[] layers = { topBorder, insetBackground } ;
                LayerDrawable layerDrawable = new LayerDrawable(layers);
                view.setBackground(layerDrawable);
                return;
            // FooterButton
            case R.style.FooterButton:
                color = theme.get(ThemeColor.BUTTON_FOOTER_BGD);
                selectedColor = theme.get(ThemeColor.BUTTON_FOOTER_BGD_SELECTED);
                // Footer buttons shift their base colour by 0.1 for the pressed state, while the
                // selected and checked states share the theme's selected footer colour.
                pressedColor = ColorUtil.lightenOrDarkenColorByAmount(color, 0.1f, true);
                checkedColor = selectedColor;
                break;
            default:
                return;
        }

        // A StateListDrawable uses the first entry whose states match, so order sets priority:
        // pressed beats selected, selected beats checked, and the empty set listed last acts as
        // the fallback. Both the framework's and the app's state_checked attributes are listed, so
        // either one triggers the checked colour.
        int[][] states = new int[][]{
                new int[]{android.R.attr.state_pressed},
                new int[]{android.R.attr.state_selected},
                new int[]{android.R.attr.state_checked},
                new int[]{R.attr.state_checked},
                new int[]{}
        };

        // colors is written in the same order as states, with checkedColor appearing twice for the
        // two checked entries.
        int[] colors = new int[]{pressedColor, selectedColor, checkedColor, checkedColor, color};
        StateListDrawable background = StateListDrawableUtil.fromStates(states, colors);
        view.setBackground(background);
    }
}
