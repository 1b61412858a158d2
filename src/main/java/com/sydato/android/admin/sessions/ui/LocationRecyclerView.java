/*
 * Lists the locations returned by LocationsApi in a vertical list through a BaseBindableAdapter.
 * Each refresh cancels the running request and asks for the first page for the current query. The
 * first page's results replace the items and later pages are appended, with page.next requested
 * until it is null. The call field holds the one request whose results count, and callbacks from
 * any other request are ignored, which is how a cancelled or replaced chain stops. Loading is
 * reported true when a refresh starts and false when the chain ends, fails or is cleared.
 */
package com.sydato.android.admin.sessions.ui;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.sydato.android.R;
import com.sydato.android.admin.sessions.util.Location;
import com.sydato.android.admin.sessions.util.LocationsApi;
import com.sydato.android.rest.RetrofitProvider;
import com.sydato.android.rest.model.PaginatedResponse;
import com.sydato.bindableadapter.BaseBindableAdapter;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lists the backend's locations: every one, or in search mode those matching the query. A load
 * follows the pages until the last, and a newer load or clearSearch drops the one before.
 */
public class LocationRecyclerView extends RecyclerView {

    public interface OnLoadingListener {
        void onLoading(boolean loading);
    }

    public interface OnEmptyListener {
        void onEmpty(boolean isEmpty);
    }

    public interface OnSearchModeChangedListener {
        void onSearchModeChanged(boolean isSearchMode);
    }

    private final BaseBindableAdapter<Location, LocationListItemView> adapter =
            new BaseBindableAdapter<>(R.layout.view_location_list_item);
    private final LocationsApi api = RetrofitProvider.newBuilderApi(LocationsApi.class);
    private OnLoadingListener onLoadingListener;
    private OnSearchModeChangedListener onSearchModeChangedListener;
    /**
     * The request now in flight for the current chain, or null when no load runs; both callbacks
     * compare against it.
     */
    private Call<PaginatedResponse<Location>> call;
    /**
     * Sent as the search parameter; an empty value lists every location.
     */
    private String query = "";
    private boolean searchMode;

    public LocationRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(adapter);
    }

    public void setOnLoadingListener(OnLoadingListener listener) {
        onLoadingListener = listener;
    }

    /** The listener hears the current state at once, then every change of the list. */
    public void setOnEmptyListener(final OnEmptyListener listener) {
        adapter.addEmptyStateListener(new BaseBindableAdapter.EmptyStateListener() {
            @Override
            public void onEmptyStateChanged(boolean isEmpty) {
                listener.onEmpty(isEmpty);
            }
        });
    }

    public void setOnSearchModeChangedListener(OnSearchModeChangedListener listener) {
        onSearchModeChangedListener = listener;
    }

    /** Loads the list again for the current query. */
    public void refresh() {
        if (call != null) call.cancel();
        setLoading(true);
        // true marks the first page, whose results replace the list instead of being appended.
        load(api.getLocations(query), true);
    }

    /** An empty query leaves search mode and lists every location. */
    public void onQueryTextChange(String newQuery) {
        query = newQuery;
        // Example: typing "a" after an empty query turns search mode on and notifies once, while
        // going from "a" to "ab" stays in search mode and only refreshes.
        boolean isSearchMode = !newQuery.isEmpty();
        if (isSearchMode != searchMode) {
            searchMode = isSearchMode;
            if (onSearchModeChangedListener != null) onSearchModeChangedListener.onSearchModeChanged(isSearchMode);
        }
        refresh();
    }

    public void onQueryTextSubmit(String query) {
        onQueryTextChange(query);
    }

    /** Stops any load and empties the list. */
    public void clearSearch() {
        if (call != null) {
            call.cancel();
            call = null;
            // Loading is reported false here only when a call was running, because a finished
            // chain has already reported it.
            setLoading(false);
        }
        // Empties the list even when no load ran; a later refresh fills it again.
        adapter.clear();
    }

    private void load(Call<PaginatedResponse<Location>> pageCall, final boolean firstPage) {
        call = pageCall;
        call.enqueue(new Callback<PaginatedResponse<Location>>() {
            @Override
            public void onResponse(Call<PaginatedResponse<Location>> done, Response<PaginatedResponse<Location>> response) {
                // Callbacks from a cancelled or replaced call are dropped, so pages from an older
                // query never mix into the current list.
                if (done != call) return;
                PaginatedResponse<Location> page = response.body();
                if (page == null) {
                    // A response without a body, such as an error status, is handled as a failure,
                    // which also clears call and reports loading as false.
                    onFailure(done, new IllegalStateException("HTTP " + response.code()));
                    return;
                }
                if (firstPage) {
                    // The adapter gets a new ArrayList, so its list is separate from the
                    // response's list.
                    adapter.setItems(new ArrayList<>(page.results));
                } else {
                    adapter.addItems(page.results);
                }
                if (page.next != null) {
                    // Makes the next-page request the current call, so the check in the next
                    // callback is made against that request.
                    load(api.getLocationsNextPage(page.next), false);
                } else {
                    call = null;
                    setLoading(false);
                }
            }

            @Override
            public void onFailure(Call<PaginatedResponse<Location>> failed, Throwable t) {
                if (failed != call) return;
                t.printStackTrace();
                call = null;
                setLoading(false);
            }
        });
    }

    private void setLoading(boolean loading) {
        if (onLoadingListener != null) onLoadingListener.onLoading(loading);
    }
}
