/*
 * Inflates its layout into itself, looks up its three child views once, and hides the button at
 * construction when the buttonText attribute is missing or empty. Callers set the texts later and
 * attach behaviour through getButton.
 */
package com.sydato.android.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sydato.android.R;

/**
 * What a screen shows when it has nothing to list: a title, a subtitle and a button, which shows
 * only when the layout gives it a text (app:buttonText).
 */
public class ComponentEmptyState extends LinearLayout {

    private final TextView title;
    private final TextView subtitle;
    private final Button button;

    public ComponentEmptyState(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Passing this with true makes the layout's views children of this vertical LinearLayout,
        // so the findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.component_empty_state, this, true);
        title = findViewById(R.id.emptyStateTitle);
        subtitle = findViewById(R.id.emptyStateSubtitle);
        button = findViewById(R.id.emptyStateButton);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ComponentEmptyState);
        String buttonText = a.getString(R.styleable.ComponentEmptyState_buttonText);
        // The string has already been read, so the TypedArray can be recycled before it is used.
        a.recycle();
        button.setText(buttonText);
        // Visibility is decided only here, so setting a text later through getButton does not show
        // a hidden button.
        button.setVisibility(TextUtils.isEmpty(buttonText) ? View.GONE : View.VISIBLE);
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    public void setSubtitle(String text) {
        subtitle.setText(text);
    }

    public Button getButton() {
        return button;
    }
}
