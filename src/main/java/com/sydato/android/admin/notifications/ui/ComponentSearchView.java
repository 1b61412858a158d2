/*
 * Inflates the search bar layout and forwards every user action to a SearchViewPresenter, which
 * answers through setIsActive and setQuery. Each edit, each press of the keyboard's search key,
 * and each tap on back or clear becomes one presenter call. The debounce, minimum-length and
 * listener setters only pass their values on to the presenter. The presenter is created in a field
 * initializer, so it exists before the constructor body attaches the listeners that call it.
 */
package com.sydato.android.admin.notifications.ui;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sydato.android.R;

/**
 * A search bar with back and clear buttons and a busy indicator; its rules live in
 * SearchViewPresenter.
 */
public class ComponentSearchView extends LinearLayout implements SearchViewPresenter.View {

    /**
     * The presenter keeps a reference to this view and must not call back into it before the
     * constructor has assigned editText and progress.
     */
    private final SearchViewPresenter presenter = new SearchViewPresenter(this);
    private final EditText editText;
    private final android.view.View progress;

    public ComponentSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.component_search_view, this, true);
        editText = findViewById(R.id.searchEditText);
        progress = findViewById(R.id.searchProgress);

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires on every edit, including the setQuery("") made by the presenter's reset,
                // so text set in code also restarts the debounce timer.
                presenter.onTextChanged(s.toString());
            }
        });
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Other editor actions, such as done or next, return false so that the editor
                // handles them as usual.
                if (actionId != EditorInfo.IME_ACTION_SEARCH) return false;
                // Sends the whole current text at once; the presenter cancels any pending
                // debounced dispatch before passing it on.
                presenter.onSubmit(editText.getText().toString());
                return true;
            }
        });
        findViewById(R.id.searchBack).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                presenter.onBack();
            }
        });
        findViewById(R.id.searchClear).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                presenter.onClear();
            }
        });
    }

    public void setDebounceMillis(long debounceMillis) {
        presenter.setDebounceMillis(debounceMillis);
    }

    public void setMinCharacters(int minCharacters) {
        presenter.setMinCharacters(minCharacters);
    }

    public void addSearchListener(SearchViewPresenter.SearchListener listener) {
        presenter.addSearchListener(listener);
    }

    public void setQueryLengthListener(SearchViewPresenter.QueryLengthListener listener) {
        presenter.setQueryLengthListener(listener);
    }

    /** Shows the busy indicator while a search runs. */
    @Override
    public void setIsActive(boolean active) {
        // GONE rather than INVISIBLE, so the hidden indicator takes no space in the bar.
        progress.setVisibility(active ? VISIBLE : GONE);
    }

    @Override
    public void setQuery(String query) {
        // Setting the text triggers afterTextChanged, which passes the new text to
        // presenter.onTextChanged.
        editText.setText(query);
    }

    /** Runs after the next layout pass, so the bar may still be hidden when this is called. */
    public void focusEditText() {
        post(new Runnable() {
            @Override
            public void run() {
                editText.requestFocus();
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                // SHOW_IMPLICIT lets the system decline to show the keyboard when the user did not
                // explicitly ask for input.
                imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
            }
        });
    }
}
