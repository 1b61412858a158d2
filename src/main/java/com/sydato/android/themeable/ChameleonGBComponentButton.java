/*
 * Colors a button from an AppTheme according to the style id stored in its R.id.chameleon_style
 * tag, each time applyTheme is called. Ten properties are set, each by its own switch: fill,
 * border, text, ripple and drawable color, each in a normal and a selected form. Every switch acts
 * on the result of ChameleonStyleGraph.INSTANCE.findClosestParent for that id and a list of
 * candidate button styles. A result matching no case leaves that property as it was. Colors come
 * either straight from theme.get or through ColorTint.tint with a mode and an amount.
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

/**
 * The constructors only pass their arguments to GBComponentButton and nothing here sets the
 * R.id.chameleon_style tag, so the tag has to be present before applyTheme runs.
 */
public class ChameleonGBComponentButton extends GBComponentButton implements AppThemeThemeable {

    public ChameleonGBComponentButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ChameleonGBComponentButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChameleonGBComponentButton(Context context) {
        super(context);
    }

    /**
     * Each property is resolved on its own, and the candidate order passed to findClosestParent
     * differs between switches. All but the two drawable switches offer the same six styles.
     */
    @Override
    public void applyTheme(AppTheme theme) {
        // The tag is unboxed from Integer to int, so a missing tag throws NullPointerException and
        // a tag of another type throws ClassCastException. This one id feeds every switch below.
        int chameleonStyleId = (Integer) getTag(R.id.chameleon_style);
        // Selected ripple: Cover, Danger, Primary and Secondary tint their base color with
        // TintMode.AUTO at 0.1. Flat uses TintMode.ALPHA at 0.5 on APP_BGD_ICON_PRIMARY, and
        // Outline uses ALPHA at 0.1 on BUTTON_PRIMARY_TEXT. Primary and Secondary get the same
        // value.
        switch (ChameleonStyleGraph.INSTANCE.findClosestParent(chameleonStyleId, R.style.Button_Secondary, R.style.Button_Primary, R.style.Button_Cover, R.style.Button_Danger, R.style.Button_Flat, R.style.Button_Outline)) {
            case R.style.Button_Cover: {
                setRippleColorSelected(ColorTint.tint(theme.get(ThemeColor.COVER_TEXT_MAIN), TintMode.AUTO, 0.1f));
                break;
            }
            case R.style.Button_Danger: {
                setRippleColorSelected(ColorTint.tint(theme.get(ThemeColor.DANGER_PRIMARY), TintMode.AUTO, 0.1f));
                break;
            }
            case R.style.Button_Flat: {
                setRippleColorSelected(ColorTint.tint(theme.get(ThemeColor.APP_BGD_ICON_PRIMARY), TintMode.ALPHA, 0.5f));
                break;
            }
            case R.style.Button_Outline: {
                setRippleColorSelected(ColorTint.tint(theme.get(ThemeColor.BUTTON_PRIMARY_TEXT), TintMode.ALPHA, 0.1f));
                break;
            }
            case R.style.Button_Primary: {
                setRippleColorSelected(ColorTint.tint(theme.get(ThemeColor.BUTTON_PRIMARY_BGD), TintMode.AUTO, 0.1f));
                break;
            }
            case R.style.Button_Secondary: {
                setRippleColorSelected(ColorTint.tint(theme.get(ThemeColor.BUTTON_PRIMARY_BGD), TintMode.AUTO, 0.1f));
                break;
            }
        }
        // Normal fill: only Danger and Primary take the raw theme color. Cover, Flat and Outline
        // pass their text color through ALPHA with amount 0.0, and Secondary uses ALPHA 0.01 on
        // BUTTON_PRIMARY_BGD. Those four fills are therefore derived from the colors used for
        // their text or ripple.
        switch (ChameleonStyleGraph.INSTANCE.findClosestParent(chameleonStyleId, R.style.Button_Primary, R.style.Button_Danger, R.style.Button_Secondary, R.style.Button_Cover, R.style.Button_Flat, R.style.Button_Outline)) {
            case R.style.Button_Cover: {
                setColor(ColorTint.tint(theme.get(ThemeColor.COVER_TEXT_MAIN), TintMode.ALPHA, 0.0f));
                break;
            }
            case R.style.Button_Danger: {
                setColor(theme.get(ThemeColor.DANGER_PRIMARY));
                break;
            }
            case R.style.Button_Flat: {
                setColor(ColorTint.tint(theme.get(ThemeColor.APP_BGD_ICON_PRIMARY), TintMode.ALPHA, 0.0f));
                break;
            }
            case R.style.Button_Outline: {
                setColor(ColorTint.tint(theme.get(ThemeColor.BUTTON_PRIMARY_TEXT), TintMode.ALPHA, 0.0f));
                break;
            }
            case R.style.Button_Primary: {
                setColor(theme.get(ThemeColor.BUTTON_PRIMARY_BGD));
                break;
            }
            case R.style.Button_Secondary: {
                setColor(ColorTint.tint(theme.get(ThemeColor.BUTTON_PRIMARY_BGD), TintMode.ALPHA, 0.01f));
                break;
            }
        }
        // Only Primary and Secondary are candidates for the drawable colors, so any other button
        // style keeps both drawable colors unchanged. When selected, Primary draws in
        // BUTTON_SECONDARY_TEXT and Secondary in BUTTON_PRIMARY_TEXT, the reverse of their normal
        // drawable colors.
        switch (ChameleonStyleGraph.INSTANCE.findClosestParent(chameleonStyleId, R.style.Button_Secondary, R.style.Button_Primary)) {
            case R.style.Button_Primary: {
                setDrawableColorSelected(theme.get(ThemeColor.BUTTON_SECONDARY_TEXT));
                break;
            }
            case R.style.Button_Secondary: {
                setDrawableColorSelected(theme.get(ThemeColor.BUTTON_PRIMARY_TEXT));
                break;
            }
        }
        // The normal drawable color equals the normal text color set at the end. For example,
        // Primary uses BUTTON_PRIMARY_TEXT for both.
        switch (ChameleonStyleGraph.INSTANCE.findClosestParent(chameleonStyleId, R.style.Button_Secondary, R.style.Button_Primary)) {
            case R.style.Button_Primary: {
                setDrawableColor(theme.get(ThemeColor.BUTTON_PRIMARY_TEXT));
                break;
            }
            case R.style.Button_Secondary: {
                setDrawableColor(theme.get(ThemeColor.BUTTON_SECONDARY_TEXT));
                break;
            }
        }
        // Normal border: Danger's border equals its fill, DANGER_PRIMARY. Outline's border is
        // BUTTON_PRIMARY_TEXT, the color its fill and ripple start from. Primary and Secondary
        // each have a dedicated border color.
        switch (ChameleonStyleGraph.INSTANCE.findClosestParent(chameleonStyleId, R.style.Button_Primary, R.style.Button_Danger, R.style.Button_Secondary, R.style.Button_Cover, R.style.Button_Flat, R.style.Button_Outline)) {
            case R.style.Button_Cover: {
                setBorderColor(ColorTint.tint(theme.get(ThemeColor.COVER_TEXT_MAIN), TintMode.ALPHA, 0.0f));
                break;
            }
            case R.style.Button_Danger: {
                setBorderColor(theme.get(ThemeColor.DANGER_PRIMARY));
                break;
            }
            case R.style.Button_Flat: {
                setBorderColor(ColorTint.tint(theme.get(ThemeColor.APP_BGD_ICON_PRIMARY), TintMode.ALPHA, 0.0f));
                break;
            }
            case R.style.Button_Outline: {
                setBorderColor(theme.get(ThemeColor.BUTTON_PRIMARY_TEXT));
                break;
            }
            case R.style.Button_Primary: {
                setBorderColor(theme.get(ThemeColor.BUTTON_PRIMARY_BORDER));
                break;
            }
            case R.style.Button_Secondary: {
                setBorderColor(theme.get(ThemeColor.BUTTON_SECONDARY_BORDER));
                break;
            }
        }
        // The selected border repeats the normal border mapping case for case, so selection
        // changes the border color of none of the six styles.
        switch (ChameleonStyleGraph.INSTANCE.findClosestParent(chameleonStyleId, R.style.Button_Primary, R.style.Button_Danger, R.style.Button_Secondary, R.style.Button_Cover, R.style.Button_Flat, R.style.Button_Outline)) {
            case R.style.Button_Cover: {
                setBorderColorSelected(ColorTint.tint(theme.get(ThemeColor.COVER_TEXT_MAIN), TintMode.ALPHA, 0.0f));
                break;
            }
            case R.style.Button_Danger: {
                setBorderColorSelected(theme.get(ThemeColor.DANGER_PRIMARY));
                break;
            }
            case R.style.Button_Flat: {
                setBorderColorSelected(ColorTint.tint(theme.get(ThemeColor.APP_BGD_ICON_PRIMARY), TintMode.ALPHA, 0.0f));
                break;
            }
            case R.style.Button_Outline: {
                setBorderColorSelected(theme.get(ThemeColor.BUTTON_PRIMARY_TEXT));
                break;
            }
            case R.style.Button_Primary: {
                setBorderColorSelected(theme.get(ThemeColor.BUTTON_PRIMARY_BORDER));
                break;
            }
            case R.style.Button_Secondary: {
                setBorderColorSelected(theme.get(ThemeColor.BUTTON_SECONDARY_BORDER));
                break;
            }
        }
        // Selected text: Primary switches to BUTTON_SECONDARY_TEXT and Secondary to
        // BUTTON_PRIMARY_TEXT, the reverse of their normal text colors. Cover, Danger, Flat and
        // Outline keep the same text color in both states.
        switch (ChameleonStyleGraph.INSTANCE.findClosestParent(chameleonStyleId, R.style.Button_Primary, R.style.Button_Danger, R.style.Button_Cover, R.style.Button_Secondary, R.style.Button_Flat, R.style.Button_Outline)) {
            case R.style.Button_Cover: {
                setTextColorSelected(theme.get(ThemeColor.COVER_TEXT_MAIN));
                break;
            }
            case R.style.Button_Danger: {
                setTextColorSelected(theme.get(ThemeColor.BUTTON_PRIMARY_TEXT));
                break;
            }
            case R.style.Button_Flat: {
                setTextColorSelected(theme.get(ThemeColor.APP_BGD_ICON_PRIMARY));
                break;
            }
            case R.style.Button_Outline: {
                setTextColorSelected(theme.get(ThemeColor.BUTTON_PRIMARY_TEXT));
                break;
            }
            case R.style.Button_Primary: {
                setTextColorSelected(theme.get(ThemeColor.BUTTON_SECONDARY_TEXT));
                break;
            }
            case R.style.Button_Secondary: {
                setTextColorSelected(theme.get(ThemeColor.BUTTON_PRIMARY_TEXT));
                break;
            }
        }
        // Selected fill: Outline, Primary and Secondary all take the raw BUTTON_PRIMARY_BGD, so
        // these three share one selected fill. Cover, Danger and Flat keep the same value as their
        // normal fill.
        switch (ChameleonStyleGraph.INSTANCE.findClosestParent(chameleonStyleId, R.style.Button_Secondary, R.style.Button_Primary, R.style.Button_Danger, R.style.Button_Cover, R.style.Button_Flat, R.style.Button_Outline)) {
            case R.style.Button_Cover: {
                setColorSelected(ColorTint.tint(theme.get(ThemeColor.COVER_TEXT_MAIN), TintMode.ALPHA, 0.0f));
                break;
            }
            case R.style.Button_Danger: {
                setColorSelected(theme.get(ThemeColor.DANGER_PRIMARY));
                break;
            }
            case R.style.Button_Flat: {
                setColorSelected(ColorTint.tint(theme.get(ThemeColor.APP_BGD_ICON_PRIMARY), TintMode.ALPHA, 0.0f));
                break;
            }
            case R.style.Button_Outline: {
                setColorSelected(theme.get(ThemeColor.BUTTON_PRIMARY_BGD));
                break;
            }
            case R.style.Button_Primary: {
                setColorSelected(theme.get(ThemeColor.BUTTON_PRIMARY_BGD));
                break;
            }
            case R.style.Button_Secondary: {
                setColorSelected(theme.get(ThemeColor.BUTTON_PRIMARY_BGD));
                break;
            }
        }
        // The normal ripple matches the selected ripple for every style except Secondary, which
        // here takes untinted BUTTON_PRIMARY_BGD instead of the AUTO 0.1 tint it gets when
        // selected.
        switch (ChameleonStyleGraph.INSTANCE.findClosestParent(chameleonStyleId, R.style.Button_Secondary, R.style.Button_Primary, R.style.Button_Cover, R.style.Button_Danger, R.style.Button_Flat, R.style.Button_Outline)) {
            case R.style.Button_Cover: {
                setRippleColor(ColorTint.tint(theme.get(ThemeColor.COVER_TEXT_MAIN), TintMode.AUTO, 0.1f));
                break;
            }
            case R.style.Button_Danger: {
                setRippleColor(ColorTint.tint(theme.get(ThemeColor.DANGER_PRIMARY), TintMode.AUTO, 0.1f));
                break;
            }
            case R.style.Button_Flat: {
                setRippleColor(ColorTint.tint(theme.get(ThemeColor.APP_BGD_ICON_PRIMARY), TintMode.ALPHA, 0.5f));
                break;
            }
            case R.style.Button_Outline: {
                setRippleColor(ColorTint.tint(theme.get(ThemeColor.BUTTON_PRIMARY_TEXT), TintMode.ALPHA, 0.1f));
                break;
            }
            case R.style.Button_Primary: {
                setRippleColor(ColorTint.tint(theme.get(ThemeColor.BUTTON_PRIMARY_BGD), TintMode.AUTO, 0.1f));
                break;
            }
            case R.style.Button_Secondary: {
                setRippleColor(theme.get(ThemeColor.BUTTON_PRIMARY_BGD));
                break;
            }
        }
        // Normal text: Danger, Outline and Primary use BUTTON_PRIMARY_TEXT and Secondary uses
        // BUTTON_SECONDARY_TEXT. Cover and Flat use the same color their fill and ripple are
        // derived from.
        switch (ChameleonStyleGraph.INSTANCE.findClosestParent(chameleonStyleId, R.style.Button_Primary, R.style.Button_Danger, R.style.Button_Cover, R.style.Button_Secondary, R.style.Button_Flat, R.style.Button_Outline)) {
            case R.style.Button_Cover: {
                setTextColor(theme.get(ThemeColor.COVER_TEXT_MAIN));
                break;
            }
            case R.style.Button_Danger: {
                setTextColor(theme.get(ThemeColor.BUTTON_PRIMARY_TEXT));
                break;
            }
            case R.style.Button_Flat: {
                setTextColor(theme.get(ThemeColor.APP_BGD_ICON_PRIMARY));
                break;
            }
            case R.style.Button_Outline: {
                setTextColor(theme.get(ThemeColor.BUTTON_PRIMARY_TEXT));
                break;
            }
            case R.style.Button_Primary: {
                setTextColor(theme.get(ThemeColor.BUTTON_PRIMARY_TEXT));
                break;
            }
            case R.style.Button_Secondary: {
                setTextColor(theme.get(ThemeColor.BUTTON_SECONDARY_TEXT));
                break;
            }
        }
    }
}
