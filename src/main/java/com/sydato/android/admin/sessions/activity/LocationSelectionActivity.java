/*
 * Lets the user pick a location from a list, optionally narrowed by a search, and hands the chosen
 * location back to the calling activity as a result. A caller starts it through startForResult
 * with its current location, which is shown above the list. A pick arrives as an EventBus event,
 * received only while the activity is resumed, and immediately finishes the activity with that
 * location. The isInSearchMode flag swaps the toolbar for the search bar and decides how loading
 * and empty states are drawn. Back leaves search mode first and otherwise returns the current
 * selection, which may be null.
 */
package com.sydato.android.admin.sessions.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sydato.android.R;
import com.sydato.android.activity.ObservableActivity;
import com.sydato.android.admin.notifications.ui.ComponentSearchView;
import com.sydato.android.admin.notifications.ui.SearchViewPresenter;
import com.sydato.android.admin.sessions.ui.LocationListItemView;
import com.sydato.android.admin.sessions.ui.LocationRecyclerView;
import com.sydato.android.admin.sessions.util.Location;
import com.sydato.android.admin.sessions.util.LocationSelectedEvent;
import com.sydato.android.admin.sessions.util.SelectedLocationClearedEvent;
import com.sydato.android.component.ComponentEmptyState;
import com.sydato.android.util.ActionBarUtil;

import de.greenrobot.event.EventBus;

public class LocationSelectionActivity extends ObservableActivity {

    /**
     * The caller must compare against this code in its onActivityResult to recognise this
     * activity's result.
     */
    public static final int LOCATION_REQUEST_CODE = 949;
    /**
     * The methods below use the same literal "location" for both the request extra and the result
     * extra.
     */
    public static final String LOCATION_KEY = "location";

