/*
 * Robolectric tests of two parts of the home search, each run against a fresh stub backend.
 * PaginatorHelper is driven with a Pages listener that asks HomeFeedApi for the "expo" guides and
 * records each report as a short string. GuideSearchItemView is checked by inflating the row
 * layout and binding a HomeGuide parsed from JSON for guide 12. Responses arrive on other threads,
 * so await sleeps and runs the main looper until enough reports arrived or about 5 seconds passed.
 * The space and Get/Open checks depend on stored preferences and on a guide.json written into
 * guide 12's bundle.
 */
package com.sydato.android.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.sydato.android.R;
import com.sydato.android.home.feed.HomeFeedApi;
import com.sydato.android.home.model.HomeGuide;
import com.sydato.android.home.search.GuideSearchItemView;
import com.sydato.android.persistence.BundleLocationPersistence;
import com.sydato.android.rest.RetrofitProvider;
import com.sydato.android.rest.model.PaginatedResponse;
import com.sydato.android.spaces.persistence.SpacesManager;
import com.sydato.android.util.PaginatorHelper;
import com.sydato.stubs.backend.BackendServer;

import org.apache.commons.io.FileUtils;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit2.Call;

/**
 * The rules the home search rests on: the paginator, and what a guide row shows.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeSearchRulesTest {

    private BackendServer backend;
    /**
     * Built in start() only after the base-URL property names the stub, so its calls reach that
     * backend.
     */
    private HomeFeedApi api;

    /** Loads the guides matching "expo" (six, five a page) and records what it hears. */
    private class Pages implements PaginatorHelper.PaginatorListener<HomeGuide> {
        /**
         * Reports look like "5 first" or "6 later" (item count and page kind), or "failed " plus
         * the error message.
         */
        final List<String> heard = new ArrayList<>();
        /**
         * When set, it replaces the next-page URL the paginator passes in, which lets a test force
         * a failing second page.
         */
        String nextUrl;

        @Override
        public Call<PaginatedResponse<HomeGuide>> getFirstPage() {
            return api.searchGuides("expo", null);
        }

        @Override
        public Call<PaginatedResponse<HomeGuide>> getNextPage(String url) {
            // With nextUrl null, the URL supplied by the paginator is used as is.
            return api.searchGuidesNextPage(nextUrl != null ? nextUrl : url);
        }

        @Override
        public void onPageLoaded(List<HomeGuide> items, boolean firstPage) {
            // items.size() is what the listener receives. The second report is "6 later" for five
            // items plus one, so it holds all items so far, not only the new page.
            heard.add(items.size() + (firstPage ? " first" : " later"));
        }

        @Override
        public void onPageLoadFailed(Throwable t) {
            heard.add("failed " + t.getMessage());
        }
    }

    @Before
    public void start() throws Exception {
        backend = BackendServer.start();
        System.setProperty(RetrofitProvider.BASE_URL_SETTING, backend.getBaseUrl());
        api = RetrofitProvider.newBuilderApi(HomeFeedApi.class);
    }

    @After
    public void stop() {
        backend.close();
    }

    @Test
    public void paginatorReportsEachPageWithAllItemsSoFarUpToItsLimit() throws Exception {
        Pages pages = new Pages();
        // The second argument caps the pages loaded. With 5, both pages of the six guides come in,
        // giving two reports.
        new PaginatorHelper<>(pages, 5).refresh();
        await(pages.heard, 2);
        assertEquals(Arrays.asList("5 first", "6 later"), pages.heard);

        Pages firstOnly = new Pages();
        new PaginatorHelper<>(firstOnly, 1).refresh();
        // With a cap of 1, only the first page loads. Waiting for 2 then runs out the 5-second
        // wait, showing that no later report comes.
        await(firstOnly.heard, 2);
        assertEquals(Arrays.asList("5 first"), firstOnly.heard);
    }

    @Test
    public void paginatorReportsAFailedPage() throws Exception {
        Pages pages = new Pages();
        // The next page is sent to "nothing/", which the stub answers with 404, and the failure
        // message is recorded after the first page.
        pages.nextUrl = backend.getBaseUrl() + "nothing/";
        new PaginatorHelper<>(pages, 5).refresh();
        await(pages.heard, 2);
        assertEquals(Arrays.asList("5 first", "failed HTTP 404 Not Found"), pages.heard);
    }

    @Test
    public void paginatorDropsACancelledOrReplacedLoad() throws Exception {
        Pages pages = new Pages();
        PaginatorHelper<HomeGuide> paginator = new PaginatorHelper<>(pages, 5);
        paginator.refresh();
        // Cancelling right after refresh drops the first page. Waiting for one report only ends at
        // the timeout, and nothing was heard.
        paginator.cancel();
        await(pages.heard, 1);
        assertEquals(new ArrayList<String>(), pages.heard);

        paginator.refresh();
        // The second refresh replaces the first. Exactly two reports arrive, where two full loads
        // would give four, and the wait for 3 runs out.
        paginator.refresh();
        await(pages.heard, 3);
        assertEquals(Arrays.asList("5 first", "6 later"), pages.heard);
    }

    @Test
    public void guideRowShowsDatesOnlyWithALocation() {
        // Dates with times on the same day show a single date, as does an evergreen guide, which
        // shows only its start. Ranges drop the repeated month or year: "May 3 - 5", "Oct 30 - Nov
        // 2, 2018".
        assertEquals("Jun 12, 2018", date("'startDate': '2018-06-12', 'location': 'Vienna'"));
        assertEquals("Jun 12, 2018", date("'startDate': '2018-06-12T09:00', 'endDate': '2018-06-12T18:00', 'location': 'Vienna'"));
        assertEquals("May 3 - 5, 2018", date("'startDate': '2018-05-03', 'endDate': '2018-05-05', 'location': 'Berlin'"));
        assertEquals("Oct 30 - Nov 2, 2018", date("'startDate': '2018-10-30', 'endDate': '2018-11-02', 'location': 'Hamburg'"));
        assertEquals("Dec 30, 2018 - Jan 2, 2019", date("'startDate': '2018-12-30', 'endDate': '2019-01-02', 'location': 'Munich'"));
        assertEquals("Jan 1, 2018", date("'startDate': '2018-01-01', 'endDate': '2018-12-31', 'isEvergreen': true, 'location': 'Berlin'"));
        // Without a location, or without a start date, the date line is hidden.
        assertNull(date("'startDate': '2018-06-12'"));
        assertNull(date("'location': 'Main Campus'"));

        View noLocation = bind("'startDate': '2018-06-12'");
        assertEquals("", ((TextView) noLocation.findViewById(R.id.subtitle)).getText().toString());
        // Without a location, the subtitle is empty and carries no leading icon.
        assertNull(((TextView) noLocation.findViewById(R.id.subtitle)).getCompoundDrawablesRelative()[0]);
    }

    @Test
    public void guideRowNamesAnotherSpaceAndOffersOpenOrGet() throws Exception {
        // With none stored, the app's default space (expo) is the current one.
        assertEquals(View.GONE, bind("'spaces': [{'uid': 'expo', 'name': 'Expo Network'}]")
                .findViewById(R.id.spaceContainer).getVisibility());
        // "City Guides" becomes the current space. A guide found only in "expo" then names that
        // space, with its first letter "E" as the icon.
        PreferenceManager.getDefaultSharedPreferences(activity()).edit()
                .putString(SpacesManager.CURRENT_SPACE, "{\"uid\": \"city\", \"name\": \"City Guides\"}").commit();
        View other = bind("'spaces': [{'uid': 'expo', 'name': 'Expo Network'}]");
        assertEquals(View.VISIBLE, other.findViewById(R.id.spaceContainer).getVisibility());
        assertEquals("Expo Network", text(other, R.id.spaceName));
        assertEquals("E", text(other, R.id.spaceIcon));
        // A guide that also belongs to the current space names no space, and neither does one with
        // no spaces at all.
        View current = bind("'spaces': [{'uid': 'expo', 'name': 'Expo Network'}, {'uid': 'city', 'name': 'City Guides'}]");
        assertEquals(View.GONE, current.findViewById(R.id.spaceContainer).getVisibility());
        assertEquals(View.GONE, bind("'spaces': []").findViewById(R.id.spaceContainer).getVisibility());

        // The action reads "Get" until guide 12 has a guide.json in its bundle, then "Open" for a
        // row bound afterwards.
        assertEquals("Get", text(other, R.id.guideAction));
        File bundle = new BundleLocationPersistence(activity()).getBundleLocation("12");
        FileUtils.writeStringToFile(new File(bundle, "guide.json"), "{\"id\": 12}", StandardCharsets.UTF_8);
        assertEquals("Open", text(bind(""), R.id.guideAction));
    }

    /**
     * Built on first use. JUnit makes a new test instance per test, so each test gets its own
     * activity.
     */
    private Activity activity;

    private Activity activity() {
        if (activity == null) activity = Robolectric.buildActivity(Activity.class).setup().get();
        return activity;
    }

    /** A row bound to guide 12 with these further fields (JSON, single quotes). */
    private View bind(String fields) {
        GuideSearchItemView row = (GuideSearchItemView) LayoutInflater.from(activity())
                .inflate(R.layout.view_global_search_guide_item, new FrameLayout(activity()), false);
        // The given fields follow "'id': 12" after a comma. An empty string binds a guide with
        // only its id, and Gson's lenient parsing accepts the single quotes.
        row.bindObject(new Gson().fromJson("{'id': 12" + (fields.isEmpty() ? "" : ", " + fields) + "}", HomeGuide.class));
        return row;
    }

    /** The date line of a guide with these fields, or null when it is hidden. */
    private String date(String fields) {
        View row = bind(fields);
        // Hidden means the secondarySubtitleContainer is GONE, which date() reports as null.
        return row.findViewById(R.id.secondarySubtitleContainer).getVisibility() == View.GONE
                ? null : text(row, R.id.secondarySubtitle);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Runs the callbacks of arriving responses until count reports came, or for at most 5 seconds. */
    private static void await(List<String> heard, int count) throws InterruptedException {
        // At most 500 turns of 10 ms, so a missing report costs about 5 seconds rather than
        // failing at once.
        for (int i = 0; i < 500 && heard.size() < count; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
