/*
 * Robolectric tests of SearchContainerActivity's three search pages: global guides, current-space
 * guides and spaces. Each test gets a fresh stub backend, and "City Guides" is stored as the
 * current space before the activity is built. A test types a query into the search field and idles
 * the looper. Results come back on other threads, so awaitRows and awaitStatus poll the main
 * looper before the list rows, status text or empty state are checked. The tall screen qualifier
 * gives the RecyclerView enough height to lay out every row the tests read by position.
 */
package com.sydato.android.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.sydato.android.R;
import com.sydato.android.app.activity.WebActivity;
import com.sydato.android.app.fragment.WebFragment;
import com.sydato.android.home.search.GuideSearchItemView;
import com.sydato.android.home.search.PassphraseSuggestionView;
import com.sydato.android.home.searchcontainer.SearchContainerActivity;
import com.sydato.android.home.searchcontainer.SearchPage;
import com.sydato.android.home.searchcontainer.SearchPageListener;
import com.sydato.android.persistence.BundleLocationPersistence;
import com.sydato.android.rest.RetrofitProvider;
import com.sydato.android.spaces.persistence.SpacesManager;
import com.sydato.android.spaces.search.SubspaceItemView;
import com.sydato.android.ui.view.Keyline;
import com.sydato.stubs.backend.BackendServer;

