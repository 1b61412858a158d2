package com.sydato.android.theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.sydato.android.ChameleonStyleGraph;
import com.sydato.android.R;
import com.sydato.android.themeable.GBLayoutUtil;
import com.sydato.chameleon.StyleGraph;
import com.sydato.chameleon.util.ViewStyleUtil;
import com.sydato.color.TintMode;
import com.sydato.color.util.ColorTint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The rules theming rests on: style ancestry, the tint arithmetic and the row state lists.
 */
@RunWith(RobolectricTestRunner.class)
public class ThemeRulesTest {

    /** A theme in which every color is opaque and different from every other. */
    static AppTheme theme() {
        AppTheme theme = new AppTheme();
        for (ThemeColor color : ThemeColor.values()) {
            int i = color.ordinal();
            theme.put(color, 0xFF000000 | (0x10 + i) << 16 | (0x80 + i) << 8 | (0xF0 - i));
        }
        return theme;
    }

    @Test
    public void findClosestParentWalksLinksToTheNearestCandidate() {
        StyleGraph graph = ChameleonStyleGraph.INSTANCE;
        // The style itself counts.
        assertEquals(R.style.AppBgd, graph.findClosestParent(R.style.AppBgd, R.style.AppBgd));
        // The nearest candidate on the chain wins, whatever the candidates' order.
        assertEquals(R.style.Button_Primary, graph.findClosestParent(R.style.Button_Primary_Small,
                R.style.Button, R.style.Button_Primary));
        assertEquals(R.style.Button, graph.findClosestParent(R.style.Button_Primary_Small,
                R.style.Button_Secondary, R.style.Button));
        // A link put further down is followed.
        assertEquals(R.style.Widget_AppCompat_SearchView, graph.findClosestParent(
                R.style.Widget_AppCompat_SearchView_ActionBar, R.style.Widget_AppCompat_SearchView));
        // A -1 link ends the chain even where the name has a dotted prefix.
        assertEquals(-1, graph.findClosestParent(R.style.Widget_AppCompat_PopupMenu_Overflow, R.style.Widget));
        // No style recorded, or a style the graph does not hold.
        assertEquals(-1, graph.findClosestParent(-1, R.style.AppBgd));
        assertEquals(-1, graph.findClosestParent(android.R.style.Theme, R.style.AppBgd));
    }

    @Test
    public void tintModes() {
        // ALPHA keeps the RGB and sets the alpha.
        assertEquals(0x80336699, ColorTint.tint(0xFF336699, TintMode.ALPHA, 0.5f));
        // AUTO darkens a bright color and lightens a dark one, keeping the alpha.
        assertEquals(0xFFE6E6E6, ColorTint.tint(0xFFFFFFFF, TintMode.AUTO, 0.1f));
        assertEquals(0xFF1A1A1A, ColorTint.tint(0xFF000000, TintMode.AUTO, 0.1f));
        assertEquals(0x801A1A1A, ColorTint.tint(0x80000000, TintMode.AUTO, 0.1f));
    }

    private static int colorIn(Drawable background, int... state) {
        background.setState(state);
        return ((ColorDrawable) background.getCurrent()).getColor();
    }

    private static View styled(int style) {
        View view = new View(RuntimeEnvironment.getApplication());
        ViewStyleUtil.initStyle(view, style);
        return view;
    }

    @Test
    public void layoutUtilStateLists() {
        AppTheme theme = theme();
        View row = styled(R.style.GuidebookWidget_Row);
        GBLayoutUtil.setBackground(row, theme);
        Drawable background = row.getBackground();
        assertEquals((int) theme.get(ThemeColor.ROW_BGD), colorIn(background));
        assertEquals((int) theme.get(ThemeColor.ROW_BGD_SELECTED), colorIn(background, android.R.attr.state_selected));
        assertEquals((int) theme.get(ThemeColor.ROW_BGD_SELECTED), colorIn(background, android.R.attr.state_checked));
        assertEquals((int) theme.get(ThemeColor.ROW_BGD_SELECTED), colorIn(background, R.attr.state_checked));
        // Pressed wins over selected.
        assertEquals((int) theme.get(ThemeColor.ROW_BGD_PRESSED),
                colorIn(background, android.R.attr.state_selected, android.R.attr.state_pressed));

        // Row.Card is both a Row and a Row.Card: the closer one picks the card colors.
        View cardRow = styled(R.style.GuidebookWidget_Row_Card);
        GBLayoutUtil.setBackground(cardRow, theme);
        assertEquals((int) theme.get(ThemeColor.CARD_BGD), colorIn(cardRow.getBackground()));
        assertEquals((int) theme.get(ThemeColor.CARD_KEYLINE), colorIn(cardRow.getBackground(), android.R.attr.state_pressed));

        // AppBgdRow shades its base color for the pressed state.
        View appRow = styled(R.style.GuidebookWidget_AppBgdRow);
        theme.put(ThemeColor.APP_BGD, 0xFFFFFFFF);
        GBLayoutUtil.setBackground(appRow, theme);
        assertEquals(0xFFFFFFFF, colorIn(appRow.getBackground()));
        assertEquals(0xFFE6E6E6, colorIn(appRow.getBackground(), android.R.attr.state_pressed));

        // A view with no recorded style keeps its background.
        View plain = new View(RuntimeEnvironment.getApplication());
        GBLayoutUtil.setBackground(plain, theme);
        assertNull(plain.getBackground());
    }
}
