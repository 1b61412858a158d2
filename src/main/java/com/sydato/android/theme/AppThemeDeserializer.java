/*
 * Converts AppTheme objects to and from Gson JSON objects. Deserializing walks every key of the
 * object. A key matching a ThemeColor name in any letter case becomes a parsed color entry, five
 * fixed keys fill the metadata fields, and any other key is ignored. Serializing writes the five
 * metadata keys and then one lowercase key per stored color, with the color as an eight-digit
 * uppercase ARGB hex string, so its own output can be read back by deserialize.
 */
package com.sydato.android.theme;

import android.graphics.Color;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.Locale;
import java.util.Map;

public class AppThemeDeserializer implements JsonDeserializer<AppTheme>, JsonSerializer<AppTheme> {

    private static final String KEY_ID = "id";
    private static final String KEY_CREATED_AT = "created_at";
    private static final String KEY_LAST_UPDATED = "last_updated";
    private static final String KEY_UUID = "uuid";
    private static final String KEY_NAME = "name";

    @Override
    public AppTheme deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {

        JsonObject jsonObject = json.getAsJsonObject();
        AppTheme theme = new AppTheme();

        for (Map.Entry<String, JsonElement> entry : jsonObject.entrySet()) {
            ThemeColor color = findThemeColor(entry.getKey());

            if (color != null) {
                // Each color value is read as a string and parsed, e.g. "#F00" is first expanded
                // to "#FF0000".
                theme.put(color, parseColor(entry.getValue().getAsString()));
            } else {
                // A key that is neither a color nor one of these five matches no case and is
                // dropped.
                switch (entry.getKey()) {
                    case KEY_ID:
                        theme.setId(entry.getValue().getAsInt());
                        break;
                    case KEY_CREATED_AT:
                        theme.setCreatedAt(entry.getValue().getAsString());
                        break;
                    case KEY_LAST_UPDATED:
                        theme.setLastUpdated(entry.getValue().getAsString());
                        break;
                    case KEY_UUID:
                        theme.setUuid(entry.getValue().getAsString());
                        break;
                    case KEY_NAME:
                        theme.setName(entry.getValue().getAsString());
                        break;
                }
            }
        }
        return theme;
    }

    @Override
    public JsonElement serialize(AppTheme src, Type typeOfSrc, JsonSerializationContext context) {
        JsonObject jsonObject = new JsonObject();

        jsonObject.addProperty(KEY_ID, src.getId());
        jsonObject.addProperty(KEY_CREATED_AT, src.getCreatedAt());
        jsonObject.addProperty(KEY_LAST_UPDATED, src.getLastUpdated());
        jsonObject.addProperty(KEY_UUID, src.getUuid());
        jsonObject.addProperty(KEY_NAME, src.getName());

        for (ThemeColor color: src.keySet()) {
            // Colors are held as ints, so opaque red 0xFFFF0000 is written as "#FFFF0000" under
            // the enum name lowercased, which findThemeColor matches again on reading.
            jsonObject.addProperty(color.name().toLowerCase(Locale.ROOT), String.format("#%08X", src.get(color)));
        }

        return jsonObject;
    }

    /**
     * Uppercases the JSON key and compares it with each enum constant's name, so a key in any
     * letter case finds the same constant; returns null when none matches.
     */
    private ThemeColor findThemeColor(String colorName) {
        for (ThemeColor color: ThemeColor.values()) {
            if (color.name().equals(colorName.toUpperCase(Locale.ROOT))) {
                return color;
            }
        }
        return null;
    }

    private int parseColor(String color) {
        // Only the length decides. Strings of length 4 or 5 are expanded first, and all others go
        // straight to Color.parseColor, which throws IllegalArgumentException for a format it does
        // not accept.
        if (isHexShorthand(color)) {
            return Color.parseColor(fromHexShorthand(color));
        } else {
            return Color.parseColor(color);
        }
    }

    /**
     * Checks if the hex code is a 4 or 5-length shorthand
     * @param color the hex code
     * @return true if the string is in  hex shorthand format
     */
    private boolean isHexShorthand(String color) {
        // The leading character is not checked, so any four- or five-character string counts as
        // shorthand.
        return color.length() == 4 || color.length() == 5;
    }

    /**
     * Converts a hex code in 4 or 5-length shorthand into a 7 or 9-length hex code
     * @param shorthand 4 or 5-length shorthand string, i.e., #F00 to #FF0000
     * @return 7 or 9-length hex string, i.e., #FF0000
     */
    private String fromHexShorthand(String shorthand) {
        StringBuilder builder = new StringBuilder();
        builder.append("#");

        // Starting at index 1 skips the leading '#', and each later character is doubled, so
        // "#F00A" becomes "#FF0000AA".
        for (int i = 1; i < shorthand.length(); i++) {
            builder.append(shorthand.charAt(i));
            builder.append(shorthand.charAt(i));
        }

        return builder.toString();
    }
}
