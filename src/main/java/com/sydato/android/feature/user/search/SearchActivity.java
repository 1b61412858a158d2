package com.sydato.android.feature.user.search;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.sydato.android.R;

/**
 * A screen with a search field (R.id.searchEditText in the subclass's layout). Each change of the
 * text calls search with it; one first call with the field's initial text comes from onCreate,
 * before the subclass has bound its own views.
 */
public abstract class SearchActivity extends AppCompatActivity {

    protected EditText searchEditText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResId());

        searchEditText = findViewById(R.id.searchEditText);
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                search(s.toString());
            }
        });
        search(searchEditText.getText().toString());
    }

    protected abstract void search(String query);

    protected abstract int getLayoutResId();
}
