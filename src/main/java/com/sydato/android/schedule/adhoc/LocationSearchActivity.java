/*
 * Lets the user pick a location for an ad hoc event. Text typed into the inherited search box
 * starts a Places search limited to bounds around the last known device position, and the results
 * fill a list. The user can instead keep the location passed in by the caller, make a free-text
 * location from the query, or tap a result. Every exit, including back, goes through
 * returnLocationToCallingActivity, which reverse-geocodes coordinates off the main thread and
 * finishes with RESULT_OK. Location tracking is started in onResume only with permission and
 * stopped in onPause; without permission, an empty-state view replaces the list and disables the
 * search box.
 */
package com.sydato.android.schedule.adhoc;

import android.content.Intent;
import android.location.Address;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.places.Places;
import com.sydato.android.R;
import com.sydato.android.component.ComponentEmptyState;
import com.sydato.android.feature.user.search.SearchActivity;
import com.sydato.android.util.LocationTracker;
import com.sydato.android.util.LocationUtil;
import com.sydato.android.util.PermissionsUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Location here is the app's own parcelable type from this package, distinct from the
 * android.location.Location used for the device position.
 */
public class LocationSearchActivity extends SearchActivity implements GoogleApiClient.OnConnectionFailedListener, LocationsAdapter.ItemClickListener {
    /**
     * Extra key used both for the location passed in by start and for the one returned in the
     * result intent.
     */
    public static final String KEY_LOCATION = "location";
    /**
     * Key for the saved search results. It is written only when the list is non-empty.
     */
    public static final String KEY_SEARCH_RESULTS = "search_results";

    @BindView(R.id.currentLocationContainer)
    View currentLocationContainer;

    @BindView(R.id.adHocEventLocationTitle)
    TextView locationTitle;

    @BindView(R.id.adHocEventLocationAddress)
    TextView location;

    @BindView(R.id.removeLocation)
    View removeLocation;

    @BindView(R.id.locationsRecyclerView)
    RecyclerView locationsRecyclerView;

    @BindView(R.id.loadingOverlayLocationSearch)
    View loadingOverlay;

    @BindView(R.id.customLocationContainer)
    View customLocationContainer;

    @BindView(R.id.adHocCustomEventTitle)
    TextView customEventTitle;

    @BindView(R.id.locationSearchEmptyState)
    ComponentEmptyState permissionView;

    /**
     * Built with enableAutoManage, so the Play services client connects and disconnects with this
     * activity's lifecycle without explicit calls here.
     */
    GoogleApiClient googleApiClient;

    boolean firstLoad = true;
    LocationsAdapter adapter;
    /**
     * The search task most recently started, kept so a newer query can cancel it.
     */
    AsyncTaskLocationSearch asyncTaskLocationSearch;
    /**
     * The last query passed to search. It drives the custom-location row and becomes the name of a
     * custom location.
     */
    String currentQuery;

    LocationTracker locationTracker;

    /**
     * The caller's location, or null. removeLocation clears it, and back or the current row
     * returns whatever it holds.
     */
    Location passedInLocation;

    /**
     * The location is put into the extras only when non-null, which is one reason onCreate checks
     * for missing extras. The chosen location comes back to the caller under requestCode.
     */
    public static void start(AppCompatActivity activity, Location location, int requestCode) {
        Intent intent = new Intent(activity, LocationSearchActivity.class);
        if (location != null) {
            Bundle bundle = new Bundle();
            bundle.putParcelable(KEY_LOCATION, location);
            intent.putExtras(bundle);
        }
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        // searchEditText is inherited from SearchActivity and is filled in by the ButterKnife.bind
        // call above.
        searchEditText.setHint(R.string.ENTER_LOCATION);

        googleApiClient = new GoogleApiClient.Builder(this)
                .enableAutoManage(this, 0, this)
                .addApi(Places.GEO_DATA_API)
                .build();

        locationsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new LocationsAdapter(this);
        // The adapter starts with setAllItems(null) before it is attached. Saved results below, or
        // later search results, replace this.
        adapter.setAllItems(null);
        locationsRecyclerView.setAdapter(adapter);

        locationTracker = new LocationTracker(getApplicationContext());

        // Each check guards one case: no intent, no extras, no key, or a null parcelable. In all
        // of them passedInLocation stays null.
        if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().containsKey(KEY_LOCATION) && getIntent().getExtras().getParcelable(KEY_LOCATION) != null) {
            passedInLocation = getIntent().getExtras().getParcelable(KEY_LOCATION);
        }

