/*
 * Adds colour setters to the support SearchView by reaching its inner views. Text and hint colours
 * go to the search_src_text field, the close button is found by id, and the cursor is tinted
 * through private TextView and editor fields via reflection. Reflection failures in the cursor and
 * field lookups are printed and reported through Crashlytics rather than thrown.
 */
package com.sydato.android.themeable;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorInt;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.SearchView;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.crashlytics.android.Crashlytics;
import com.sydato.android.R;

import java.lang.reflect.Field;

public class GBSearchView extends SearchView {

    public GBSearchView(Context context) {
        super(context);
    }

    public GBSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GBSearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Both text setters cast the search_src_text view to EditText, so that view must be present in
     * the inflated layout; if it is missing, the call throws.
     */
    public void setTextColor(@ColorInt int color) {
        ((EditText) findViewById(R.id.search_src_text)).setTextColor(color);
    }

    public void setHintColor(@ColorInt int color) {
        ((EditText) findViewById(R.id.search_src_text)).setHintTextColor(color);
    }

    public void setCursorColor(@ColorInt int cursorColor) {
        SearchAutoComplete searchTextView = findViewById(R.id.search_src_text);
        // The query field's text appearance is set to GuidebookWidget.EditText.ActionBar before
        // the cursor is tinted.
        searchTextView.setTextAppearance(getContext(), R.style.GuidebookWidget_EditText_ActionBar);

        // The steps match CursorUtil.setCursorColor: read the cursor resource id, load the
        // drawable, tint it with SRC_IN and store it in both slots of the editor's cursor array.
        // Here, unlike in CursorUtil, failures are logged.
        try {
            Field f = TextView.class.getDeclaredField("mCursorDrawableRes");
            f.setAccessible(true);
            int mCursorDrawableRes = f.getInt(searchTextView);
            Field fEditor = TextView.class.getDeclaredField("mEditor");
            fEditor.setAccessible(true);
            Object editor = fEditor.get(searchTextView);
            Drawable drawable = ContextCompat.getDrawable(getContext(), mCursorDrawableRes);
            drawable.setColorFilter(cursorColor, PorterDuff.Mode.SRC_IN);
            Drawable[] drawables = {drawable, drawable};
            Field fCursorDrawable = editor.getClass().getDeclaredField("mCursorDrawable");
            fCursorDrawable.setAccessible(true);
            fCursorDrawable.set(editor, drawables);
        } catch (Exception e) {
            e.printStackTrace();
            Crashlytics.logException(e);
        }
    }

    public void setCloseButtonTint(@ColorInt int color) {
        ImageView closeButton = findViewById(R.id.search_close_btn);
        // Unlike the text setters, this setter tolerates a missing close button.
        if (closeButton == null) return;
        closeButton.setColorFilter(color);
    }

    /**
     * Reads SearchView's private mSearchSrcTextView field and returns null, after logging, if the
     * field is missing or inaccessible.
     */
    private SearchAutoComplete getSearchAutoComplete() {
        try {
            Field f = SearchView.class.getDeclaredField("mSearchSrcTextView");
            f.setAccessible(true);
            return (SearchAutoComplete) f.get(this);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            Crashlytics.logException(e);
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Uses the same approach for the private mCloseButton field, returning null on failure.
     */
    private ImageView getCloseButton() {
        try {
            Field searchClose = SearchView.class.getDeclaredField("mCloseButton");
            searchClose.setAccessible(true);
            return (ImageView) searchClose.get(this);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            Crashlytics.logException(e);
            e.printStackTrace();
        }
        return null;
    }

}
