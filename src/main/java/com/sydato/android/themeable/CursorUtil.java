/*
 * Tints an EditText's text cursor by reaching private TextView and editor fields through
 * reflection. It reads the cursor drawable's resource id, loads that drawable, applies a colour
 * filter to it, and stores it in the editor's cursor drawable array.
 */
package com.sydato.android.themeable;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.widget.EditText;
import android.widget.TextView;

import java.lang.reflect.Field;

public class CursorUtil {
    public static void setCursorColor(EditText editText, int cursorColor) {
        // Any failure, such as a field absent on the running platform or a resource id that cannot
        // be loaded, is swallowed, and the cursor keeps its current look.
        try {
            Field f = TextView.class.getDeclaredField("mCursorDrawableRes");
            f.setAccessible(true);
            int mCursorDrawableRes = f.getInt(editText);
            Field fEditor = TextView.class.getDeclaredField("mEditor");
            fEditor.setAccessible(true);
            Object editor = fEditor.get(editText);
            Drawable drawable = ContextCompat.getDrawable(editText.getContext(), mCursorDrawableRes);
            // SRC_IN keeps the drawable's shape and alpha while replacing its colour with
            // cursorColor.
            drawable.setColorFilter(cursorColor, PorterDuff.Mode.SRC_IN);
            Drawable[] drawables = {drawable, drawable};
            Field fCursorDrawable = editor.getClass().getDeclaredField("mCursorDrawable");
            fCursorDrawable.setAccessible(true);
            fCursorDrawable.set(editor, drawables);
        } catch (Exception ignored) {
        }
    }
}
