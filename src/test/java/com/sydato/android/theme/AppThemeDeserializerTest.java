/*
 * Checks AppThemeDeserializer when it is registered on Gson for AppTheme. The first test reads the
 * metadata fields and one color in each hex form (#RGB, #ARGB, #RRGGBB, #AARRGGBB), then
 * serializes the theme back and compares trees. The second test covers shorthand expansion, color
 * keys in either case and ignored unknown keys.
 */
package com.sydato.android.theme;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.EnumSet;

@RunWith(RobolectricTestRunner.class)
public class AppThemeDeserializerTest {

    private final Gson gson = new GsonBuilder().registerTypeAdapter(AppTheme.class, new AppThemeDeserializer()).create();

    @Test
    public void readsEveryColorFormAndWritesBack() {
        // Worked forms: "#F80" doubles each digit to FF8800 and gets opaque alpha, giving
        // 0xFFFF8800. "#8F80" becomes 88 FF 88 00, giving 0x88FF8800. "#12AB34" gets alpha FF.
        AppTheme theme = gson.fromJson("{\"id\": 7, \"created_at\": \"2018-01-02\", \"last_updated\": \"2018-02-03\","
                + " \"uuid\": \"u-1\", \"name\": \"Harbour\", \"app_bgd\": \"#F80\", \"navbar_bgd\": \"#8F80\","
                + " \"row_bgd\": \"#12AB34\", \"card_bgd\": \"#80123456\"}", AppTheme.class);

        assertEquals(7, theme.getId());
        assertEquals("2018-01-02", theme.getCreatedAt());
        assertEquals("2018-02-03", theme.getLastUpdated());
        assertEquals("u-1", theme.getUuid());
        assertEquals("Harbour", theme.getName());
        assertEquals(EnumSet.of(ThemeColor.APP_BGD, ThemeColor.NAVBAR_BGD, ThemeColor.ROW_BGD, ThemeColor.CARD_BGD), theme.keySet());
        assertEquals(0xFFFF8800, (int) theme.get(ThemeColor.APP_BGD));
        assertEquals(0x88FF8800, (int) theme.get(ThemeColor.NAVBAR_BGD));
        assertEquals(0xFF12AB34, (int) theme.get(ThemeColor.ROW_BGD));
        assertEquals(0x80123456, (int) theme.get(ThemeColor.CARD_BGD));

        // Written back as one flat object, each color as eight uppercase hex digits.
        assertEquals(JsonParser.parseString("{\"id\": 7, \"created_at\": \"2018-01-02\", \"last_updated\": \"2018-02-03\","
                        + " \"uuid\": \"u-1\", \"name\": \"Harbour\", \"app_bgd\": \"#FFFF8800\", \"card_bgd\": \"#80123456\","
                        + " \"navbar_bgd\": \"#88FF8800\", \"row_bgd\": \"#FF12AB34\"}"),
                gson.toJsonTree(theme));
    }

    @Test
    public void shorthandDoublesEachDigitAndUnknownKeysAreIgnored() {
        // Upper-case "APP_BGD" and lower-case "row_bgd" are both read as colors, while "NAME" is
        // not taken as the name, as the null name below shows.
        AppTheme theme = gson.fromJson("{\"APP_BGD\": \"#abc\", \"row_bgd\": \"#1234\", \"font\": \"serif\","
                + " \"layout\": {\"columns\": 2}, \"NAME\": \"ignored\"}", AppTheme.class);

        assertEquals(EnumSet.of(ThemeColor.APP_BGD, ThemeColor.ROW_BGD), theme.keySet());
        assertEquals(0xFFAABBCC, (int) theme.get(ThemeColor.APP_BGD));
        // The first of four digits is the alpha.
        assertEquals(0x11223344, (int) theme.get(ThemeColor.ROW_BGD));
        assertEquals(null, theme.getName());
    }
}
