/*
 * Runs a two-step Places lookup on the AsyncTask's background thread. Autocomplete predictions for
 * the query, limited by the bounds and filter, give place ids, and one getPlaceById request turns
 * those ids into places. Each place becomes a Location, and the list, which may be empty, is the
 * task's result.
 */
package com.sydato.android.schedule.adhoc;

import android.os.AsyncTask;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.places.AutocompleteFilter;
import com.google.android.gms.location.places.AutocompletePredictionBuffer;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.location.places.PlaceBuffer;
import com.google.android.gms.location.places.Places;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.ArrayList;
import java.util.List;

/**
 * Looks up the places that match a query within bounds, off the main thread, and hands them to
 * onPostExecute as Locations with name, address and coordinates.
 */
public class AsyncTaskLocationSearch extends AsyncTask<Void, Void, List<Location>> {
    private final GoogleApiClient googleApiClient;
    private final String query;
    private final LatLngBounds bounds;
    private final AutocompleteFilter filter;

    public AsyncTaskLocationSearch(GoogleApiClient googleApiClient, String query, LatLngBounds bounds, AutocompleteFilter filter) {
        this.googleApiClient = googleApiClient;
        this.query = query;
        this.bounds = bounds;
        this.filter = filter;
    }

    @Override
    protected List<Location> doInBackground(Void... params) {
        // await blocks this background thread until the predictions arrive.
        AutocompletePredictionBuffer predictions = Places.GeoDataApi
                .getAutocompletePredictions(googleApiClient, query, bounds, filter).await();
        String[] placeIds = new String[predictions.getCount()];
        for (int i = 0; i < placeIds.length; i++) {
            placeIds[i] = predictions.get(i).getPlaceId();
        }
        // The ids are copied out first because a buffer's entries are not to be used once it is
        // released.
        predictions.release();

        List<Location> locations = new ArrayList<>();
        // No predictions, or a cancelled task, returns an empty list and skips the second request.
        // For example, a query that matches nothing returns [] without calling getPlaceById.
        if (placeIds.length == 0 || isCancelled()) {
            return locations;
        }
        PlaceBuffer places = Places.GeoDataApi.getPlaceById(googleApiClient, placeIds).await();
        for (int i = 0; i < places.getCount(); i++) {
            Place place = places.get(i);
            Location location = new Location();
            location.setName(place.getName().toString());
            // A place without an address gets a null address instead of failing on toString.
            location.setAddress(place.getAddress() != null ? place.getAddress().toString() : null);
            location.setLatitude(place.getLatLng().latitude);
            location.setLongitude(place.getLatLng().longitude);
            locations.add(location);
        }
        // Released only after every place has been copied into a Location.
        places.release();
        return locations;
    }
}
