/*
 * A popup menu row that draws its own pressed and normal background, rounding the popup's outer
 * corners by finding its position among its parent's children. The two colour fields start from
 * the layer_bgd colour resource and are replaced by theme colours in applyTheme. The background
 * itself is rebuilt only by refreshBackground, which runs after inflation and on every global
 * layout while the view is attached.
 */
package com.sydato.android.themeable;

import android.content.Context;
import android.graphics.drawable.StateListDrawable;
import android.support.v7.view.menu.ListMenuItemView;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.sydato.android.R;
import com.sydato.android.theme.AppTheme;
import com.sydato.android.theme.AppThemeThemeable;
import com.sydato.android.theme.ThemeColor;
import com.sydato.android.util.AppThemeUtil;
import com.sydato.android.util.ColorUtil;
import com.sydato.android.util.ShapeBuilder;
import com.sydato.android.util.StateListDrawableUtil;

public class GBListMenuItemView extends ListMenuItemView implements AppThemeThemeable {
    /**
     * The pressed colour: the layer background shifted by 0.1 through ColorUtil.
     */
    private int selected;
    private int layerBgd;
    /**
     * Held in a field so that the same listener instance can be removed on detach.
     */
    private final ViewTreeObserver.OnGlobalLayoutListener layoutListener = () -> refreshBackground();

    public GBListMenuItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public GBListMenuItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        refreshBackground();
    }

    @Override
    public void applyTheme(AppTheme theme) {
        layerBgd = theme.get(ThemeColor.LAYER_BGD);
        // Only stores the colours; the drawable picks them up at the next global layout or
        // inflation.
        selected = ColorUtil.lightenOrDarkenColorByAmount(layerBgd, 0.1f, true);
    }

    private void init() {
        layerBgd = AppThemeUtil.getColor(getContext(), R.color.layer_bgd);
        selected = ColorUtil.lightenOrDarkenColorByAmount(layerBgd, 0.1f, true);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Adding the listener on attach and removing it on detach ties it to the observer of the
        // window the view is currently in.
        getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        super.onDetachedFromWindow();
    }

    // rounds the outer corners of the first and last items in the popup
    private void refreshBackground() {
        int[][] states = new int[][] {
                PRESSED_STATE_SET,
                EMPTY_STATE_SET
        };

        int[] colors = new int[] {selected, layerBgd};

        // With no parent, numItems stays 1 and the item gets all four corners rounded. If the
        // parent does not contain this view, the loop ends with index equal to numItems, so
        // neither the first nor the last branch matches and a square rect is used.
        int index = 0;
        int numItems = 1;
        if (getParent() != null) {
            numItems = ((ViewGroup) getParent()).getChildCount();
            for (; index < numItems; index++) {
                if (((ViewGroup) getParent()).getChildAt(index).equals(this)) {
                    break;
                }
            }
        }

        float r = getResources().getDimension(R.dimen.popup_corner_radius);

        StateListDrawable bgd;

        // For example, with three items, index 0 gets radius(r, r, 0, 0), index 2 gets radius(0,
        // 0, r, r), and index 1 gets a plain rect.
        if (numItems == 1) {
            bgd = StateListDrawableUtil.fromStates(states, colors, ShapeBuilder
                                                        .roundRect()
                                                        .radius(r)
                                                        .build());
        } else if (index == 0) {
            bgd = StateListDrawableUtil.fromStates(states, colors, ShapeBuilder
                                                        .roundRect()
                                                        .radius(r, r, 0, 0)
                                                        .build());
        } else if (index == numItems - 1) {
            bgd = StateListDrawableUtil.fromStates(states, colors, ShapeBuilder
                                                        .roundRect()
                                                        .radius(0, 0, r, r)
                                                        .build());
        } else {
            bgd = StateListDrawableUtil.fromStates(states, colors, ShapeBuilder
                                                        .rect()
                                                        .build());
        }

        setBackground(bgd);
    }
}
