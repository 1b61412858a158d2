/*
 * Tints image views from the theme according to their style. applyTheme reads the style id from
 * the view's chameleon_style tag, asks ChameleonStyleGraph for the closest of 21 candidate styles,
 * and maps the result to one ThemeColor, which is wrapped in a single-colour ColorStateList and
 * set as the tint. Icon styles are named by surface (row, app background, footer, layer, card,
 * navbar) and role, and each maps to the colour of the same name; a few named widget styles reuse
 * those colours.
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

public class ChameleonGBCompatImageView extends GBCompatImageView implements AppThemeThemeable {

    public ChameleonGBCompatImageView(Context context) {
        super(context);
    }

    public ChameleonGBCompatImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChameleonGBCompatImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void applyTheme(AppTheme appTheme) {
        // The tag must hold an Integer style id; a null tag makes the unboxing throw a
        // NullPointerException before any tint is set.
        int style = (int) getTag(R.id.chameleon_style);
        // Every candidate listed here has its own case below, so adding a tinted style means
        // adding it in both places.
        int parent = ChameleonStyleGraph.INSTANCE.findClosestParent(style,
                R.style.Button_Toolbar,
                R.style.Icon_Navbar_Primary,
                R.style.ScheduleAlertImage,
                R.style.Badge_Drawer,
                R.style.Chevron_Drawer,
                R.style.CardIcon,
                R.style.ImageButton,
                R.style.Icon_Row_Primary,
                R.style.Icon_Row_Secondary,
                R.style.Icon_Row_Text_Main,
                R.style.Icon_Row_Text_Sub,
                R.style.Icon_AppBgd_Primary,
                R.style.Icon_AppBgd_Secondary,
                R.style.Icon_Footer_Primary,
                R.style.Icon_Footer_Secondary,
                R.style.Icon_Layer_Primary,
                R.style.Icon_Layer_Secondary,
                R.style.Icon_Card_Primary,
                R.style.Icon_Card_Secondary,
                R.style.Icon_Card_Text_Main,
                R.style.Icon_Card_Text_Sub);

        // Each case wraps one colour in ColorStateList.valueOf, so pressed, disabled and other
        // states all show the same tint.
        switch(parent) {
            // Drawer badges share the row primary icon colour and drawer chevrons the row
            // secondary one, matching the Icon_Row styles.
            case R.style.Badge_Drawer:
                setTint(ColorStateList.valueOf(appTheme.get(ThemeColor.ROW_ICON_PRIMARY)));
                break;
            // Toolbar buttons get the same navbar icon colour as Icon_Navbar_Primary.
            case R.style.Button_Toolbar:
                setTint(ColorStateList.valueOf(appTheme.get(ThemeColor.NAVBAR_ICON_PRIMARY)));
                break;
            // CardIcon uses the secondary card icon colour, the same as Icon_Card_Secondary, not
            // the primary one.
            case R.style.CardIcon:
                setTint(ColorStateList.valueOf(appTheme.get(ThemeColor.CARD_ICON_SECONDARY)));
                break;
            case R.style.Chevron_Drawer:
                setTint(ColorStateList.valueOf(appTheme.get(ThemeColor.ROW_ICON_SECONDARY)));
                break;
            case R.style.Icon_AppBgd_Primary:
                setTint(ColorStateList.valueOf(appTheme.get(ThemeColor.APP_BGD_ICON_PRIMARY)));
                break;
            case R.style.Icon_AppBgd_Secondary:
                setTint(ColorStateList.valueOf(appTheme.get(ThemeColor.APP_BGD_ICON_SECONDARY)));
                break;
            case R.style.Icon_Card_Primary:
                setTint(ColorStateList.valueOf(appTheme.get(ThemeColor.CARD_ICON_PRIMARY)));
                break;
            case R.style.Icon_Card_Secondary:
                setTint(ColorStateList.valueOf(appTheme.get(ThemeColor.CARD_ICON_SECONDARY)));
                break;
            // The text-colour styles tint an icon with the card's main or sub text colour rather
            // than an icon colour.
            case R.style.Icon_Card_Text_Main:
                setTint(ColorStateList.valueOf(appTheme.get(ThemeColor.CARD_TEXT_MAIN)));
                break;
            case R.style.Icon_Card_Text_Sub:
                setTint(ColorStateList.valueOf(appTheme.get(ThemeColor.CARD_TEXT_SUB)));
                break;
            case R.style.Icon_Footer_Primary:
                setTint(ColorStateList.valueOf(appTheme.get(ThemeColor.FOOTER_ICON_PRIMARY)));
                break;
            case R.style.Icon_Footer_Secondary:
                setTint(ColorStateList.valueOf(appTheme.get(ThemeColor.FOOTER_ICON_SECONDARY)));
                break;
            case R.style.Icon_Layer_Primary:
                setTint(ColorStateList.valueOf(appTheme.get(ThemeColor.LAYER_ICON_PRIMARY)));
                break;
            case R.style.Icon_Layer_Secondary:
                setTint(ColorStateList.valueOf(appTheme.get(ThemeColor.LAYER_ICON_SECONDARY)));
                break;
            case R.style.Icon_Navbar_Primary:
                setTint(ColorStateList.valueOf(appTheme.get(ThemeColor.NAVBAR_ICON_PRIMARY)));
                break;
            case R.style.Icon_Row_Primary:
                setTint(ColorStateList.valueOf(appTheme.get(ThemeColor.ROW_ICON_PRIMARY)));
                break;
            case R.style.Icon_Row_Secondary:
                setTint(ColorStateList.valueOf(appTheme.get(ThemeColor.ROW_ICON_SECONDARY)));
                break;
            case R.style.Icon_Row_Text_Main:
                setTint(ColorStateList.valueOf(appTheme.get(ThemeColor.ROW_TEXT_MAIN)));
                break;
            case R.style.Icon_Row_Text_Sub:
                setTint(ColorStateList.valueOf(appTheme.get(ThemeColor.ROW_TEXT_SUB)));
                break;
            // ImageButton is the only style tinted with the app-background link colour.
            case R.style.ImageButton:
                setTint(ColorStateList.valueOf(appTheme.get(ThemeColor.APP_BGD_LINK)));
                break;
            // Schedule alert images share the app-background primary icon colour with
            // Icon_AppBgd_Primary.
            case R.style.ScheduleAlertImage:
                setTint(ColorStateList.valueOf(appTheme.get(ThemeColor.APP_BGD_ICON_PRIMARY)));
                break;
            // A view whose style matches none of the cases keeps its current tint.
            default:
                break;
        }
    }

}
