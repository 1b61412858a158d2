/*
 * Installs AppThemeLayoutInflaterFactory on an AppCompatActivity's inflater and inflates
 * view_theme_sample. It then checks that views are swapped for themeable subclasses, tagged with
 * their style under R.id.chameleon_style, and colored from the theme: backgrounds, text colors,
 * pressed and selected state lists, and RecyclerView divider rects. The theme comes from
 * ThemeRulesTest, where every ThemeColor has a distinct value, so each color assertion shows which
 * ThemeColor was used. The final part inflates the same layout under a NotAppThemeThemeable
 * parent, where classes are still replaced but no colors are applied.
 */
package com.sydato.android.theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.support.v4.view.LayoutInflaterCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.sydato.android.R;
import com.sydato.android.component.ComponentButton;
import com.sydato.android.themeable.ChameleonGBComponentButton;
import com.sydato.android.themeable.ChameleonGBFrameLayout;
import com.sydato.android.themeable.ChameleonGBGuidebookRecyclerView;
import com.sydato.android.themeable.ChameleonGBLinearLayout;
import com.sydato.android.themeable.GBListMenuItemView;
import com.sydato.bindableadapter.DecorationFilter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * An app theme colors a layout inflated through the factory on an AppCompat activity.
 */
@RunWith(RobolectricTestRunner.class)
public class AppThemeLayoutInflaterFactoryTest {

    private final AppTheme theme = ThemeRulesTest.theme();

    private int color(ThemeColor color) {
        return theme.get(color);
    }

    /** Three rows of 20 px; the filter takes the divider off the middle one. */
    static class Rows extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements DecorationFilter {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View row = new View(parent.getContext());
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 20));
            return new RecyclerView.ViewHolder(row) { };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return 3;
        }

        @Override
        public boolean shouldDecorate(int position) {
            return position != 1;
        }
    }

    /**
     * A parent marked NotAppThemeThemeable, used below to check that layouts inflated inside it
     * keep their own colors.
     */
    static class Unthemed extends FrameLayout implements NotAppThemeThemeable {
        Unthemed(Context context) {
            super(context);
        }
    }

    @Test
    public void themesTheInflatedLayout() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        AppCompatActivity activity = controller.get();
        // The factory must be set before controller.create(). AppCompatActivity installs its own
        // factory in onCreate, and a LayoutInflater accepts only one factory, so setting it later
        // would throw.
        LayoutInflaterCompat.setFactory2(activity.getLayoutInflater(), new AppThemeLayoutInflaterFactory(activity, theme));
        controller.create();
        activity.setContentView(R.layout.view_theme_sample);
        controller.start().resume().visible();

        View root = activity.findViewById(R.id.themeSampleRoot);
        assertEquals(ChameleonGBFrameLayout.class, root.getClass());
        assertEquals(R.style.AppBgd, root.getTag(R.id.chameleon_style));
        assertEquals(color(ThemeColor.APP_BGD), ((ColorDrawable) root.getBackground()).getColor());

        // Button.Primary.Small links to Button.Primary.
        ComponentButton button = activity.findViewById(R.id.themeSampleButton);
        assertEquals(ChameleonGBComponentButton.class, button.getClass());
        // The button's background is a RippleDrawable whose first layer is the GradientDrawable
        // fill carrying the theme color.
        GradientDrawable fill = (GradientDrawable) ((RippleDrawable) button.getBackground()).getDrawable(0);
        assertEquals(color(ThemeColor.BUTTON_PRIMARY_BGD), fill.getColor().getDefaultColor());
        assertEquals(color(ThemeColor.BUTTON_PRIMARY_TEXT), button.getCurrentTextColor());
        // Selecting the button switches its text color list to the secondary text color.
        button.setSelected(true);
        assertEquals(color(ThemeColor.BUTTON_SECONDARY_TEXT), button.getCurrentTextColor());

        View row = activity.findViewById(R.id.themeSampleRow);
        assertEquals(ChameleonGBLinearLayout.class, row.getClass());
        Drawable rowBackground = row.getBackground();
        assertEquals(color(ThemeColor.ROW_BGD), ((ColorDrawable) rowBackground.getCurrent()).getColor());
        // Setting the pressed state switches which ColorDrawable the row's state list shows.
        rowBackground.setState(new int[]{android.R.attr.state_pressed});
        assertEquals(color(ThemeColor.ROW_BGD_PRESSED), ((ColorDrawable) rowBackground.getCurrent()).getColor());

        // Its replacement class does not exist: AppCompat's own widget is inflated.
        assertEquals(AppCompatTextView.class, activity.findViewById(R.id.themeSampleText).getClass());
        // The support library's menu rows inflate as the themeable GBListMenuItemView.
        assertEquals(GBListMenuItemView.class,
                activity.getLayoutInflater().inflate(R.layout.abc_popup_menu_item_layout, null).getClass());

        RecyclerView list = activity.findViewById(R.id.themeSampleList);
        assertEquals(ChameleonGBGuidebookRecyclerView.class, list.getClass());
        list.setAdapter(new Rows());
        list.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 100, 200);
        final List<String> keylines = new ArrayList<>();
        // A Canvas that records each drawRect call as "top:color" instead of drawing, which
        // captures the divider rects drawn with the keyline paint.
        list.draw(new Canvas() {
            @Override
            public void drawRect(float left, float top, float right, float bottom, Paint paint) {
                keylines.add((int) top + ":" + Integer.toHexString(paint.getColor()));
            }
        });
        String keyline = ":" + Integer.toHexString(color(ThemeColor.CARD_KEYLINE));
        // Only rows 0 and 2 pass the filter, so exactly two rects are expected, each starting at
        // its row's bottom edge and painted in CARD_KEYLINE. Integer.toHexString gives the
        // lower-case hex of the color, as in the recorded strings.
        assertEquals(Arrays.asList(list.getChildAt(0).getBottom() + keyline, list.getChildAt(2).getBottom() + keyline), keylines);
        assertEquals(color(ThemeColor.CARD_BGD), ((ColorDrawable) list.getBackground()).getColor());

        // Below a NotAppThemeThemeable view the same layout keeps its own colors.
        Unthemed shield = new Unthemed(activity);
        // attachToRoot is true, so the inflated root becomes a child of the shield and can be
        // found through it.
        activity.getLayoutInflater().inflate(R.layout.view_theme_sample, shield, true);
        View shieldedRoot = shield.findViewById(R.id.themeSampleRoot);
        assertEquals(ChameleonGBFrameLayout.class, shieldedRoot.getClass());
        assertNull(shieldedRoot.getBackground());
        assertNull(shield.findViewById(R.id.themeSampleRow).getBackground());
    }
}
