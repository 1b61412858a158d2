package com.sydato.android.admin.notifications.ui;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * The search bar's rules. Typing restarts a debounce timer; when it runs out, the query length is
 * reported, and a query of at least the minimum length marks the bar busy and goes to the search
 * listeners. Clear and back drop any pending query and empty the bar.
 */
public class SearchViewPresenter {

    public interface SearchListener {
        void onQueryChanged(String query);

        void onQuerySubmitted(String query);

        void onClear();

        void onBack();
    }

    public interface QueryLengthListener {
        void onQueryLengthChanged(int queryLength);
    }

    public interface View {
        void setIsActive(boolean active);

        void setQuery(String query);
    }

    private final View view;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<SearchListener> searchListeners = new ArrayList<>();
    private QueryLengthListener queryLengthListener;
    private long debounceMillis;
    private int minCharacters;
    private String pendingQuery = "";

    private final Runnable dispatchQuery = new Runnable() {
        @Override
        public void run() {
            if (queryLengthListener != null) {
                queryLengthListener.onQueryLengthChanged(pendingQuery.length());
            }
            if (pendingQuery.length() >= minCharacters) {
                view.setIsActive(true);
                for (SearchListener listener : searchListeners) {
                    listener.onQueryChanged(pendingQuery);
                }
            }
        }
    };

    public SearchViewPresenter(View view) {
        this.view = view;
    }

    public void setDebounceMillis(long debounceMillis) {
        this.debounceMillis = debounceMillis;
    }

    public void setMinCharacters(int minCharacters) {
        this.minCharacters = minCharacters;
    }

    public void addSearchListener(SearchListener listener) {
        searchListeners.add(listener);
    }

    public void setQueryLengthListener(QueryLengthListener listener) {
        queryLengthListener = listener;
    }

    public void onTextChanged(String query) {
        pendingQuery = query;
        handler.removeCallbacks(dispatchQuery);
        handler.postDelayed(dispatchQuery, debounceMillis);
    }

    public void onSubmit(String query) {
        handler.removeCallbacks(dispatchQuery);
        if (query.length() >= minCharacters) {
            view.setIsActive(true);
            for (SearchListener listener : searchListeners) {
                listener.onQuerySubmitted(query);
            }
        }
    }

    public void onClear() {
        reset();
        for (SearchListener listener : searchListeners) {
            listener.onClear();
        }
    }

    public void onBack() {
        reset();
        for (SearchListener listener : searchListeners) {
            listener.onBack();
        }
    }

    private void reset() {
        // Emptying the bar reports a text change, so the timer is stopped after it.
        view.setQuery("");
        handler.removeCallbacks(dispatchQuery);
        view.setIsActive(false);
    }
}