        // Restores results saved by onSaveInstanceState. If the list was empty, nothing was saved,
        // and allItems is null here.
        if (savedInstanceState != null) {
            ArrayList<Location> allItems = savedInstanceState.getParcelableArrayList(KEY_SEARCH_RESULTS);
            adapter.setAllItems(allItems);
        }

        // Runs before any search, so currentQuery is still null and only the passed-in location
        // row can show.
        refreshCurrentLocation();

        permissionView.setTitle(getResources().getString(R.string.LOCATION_PERMISSION_SEARCH_MESSAGE, getResources().getString(R.string.app_name)));
        permissionView.getButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PermissionsUtil.displayPermissionScreen(getApplicationContext());
            }
        });

        if(!PermissionsUtil.hasLocationPermission(this)) {
            PermissionsUtil.showLocationRequest(this, R.string.LOCATION_PERMISSION_SEARCH_MESSAGE, true);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // it is possible that user visited system settings to change permissions, so that's why we check this here.
        if (PermissionsUtil.hasLocationPermission(this)) {
            togglePermissionView(false);
            // Tracking starts only with permission. Without it, getLastKnownLocation may stay
            // null, and then search sends no request.
            locationTracker.startLocationTracking();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Stopped every time, even when tracking was never started because permission was missing.
        locationTracker.stopLocationTracking();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only a non-empty list is saved. It is copied into an ArrayList because
        // putParcelableArrayList requires one.
        if (adapter.getAllItems() != null && !adapter.getAllItems().isEmpty()) {
            outState.putParcelableArrayList(KEY_SEARCH_RESULTS, new ArrayList<>(adapter.getAllItems()));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the location request's answer toggles the permission view.
        if (requestCode == PermissionsUtil.LOCATION_REQUEST_CODE) {
            // A denied request shows the permission view. A granted one hides it and rebuilds the
            // location rows through refreshCurrentLocation.
            togglePermissionView(!PermissionsUtil.requestedPermissionGranted(grantResults));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Both branches fall through to super. For backButton, the result task finishes the
        // activity later.
        if (item.getItemId() == R.id.backButton) {
            returnLocationToCallingActivity(passedInLocation);
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void search(String query) {
        // The first call after creation is ignored entirely: currentQuery stays null and no search
        // starts. Every later call records the query and searches.
        if (firstLoad) {
            firstLoad = false;
            return;
        }

        currentQuery = query;
        // Refreshed before searching, so the custom-location row shows the new query at once.
        refreshCurrentLocation();

        // A still-running search is cancelled with interruption. A cancelled AsyncTask skips
        // onPostExecute, so old results cannot overwrite newer ones.
        if (asyncTaskLocationSearch != null && asyncTaskLocationSearch.getStatus() != AsyncTask.Status.FINISHED) {
            asyncTaskLocationSearch.cancel(true);
        }

        final android.location.Location lastKnownLocation = locationTracker.getLastKnownLocation();

        // Without a last known location no search runs, and the previous results stay in the list.
        if (lastKnownLocation != null) {
            asyncTaskLocationSearch = new AsyncTaskLocationSearch(googleApiClient, query, LocationUtil.getBoundsAroundLocation(lastKnownLocation, 1d), null) {
                @Override
                protected void onPostExecute(List<Location> locations) {
                    super.onPostExecute(locations);
                    // Runs on the main thread and replaces all adapter items with this query's
                    // results.
                    LocationSearchActivity.this.adapter.setAllItems(locations);
                }
            };

            asyncTaskLocationSearch.execute();
        }
    }

    @OnClick(R.id.removeLocation)
    void removeLocation() {
        // Clears only the in-memory choice and hides its row. A later back press then returns null
        // to the caller.
        passedInLocation = null;
        currentLocationContainer.setVisibility(View.GONE);
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        // Only reports the failure with a short snackbar; nothing is retried here.
        Snackbar.make(findViewById(android.R.id.content), R.string.ERROR_CHECK_CONNECTION, Snackbar.LENGTH_SHORT).show();
    }

    /**
     * Rebuilds the custom and current-location rows from currentQuery and passedInLocation.
     * Example: with query "Cafe" and a passed location named "Office" that has an empty address,
     * both rows show and the address line is hidden. A passed location with an empty name hides
     * the current row even if it has an address.
     */
    private void refreshCurrentLocation() {
        if (!TextUtils.isEmpty(currentQuery)) {
            customEventTitle.setText(currentQuery);
            customLocationContainer.setVisibility(View.VISIBLE);
        } else {
            customEventTitle.setText("");
            customLocationContainer.setVisibility(View.GONE);
        }

        if (passedInLocation != null && !TextUtils.isEmpty(passedInLocation.getName())) {
            locationTitle.setText(passedInLocation.getName());
            location.setText(passedInLocation.getAddress());
            location.setVisibility(!TextUtils.isEmpty(passedInLocation.getAddress()) ? View.VISIBLE : View.GONE);
            removeLocation.setVisibility(View.VISIBLE);
            currentLocationContainer.setVisibility(View.VISIBLE);
        } else {
            currentLocationContainer.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.customLocationContainer)
    void clickCustomLocation() {
        // A non-empty query becomes a new Location holding only its name. The return path geocodes
        // only when both coordinates are non-zero.
        if (!TextUtils.isEmpty(currentQuery)) {
            Location location = new Location();
            location.setName(currentQuery);
            returnLocationToCallingActivity(location);
        } else {
            returnLocationToCallingActivity(passedInLocation);
        }
    }

    @OnClick(R.id.currentLocationContainer)
    void clickCurrentLocation() {
        returnLocationToCallingActivity(passedInLocation);
    }

    @OnClick(R.id.backButton)
    void toolbarBackPressed() {
        returnLocationToCallingActivity(passedInLocation);
    }

    @Override
    public void onItemClick(int position) {
        // Returns the tapped search result, taken from the adapter at the position
        // LocationsAdapter reports.
        returnLocationToCallingActivity(adapter.getItem(position));
    }

    /**
     * Showing the permission view hides both location rows directly. Hiding it lets
     * refreshCurrentLocation decide their visibility, rather than forcing both rows visible. The
     * list and the search box always follow the opposite of showPermissionView.
     */
    private void togglePermissionView(boolean showPermissionView) {
        if (showPermissionView) {
            customLocationContainer.setVisibility(showPermissionView ? View.GONE : View.VISIBLE);
            currentLocationContainer.setVisibility(showPermissionView ? View.GONE : View.VISIBLE);
        } else {
            refreshCurrentLocation();
        }
        locationsRecyclerView.setVisibility(showPermissionView ? View.GONE : View.VISIBLE);
        permissionView.setVisibility(showPermissionView ? View.VISIBLE : View.GONE);

        searchEditText.setEnabled(!showPermissionView);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_location_search;
    }

    /**
     * super is not called. The activity finishes from the result task instead, returning
     * passedInLocation.
     */
    @Override
    public void onBackPressed() {
        returnLocationToCallingActivity(passedInLocation);
    }

    /**
     * Shows the loading overlay, reverse-geocodes in the background, and finishes with RESULT_OK
     * in every case, even when location is null. Callers must therefore check the extra, not the
     * result code.
     */
    private void returnLocationToCallingActivity(final Location location) {
        loadingOverlay.setVisibility(View.VISIBLE);

        new AsyncTask<Void, Void, Address>() {
            @Override
            protected Address doInBackground(Void... params) {
                // A latitude or longitude of exactly zero counts as having no coordinates and
                // skips geocoding. Example: a location at latitude 0 and longitude 10 is returned
                // with no address fields filled.
                if (location != null && location.getLatitude() != 0 && location.getLongitude() != 0) {
                    return LocationUtil.getAddressFromLocation(getApplicationContext(), location.getLatitude(), location.getLongitude());
                } else {
                    return null;
                }
            }

            @Override
            protected void onPostExecute(Address address) {
                super.onPostExecute(address);
                Intent result = new Intent();

                // The address parts overwrite street, zipcode, city, state and country on the
                // Location object itself. If geocoding returns null, the location goes back
                // unchanged.
                if (location != null && address != null) {
                    location.setStreet(address.getThoroughfare());
                    location.setZipcode(address.getPostalCode());
                    location.setCity(address.getLocality());
                    location.setState(address.getAdminArea());
                    location.setCountry(address.getCountryName());
                }

                Bundle bundle = new Bundle();
                // A null location is still put under KEY_LOCATION, so the caller gets the key with
                // a null value.
                bundle.putParcelable(KEY_LOCATION, location);
                result.putExtras(bundle);
                setResult(RESULT_OK, result);
                finish();
            }
        }.execute();
    }
}
