/*
 * Robolectric tests of the location picker screen, built through its lifecycle with a passed-in
 * Location and loading from a BackendServer started per test. The first test walks search mode
 * through short, matching, no-result and cleared queries, then presses back and picks a row. The
 * second clears the preselected location and backs out. Helpers wait for loading by draining the
 * main looper until both the overlay and the search bar's progress are gone. Teardown unregisters
 * the activity from the process-wide default EventBus, so it cannot receive events posted during a
 * later test.
 */
package com.sydato.android.admin.sessions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.sydato.android.R;
import com.sydato.android.admin.sessions.activity.LocationSelectionActivity;
import com.sydato.android.admin.sessions.util.Location;
import com.sydato.android.rest.RetrofitProvider;
import com.sydato.stubs.backend.BackendServer;

import de.greenrobot.event.EventBus;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

/**
 * Picking a session location on the real screen, loading from the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class LocationSelectionActivityTest {

    private BackendServer backend;
    private LocationSelectionActivity activity;

    @Before
    public void startBackend() throws Exception {
        backend = BackendServer.start();
        System.setProperty(RetrofitProvider.BASE_URL_SETTING, backend.getBaseUrl());
    }

    @After
    public void stop() {
        // Checked first because a test may fail before the activity is built, or the activity may
        // no longer be registered.
        if (activity != null && EventBus.getDefault().isRegistered(activity)) EventBus.getDefault().unregister(activity);
        backend.close();
    }

    @Test
    public void picksALocationAfterSearching() throws Exception {
        // Room 101, id 4, arrives as the current selection and is shown under its own header above
        // the full list.
        start(new Location(4, "Room 101"));
        RecyclerView list = view(R.id.recyclerView);

        // Every location, both pages of the endpoint, under the passed-in selection.
        assertEquals(14, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, view(R.id.selectedLocationHeader).getVisibility());
        assertEquals("Room 101", text(R.id.locationName));
        assertEquals(View.VISIBLE, view(R.id.resultsHeader).getVisibility());
        assertEquals("All", text(R.id.resultsHeader));

        ((Toolbar) view(R.id.toolbar)).getMenu().performIdentifierAction(R.id.search, 0);
        assertEquals(View.VISIBLE, view(R.id.searchView).getVisibility());
        assertEquals(View.GONE, view(R.id.toolbar).getVisibility());

        // Two characters yield no rows and the short-query empty-state title.
        type("ha");
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, view(R.id.emptyContainer).getVisibility());
        assertEquals(activity.getString(R.string.NO_LOCATIONS_SEARCH_SHORT_QUERY_TITLE), text(R.id.emptyStateTitle));

        // 'hall' matches three locations, the header switches from All to Results, and the overlay
        // stays hidden.
        type("hall");
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals(View.GONE, view(R.id.emptyContainer).getVisibility());
        assertEquals("Results", text(R.id.resultsHeader));
        assertEquals(View.GONE, view(R.id.loadingOverlay).getVisibility());

        // A query with no match shows the general no-results title, which differs from the
        // short-query title.
        type("zzz");
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, view(R.id.emptyContainer).getVisibility());
        assertEquals(activity.getString(R.string.NO_LOCATIONS_SEARCH_TITLE), text(R.id.emptyStateTitle));

        // Clear lists everything again and stays in search mode.
        view(R.id.searchClear).performClick();
        // In search mode no indicator shows this load, so wait for its rows.
        for (int i = 0; i < 500 && list.getAdapter().getItemCount() < 14; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(14, list.getAdapter().getItemCount());
        assertEquals("All", text(R.id.resultsHeader));
        assertEquals("", ((EditText) view(R.id.searchEditText)).getText().toString());
        assertEquals(View.VISIBLE, view(R.id.searchView).getVisibility());

        // Back first leaves search mode only.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        assertEquals(View.VISIBLE, view(R.id.toolbar).getVisibility());

        // With search mode left, row 0 of the full list is Main Hall; clicking it finishes with
        // RESULT_OK and the Location as a parcelable under LOCATION_KEY.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(activity.isFinishing());
        ShadowActivity shadow = shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        Location picked = shadow.getResultIntent().getParcelableExtra(LocationSelectionActivity.LOCATION_KEY);
        assertEquals("Main Hall", picked.getName());
    }

    @Test
    public void clearingTheSelectionHidesItAndBackReturnsNone() throws Exception {
        // Foyer, id 9, starts as the selection.
        start(new Location(9, "Foyer"));
        View selected = view(R.id.selectedLocationView);

        // Clearing the selection hides the selected row, its header and the results header.
        selected.findViewById(R.id.clearLocation).performClick();

        assertEquals(View.GONE, selected.getVisibility());
        assertEquals(View.GONE, view(R.id.selectedLocationHeader).getVisibility());
        assertEquals(View.GONE, view(R.id.resultsHeader).getVisibility());
        // Back then still returns RESULT_OK, with LOCATION_KEY present but holding null, which is
        // distinct from the extra being absent.
        activity.onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(shadowOf(activity).getResultIntent().hasExtra(LocationSelectionActivity.LOCATION_KEY));
        assertNull(shadowOf(activity).getResultIntent().getParcelableExtra(LocationSelectionActivity.LOCATION_KEY));
    }

    private void start(Location location) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LocationSelectionActivity.class)
                .putExtra(LocationSelectionActivity.LOCATION_KEY, location);
        // setup() drives the activity through create, start, resume and visible, so the first load
        // is already under way when the wait begins.
        activity = Robolectric.buildActivity(LocationSelectionActivity.class, intent).setup().get();
        awaitLoaded();
    }

    /** Types a query and lets the search bar's debounce run out and any search finish. */
    private void type(String query) throws InterruptedException {
        ((EditText) view(R.id.searchEditText)).setText(query);
        // Advancing the clock 500 ms lets a pending debounced query fire before loading is
        // awaited.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        awaitLoaded();
    }

    /** Loading shows as the overlay, or in search mode as the search bar's busy indicator. */
    private void awaitLoaded() throws InterruptedException {
        // Polls up to 500 times with 10 ms sleeps, about five seconds. The looper is drained
        // before each check, so UI updates posted by finished requests are applied first.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (view(R.id.loadingOverlay).getVisibility() == View.GONE
                    && view(R.id.searchProgress).getVisibility() == View.GONE) {
                return;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("the locations did not load");
    }

    /**
     * The generic return lets callers assign the view to any View subtype without a cast; a
     * mismatched type fails with a ClassCastException at the assignment.
     */
    private <T extends View> T view(int id) {
        return activity.findViewById(id);
    }

    /**
     * Only valid for ids whose view is a TextView or a subclass of it.
     */
    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }
}