    /**
     * Milliseconds the search view waits after typing before reporting a query.
     */
    private static final int SEARCH_DEBOUNCE_LENGTH = 500;
    /**
     * Queries shorter than this show the short-query empty text and clear the search results.
     */
    private static final int SEARCH_MIN_CHARACTERS = 3;

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.searchView)
    ComponentSearchView searchView;
    @BindView(R.id.nestedScrollView) NestedScrollView nestedScrollView;
    @BindView(R.id.recyclerView) LocationRecyclerView recyclerView;
    @BindView(R.id.selectedLocationHeader)  TextView selectedLocationHeader;
    @BindView(R.id.loadingOverlay) View loadingOverlay;
    @BindView(R.id.emptyContainer) View emptyContainer;
    @BindView(R.id.emptyView)
    ComponentEmptyState emptyView;
    @BindView(R.id.resultsHeader) TextView resultsHeader;

    /**
     * Shows the current selection above the list; looked up by id in onCreate.
     */
    private LocationListItemView selectedLocationView;
    /**
     * Starts as the caller's location, becomes null on SelectedLocationClearedEvent, and is what
     * back returns.
     */
    private Location selectedLocation;

    /**
     * True while the search bar replaces the toolbar; set by the search menu item and cleared by
     * back.
     */
    private boolean isInSearchMode;

    /**
     * Picks which title and subtitle pair setEmptyState puts on emptyView.
     */
    private enum EMPTY_STATE {EMPTY, SEARCH_EMPTY, SEARCH_SHORT_QUERY};

    /**
     * The location may be null; it goes in under "location" and is read back in onCreate.
     */
    public static void startForResult(Activity callingActivity, Location location) {
        Intent intent = new Intent(callingActivity, LocationSelectionActivity.class);
        intent.putExtra("location", location);
        callingActivity.startActivityForResult(intent, LOCATION_REQUEST_CODE);
    }

    /**
     * Delivered on the main thread only between onResume and onPause, so the picked location is
     * returned with RESULT_OK and the activity closes at once.
     */
    public void onEventMainThread(LocationSelectedEvent event) {
            Intent intent = new Intent();
            intent.putExtra("location", event.getLocation());
            setResult(RESULT_OK, intent);
            finish();
    }

    /**
     * After this, back returns a null "location" extra because selectedLocation is null.
     */
    public void onEventMainThread(SelectedLocationClearedEvent event) {
        selectedLocation = null;
        selectedLocationHeader.setVisibility(View.GONE);
        selectedLocationView.setVisibility(View.GONE);
        resultsHeader.setVisibility(View.GONE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location_selection);
        ButterKnife.bind(this);

        selectedLocationView = findViewById(R.id.selectedLocationView);

        setSupportActionBar(toolbar);

        // The activity opens in list mode; the search bar stays hidden until the search menu item
        // is chosen.
        searchView.setVisibility(View.GONE);
        searchView.setDebounceMillis(SEARCH_DEBOUNCE_LENGTH);
        searchView.setMinCharacters(SEARCH_MIN_CHARACTERS);
        isInSearchMode = false;

        // Null when the caller passed no location.
        selectedLocation = getIntent().getParcelableExtra("location");
        // In search mode the overlay stays hidden and the search view's own active state is
        // switched off when loading ends; outside it the overlay fades in or out.
        recyclerView.setOnLoadingListener(new LocationRecyclerView.OnLoadingListener() {
            @Override
            public void onLoading(boolean loading) {
                if (isInSearchMode) {
                    if (!loading) searchView.setIsActive(false);
                    loadingOverlay.setVisibility(View.GONE);
                } else {
                    loadingOverlay.setVisibility(loading ? View.VISIBLE : View.GONE);
                    // Cancelling first lets a new fade replace one still running, so quick
                    // true/false calls end at the latest state's alpha.
                    loadingOverlay.animate().cancel();
                    loadingOverlay.animate().alpha(loading ? 1 : 0).setDuration(150).start();
                }
            }
        });

        recyclerView.setOnEmptyListener(new LocationRecyclerView.OnEmptyListener() {
            @Override
            public void onEmpty(boolean isEmpty) {
                emptyContainer.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
            }
        });

        // Switches the empty-state texts and the header label between the search and full-list
        // wording.
        recyclerView.setOnSearchModeChangedListener(new LocationRecyclerView.OnSearchModeChangedListener() {
            @Override
            public void onSearchModeChanged(boolean isSearchMode) {
                int titleRes = isSearchMode ? R.string.NO_LOCATIONS_SEARCH_TITLE : R.string.NO_LOCATIONS_TITLE;
                int subTitleRes = isSearchMode ? R.string.NO_LOCATIONS_SEARCH_SUBTITLE : R.string.NO_LOCATIONS_SUBTITLE;
                emptyView.setTitle(getResources().getString(titleRes));
                emptyView.setSubtitle(getResources().getString(subTitleRes));
                resultsHeader.setText(getResources().getText(isSearchMode ? R.string.RESULTS : R.string.ALL));
            }
        });

        recyclerView.refresh();

        // The selected header, the selected item and the results header are shown only when a
        // location was passed in.
        selectedLocationHeader.setVisibility(selectedLocation == null ? View.GONE : View.VISIBLE);
        selectedLocationView.setVisibility(selectedLocation == null ? View.GONE : View.VISIBLE);
        selectedLocationView.bindObject(selectedLocation);
        selectedLocationView.setIsSelectedItem(selectedLocation != null);
        resultsHeader.setVisibility(selectedLocation == null ? View.GONE : View.VISIBLE);
        resultsHeader.setText(getString(R.string.ALL));

        searchView.addSearchListener(new SearchViewPresenter.SearchListener() {
            @Override
            public void onQueryChanged(String query) {
                recyclerView.onQueryTextChange(query);
                // Example: query "ab" sets the header to RESULTS, an empty query sets it back to
                // ALL.
                resultsHeader.setText(getString(query.length() > 0 ? R.string.RESULTS : R.string.ALL));
            }

            @Override
            public void onQuerySubmitted(String query) {
                recyclerView.onQueryTextSubmit(query);
            }

            @Override
            public void onClear() {
                // Clearing reuses the empty-query path so the list and the header reset together.
                onQueryChanged("");
                scrollToTop();
            }

            @Override
            public void onBack() {
                // The flag is cleared before refreshSearch so it restores the toolbar and the
                // default empty text.
                isInSearchMode = false;
                refreshSearch();
                onQueryChanged("");
                scrollToTop();
            }
        });
        
        searchView.setQueryLengthListener(new SearchViewPresenter.QueryLengthListener() {
            @Override
            public void onQueryLengthChanged(int queryLength) {
                // Example: length 2 gives the short-query text and clears the search; length 3
                // gives the search-empty text shown if no results come back.
                setEmptyState(queryLength < SEARCH_MIN_CHARACTERS ? EMPTY_STATE.SEARCH_SHORT_QUERY : EMPTY_STATE.SEARCH_EMPTY);
                if (queryLength < SEARCH_MIN_CHARACTERS) {
                    recyclerView.clearSearch();
                }
            }
        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.admin_session_locations, menu);
        ActionBarUtil.setBackButtonIcon(this, R.drawable.ic_actionbar_back, R.color.navbar_icon_primary);
        ActionBarUtil.tintIcon(toolbar, R.id.search, R.color.navbar_icon_primary);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home button takes the same path as back, so it either leaves search or returns the
        // selection.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        } else if (item.getItemId() == R.id.search) {
            // The flag must be set before refreshSearch, which reads it to show the search bar.
            isInSearchMode = true;
            searchView.focusEditText();
            refreshSearch();
        }
        // The superclass result is returned for every item, including the two handled here.
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registering here and unregistering in onPause limits event delivery to the time the
        // activity is in the foreground.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onBackPressed() {
        // In search mode back only leaves search; the activity stays open.
        if (isInSearchMode) {
            isInSearchMode = false;
            refreshSearch();
        } else {
            Intent intent = new Intent();
            // Returns RESULT_OK with the current selection even when nothing new was picked; the
            // extra is null if the selection was cleared.
            intent.putExtra("location", selectedLocation);
            setResult(RESULT_OK, intent);
            finish();
        }
    }


    /**
     * Shows exactly one of the search bar and the toolbar, and restores the default empty text
     * when leaving search.
     */
    private void refreshSearch() {
        searchView.setVisibility(isInSearchMode ? View.VISIBLE : View.GONE);
        toolbar.setVisibility(isInSearchMode ? View.GONE : View.VISIBLE);
        if (!isInSearchMode) {
            setEmptyState(EMPTY_STATE.EMPTY);
        }
    }

    private void scrollToTop() {
        nestedScrollView.smoothScrollTo(0, 0);
    }

    private void setEmptyState(EMPTY_STATE emptyState) {

        // Each of the three enum values replaces both strings, so the empty defaults remain only
        // for a value the switch does not list.
        String title = "";
        String subTitle = "";
        switch (emptyState) {
            case EMPTY:
                title = getString(R.string.NO_LOCATIONS_TITLE);
                subTitle = getString(R.string.NO_LOCATIONS_SUBTITLE);
                break;
            case SEARCH_EMPTY:
                title = getString(R.string.NO_LOCATIONS_SEARCH_TITLE);
                subTitle = getString(R.string.NO_LOCATIONS_SEARCH_SUBTITLE);
                break;
            case SEARCH_SHORT_QUERY:
                title = getString(R.string.NO_LOCATIONS_SEARCH_SHORT_QUERY_TITLE);
                subTitle = getString(R.string.NO_LOCATIONS_SEARCH_SHORT_QUERY_SUBTITLE);
                break;
            default:
                break;
        }
        emptyView.setTitle(title);
        emptyView.setSubtitle(subTitle);
    }
}