import org.apache.commons.io.FileUtils;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The launcher's three search pages, loading from the backend stand-in; the current space
 * is "City Guides". The screen is tall enough to show the rows checked.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class HomeSearchTest {

    private BackendServer backend;
    private SearchContainerActivity activity;

    @Before
    public void start() throws Exception {
        backend = BackendServer.start();
        System.setProperty(RetrofitProvider.BASE_URL_SETTING, backend.getBaseUrl());
        // Written before the activity is built, so its pages start out with this space as the
        // current one.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString(SpacesManager.CURRENT_SPACE, "{\"uid\": \"city\", \"name\": \"City Guides\"}").commit();
        // The activity is set up once per test, and all three pages live in it.
        activity = Robolectric.buildActivity(SearchContainerActivity.class).setup().get();
    }

    @After
    public void stop() {
        backend.close();
    }

    @Test
    public void globalGuideSearchFollowsThePagesAndOpensAGuide() throws Exception {
        // Guide 12 is marked downloaded, so its row offers "Open" while the next guide offers
        // "Get".
        File bundle = new BundleLocationPersistence(activity).getBundleLocation("12");
        FileUtils.writeStringToFile(new File(bundle, "guide.json"), "{\"id\": 12}", StandardCharsets.UTF_8);

        type("expo");
        RecyclerView list = list(R.id.globalGuideSearchPage);
        // Six guides over two pages, the suggestion and keyline after the first two.
        awaitRows(list, 8);
        // The status line reads "Results found" once rows arrive.
        assertEquals("Results found", text(activity, R.id.searchStatus));
        assertTrue(row(list, 2) instanceof PassphraseSuggestionView);
        assertTrue(row(list, 3) instanceof Keyline);

        View spring = row(list, 0);
        assertTrue(spring instanceof GuideSearchItemView);
        assertEquals("Spring Expo 2018", text(spring, R.id.guideName));
        assertEquals("Berlin, Germany", text(spring, R.id.subtitle));
        // A row with a location shows a leading icon on its subtitle.
        assertNotNull(((TextView) spring.findViewById(R.id.subtitle)).getCompoundDrawablesRelative()[0]);
        assertEquals("May 3 - 5, 2018", text(spring, R.id.secondarySubtitle));
        assertEquals("Expo Network", text(spring, R.id.spaceName));
        assertEquals("Open", text(spring, R.id.guideAction));
        assertEquals("Get", text(row(list, 1), R.id.guideAction));

        // Clicking a row opens WebActivity on the guide's page URL.
        spring.performClick();
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("https://guides.example.org/guides/12", details.getStringExtra(WebFragment.DATA_SOURCE_KEY));

        type("zzz");
        awaitStatus();
        assertEquals("No results", text(activity, R.id.searchStatus));
        // With no matches, the list is hidden and the empty state quotes the query in curly
        // quotes.
        assertEquals(View.GONE, list.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.emptyStateContainer).getVisibility());
        assertEquals("No matches for \u201czzz\u201d", text(activity, R.id.primaryEmptyStateMsg));

        type("");
        // An empty query empties the list after only the idle in type(), with no wait for the
        // backend.
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void currentSpaceGuideSearchListsOnlyThatSpacesGuides() throws Exception {
        type("expo");
        ((TabLayout) activity.findViewById(R.id.searchTabs)).getTabAt(1).select();
        assertEquals(View.GONE, activity.findViewById(R.id.globalGuideSearchPage).getVisibility());
        RecyclerView list = list(R.id.currentSpaceGuideSearchPage);
        // awaitRows also asserts that the adapter ends at exactly 4 items.
        awaitRows(list, 4);

        assertEquals("Winter Expo", text(row(list, 0), R.id.guideName));
        assertEquals("City Expo Walk", text(row(list, 1), R.id.guideName));
        // Both are in the current space, so neither names a space.
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.spaceContainer).getVisibility());
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.spaceContainer).getVisibility());
    }

    @Test
    public void spaceSearchListsMatchingSpaces() throws Exception {
        ((TabLayout) activity.findViewById(R.id.searchTabs)).getTabAt(2).select();
        View page = activity.findViewById(R.id.spaceSearchPage);
        type("expo");
        RecyclerView list = list(R.id.spaceSearchPage);
        awaitRows(list, 2);
        assertTrue(row(list, 0) instanceof SubspaceItemView);
        assertEquals("Expo Network", text(row(list, 0), R.id.spaceName));
        assertEquals("Expo Partners", text(row(list, 1), R.id.spaceName));

        type("zzz");
        awaitStatus();
        assertEquals(View.VISIBLE, page.findViewById(R.id.emptyStateContainer).getVisibility());
        // The space page's empty message names no query, unlike the global page's.
        assertEquals("No matches", text(page, R.id.primaryEmptyStateMsg));

        // Closing the stub backend makes the next search fail, and the status then reads "The
        // search failed".
        backend.close();
        type("campus");
        awaitStatus();
        assertEquals("The search failed", text(activity, R.id.searchStatus));
    }

    /** A page tells its listener once per search how it ended, however many pages load. */
    @Test
    public void aSearchIsReportedOnceThoughTwoPagesLoad() throws Exception {
        final List<String> heard = new ArrayList<>();
        SearchPage page = activity.findViewById(R.id.globalGuideSearchPage);
        // Replaces the page's listener, so only this test's listener hears the search reported
        // below.
        page.setListener(new SearchPageListener() {
            @Override
            public void onLoadingComplete(boolean hasResults) {
                heard.add("complete " + hasResults);
            }

            @Override
            public void onLoadingError() {
                heard.add("error");
            }
        });
        page.search("expo");
        awaitRows(list(R.id.globalGuideSearchPage), 8);
        // Eight rows over two pages, yet exactly one completion report.
        assertEquals(Arrays.asList("complete true"), heard);
    }

    private void type(String query) {
        ((EditText) activity.findViewById(R.id.searchQuery)).setText(query);
        // setText fires the field's text-change handling; idling runs whatever it posted to the
        // main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void awaitStatus() throws InterruptedException {
        // Polls for up to about 5 seconds and stops as soon as the status text is non-empty.
        for (int i = 0; i < 500 && text(activity, R.id.searchStatus).isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static void awaitRows(RecyclerView list, int count) throws InterruptedException {
        // First polls until at least count items exist. settle() then gives late pages time to
        // arrive, so the exact-count check also catches extra rows.
        for (int i = 0; i < 500 && list.getAdapter().getItemCount() < count; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        settle();
        assertEquals(count, list.getAdapter().getItemCount());
    }

    /** Lets responses arrive for a while and runs their callbacks. */
    private static void settle() throws InterruptedException {
        // A fixed 20 turns of 10 ms, about 200 ms in all, with no early exit.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private RecyclerView list(int page) {
        return activity.findViewById(page).findViewById(R.id.recyclerView);
    }

    private static View row(RecyclerView list, int position) {
        // This returns null for a position that is not laid out, which is why the screen is made
        // tall.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(Object in, int id) {
        // Accepts a View or an Activity; any other argument throws ClassCastException.
        View view = in instanceof View ? ((View) in).findViewById(id) : ((android.app.Activity) in).findViewById(id);
        return ((TextView) view).getText().toString();
    }
}
