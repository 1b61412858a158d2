/*
 * Drives LocationSearchActivity with Robolectric. The first test grants location access and gives
 * the shadow LocationManager a GPS fix. It types a query and waits for the background search to
 * fill the list, then recreates the screen. Finally it clicks a result and reads the returned
 * Location, whose address parts come from MuseumGeocoder. The second test covers the row that
 * offers the typed text, the row of a passed-in location, and removing that location. The third
 * covers a missing fix and a denied permission. Every result goes through awaitResult, which waits
 * for finishing and requires RESULT_OK.
 */
package com.sydato.android.schedule.adhoc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.LocationManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.sydato.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;

/** Picking a place for an ad hoc event, searched near the device's last fix. */
@RunWith(RobolectricTestRunner.class)
public class LocationSearchActivityTest {

    /** The Geocoder knows one address, the canal museum's, wherever it is asked. */
    @Implements(Geocoder.class)
    public static class MuseumGeocoder {
        /**
         * Applies only to tests whose Config lists this shadow; it ignores its arguments and
         * always returns this one address.
         */
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            Address address = new Address(Locale.US);
            address.setThoroughfare("Herengracht");
            address.setPostalCode("1015");
            address.setLocality("Amsterdam");
            address.setAdminArea("North Holland");
            address.setCountryName("Netherlands");
            return Collections.singletonList(address);
        }
    }

    private final Context context = RuntimeEnvironment.getApplication();
    private ActivityController<LocationSearchActivity> controller;
    private LocationSearchActivity activity;

    @Test
    @Config(shadows = MuseumGeocoder.class)
    public void searchesNearTheFixKeepsResultsOnRecreationAndReturnsThePickedPlace() throws Exception {
        grantLocation();
        // A fix in Amsterdam, close to the canal museum.
        android.location.Location fix = new android.location.Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(52.37);
        fix.setLongitude(4.89);
        fix.setTime(System.currentTimeMillis());
        // Only the GPS provider gets a last known location.
        shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        start(null);
        // With permission granted, the empty state stays hidden.
        assertEquals(View.GONE, view(R.id.locationSearchEmptyState).getVisibility());

        // Two museums are stored; the one in Berlin lies outside the bounds around the fix.
        type("museum");
        // Polls until the search on its own thread has posted its result to the list.
        await(() -> list().getAdapter().getItemCount() == 1);
        assertEquals("Canal Museum", activity.adapter.getItem(0).getName());

        // recreate destroys the activity and builds a new one from its saved state, so the field
        // must be read again.
        controller.recreate();
        activity = controller.get();
        // The restored query finds no fix yet (tracking starts on resume): the list is the saved one.
        assertNull(activity.asyncTaskLocationSearch);
        // The list keeps its one result across recreation.
        assertEquals(1, list().getAdapter().getItemCount());

        // Measuring and laying out make the RecyclerView bind its rows; without this,
        // findViewHolderForAdapterPosition returns null.
        list().measure(0, 0);
        list().layout(0, 0, 1000, 1000);
        list().findViewHolderForAdapterPosition(0).itemView.performClick();
        Location picked = awaitResult();
        assertEquals("Canal Museum", picked.getName());
        assertEquals("Herengracht 120, Amsterdam, Netherlands", picked.getAddress());
        assertEquals(52.3751, picked.getLatitude(), 1e-9);
        // Street, zip, city, state and country match MuseumGeocoder's address, so the picked place
        // is filled in from the geocoder.
        assertEquals("Herengracht", picked.getStreet());
        assertEquals("1015", picked.getZipcode());
        assertEquals("Amsterdam", picked.getCity());
        assertEquals("North Holland", picked.getState());
        assertEquals("Netherlands", picked.getCountry());
    }

    @Test
    public void theCustomRowReturnsTheQueryAndTheCurrentRowThePassedInLocation() throws Exception {
        // A passed-in location fills the current-location row.
        start(office());
        assertEquals(View.VISIBLE, view(R.id.currentLocationContainer).getVisibility());
        assertEquals("Office", text(R.id.adHocEventLocationTitle));
        assertEquals("Main Street 1", text(R.id.adHocEventLocationAddress));
        // The custom row stays hidden while the query is empty.
        assertEquals(View.GONE, view(R.id.customLocationContainer).getVisibility());

        type("Lobby");
        // Typing offers the text itself as a place.
        assertEquals(View.VISIBLE, view(R.id.customLocationContainer).getVisibility());
        assertEquals("Lobby", text(R.id.adHocCustomEventTitle));
        view(R.id.customLocationContainer).performClick();
        Location custom = awaitResult();
        assertEquals("Lobby", custom.getName());
        // A custom place carries only its name.
        assertNull(custom.getAddress());

        start(office());
        type("Lobby");
        // Even with text typed, the current-location row returns the passed-in location.
        view(R.id.currentLocationContainer).performClick();
        assertEquals("Office", awaitResult().getName());

        // Once removed, leaving returns no location.
        start(office());
        // Removing hides the current-location row.
        view(R.id.removeLocation).performClick();
        assertEquals(View.GONE, view(R.id.currentLocationContainer).getVisibility());
        activity.onBackPressed();
        // Going back still finishes with RESULT_OK, but with no location extra.
        assertNull(awaitResult());
    }

    @Test
    public void noFixMeansNoSearchAndADeniedPermissionShowsTheEmptyState() throws Exception {
        // Permission is granted, but no fix is set in this test.
        grantLocation();
        start(null);

        type("museum");
        // Without a fix, no search task starts and the list stays empty.
        assertNull(activity.asyncTaskLocationSearch);
        assertEquals(0, list().getAdapter().getItemCount());
        // The typed text can still be picked as a custom place.
        assertEquals(View.VISIBLE, view(R.id.customLocationContainer).getVisibility());

        // The permission callback is called directly, with request code 20, after the permissions
        // are revoked.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        activity.onRequestPermissionsResult(20, new String[] {Manifest.permission.ACCESS_FINE_LOCATION},
                new int[] {PackageManager.PERMISSION_DENIED});
        assertEquals(View.VISIBLE, view(R.id.locationSearchEmptyState).getVisibility());
        assertEquals(View.GONE, list().getVisibility());
        assertEquals(View.GONE, view(R.id.customLocationContainer).getVisibility());
        assertFalse(view(R.id.searchEditText).isEnabled());
        // The empty state's title names the app.
        assertTrue(text(R.id.emptyStateTitle).contains(activity.getString(R.string.app_name)));
    }

    private static Location office() {
        Location location = new Location();
        location.setName("Office");
        location.setAddress("Main Street 1");
        return location;
    }

    private void grantLocation() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    private void start(Location location) {
        Intent intent = new Intent(context, LocationSearchActivity.class);
        if (location != null) {
            // The location goes in as a parcelable under the same key the result uses.
            intent.putExtra(LocationSearchActivity.KEY_LOCATION, location);
        }
        // The controller is kept so a test can recreate the activity.
        controller = Robolectric.buildActivity(LocationSearchActivity.class, intent).setup();
        activity = controller.get();
    }

    private void type(String query) {
        ((EditText) view(R.id.searchEditText)).setText(query);
    }

    /** The location the screen finished with (it always answers RESULT_OK). */
    private Location awaitResult() throws Exception {
        await(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        return shadowOf(activity).getResultIntent().getParcelableExtra(LocationSearchActivity.KEY_LOCATION);
    }

    /** Lets background look-ups finish and their results reach the main thread. */
    private static void await(Callable<Boolean> condition) throws Exception {
        // Up to 500 rounds of idling the main looper and a 10 ms sleep, so about five seconds
        // before giving up.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(10);
        }
        // Fails the test if the condition never becomes true.
        throw new AssertionError("timed out");
    }

    private RecyclerView list() {
        return view(R.id.locationsRecyclerView);
    }

    private <T extends View> T view(int id) {
        return activity.findViewById(id);
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }
}
