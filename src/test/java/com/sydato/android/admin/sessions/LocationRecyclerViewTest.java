/*
 * Robolectric tests of LocationRecyclerView against a local BackendServer started before each test
 * and closed after it. The server's base URL goes into the system property named by
 * RetrofitProvider. Listeners record the loading flag and every search-mode change. Results are
 * awaited by sleeping in short steps and draining the main looper until loading turns false.
 */
package com.sydato.android.admin.sessions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.view.ContextThemeWrapper;

import com.sydato.android.R;
import com.sydato.android.admin.sessions.ui.LocationRecyclerView;
import com.sydato.android.rest.RetrofitProvider;
import com.sydato.stubs.backend.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The location list's switch into and out of search mode, and clearSearch dropping a running load.
 */
@RunWith(RobolectricTestRunner.class)
public class LocationRecyclerViewTest {

    private BackendServer backend;
    private LocationRecyclerView list;
    private final List<Boolean> modes = new ArrayList<>();
    private boolean loading;

    @Before
    public void setUp() throws Exception {
        backend = BackendServer.start();
        // Points backend requests at this test's server.
        System.setProperty(RetrofitProvider.BASE_URL_SETTING, backend.getBaseUrl());
        list = new LocationRecyclerView(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_AppCompat), null);
        list.setOnLoadingListener(isLoading -> loading = isLoading);
        // Each reported mode is appended, so the list shows every switch and its order.
        list.setOnSearchModeChangedListener(modes::add);
    }

    @After
    public void stopBackend() {
        backend.close();
    }

    @Test
    public void reportsSearchModeOnlyWhenTheQueryFillsOrEmpties() throws Exception {
        // 'room' and then 'hall' are both non-empty, so only the first switch into search mode is
        // reported; 5 and 3 are the matching counts the server returns.
        list.onQueryTextChange("room");
        awaitLoaded();
        assertEquals(5, list.getAdapter().getItemCount());

        list.onQueryTextChange("hall");
        awaitLoaded();
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals(Arrays.asList(true), modes);

        // An empty query leaves search mode, reported as false, and lists all 14 locations again.
        list.onQueryTextChange("");
        awaitLoaded();
        assertEquals(14, list.getAdapter().getItemCount());
        assertEquals(Arrays.asList(true, false), modes);
    }

    @Test
    public void clearSearchDropsTheRunningLoad() throws Exception {
        // clearSearch right after a query starts a load must report loading false at once. Fifty
        // rounds of 10 ms then give the dropped load time to arrive, and the adapter must still be
        // empty.
        list.onQueryTextChange("room");
        list.clearSearch();
        assertFalse(loading);

        for (int i = 0; i < 50; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(0, list.getAdapter().getItemCount());
    }

    private void awaitLoaded() throws InterruptedException {
        // Waits up to 500 rounds of 10 ms, about five seconds, and stops early once loading is
        // false; if loading never became true, it returns at once.
        for (int i = 0; i < 500 && loading; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse("the locations did not load", loading);
    }
}
