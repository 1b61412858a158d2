package com.google.android.gms.location.places;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for Play Services' place look-up, which cannot be had here. It answers from the places
 * data file (the system property backend.data, else stubs/data, then places.json): a JSON array of
 * {"id", "name", "address", "lat", "lng"}. A suggestion is a place whose name contains the query
 * (any case) and that lies within the bounds; an empty query suggests nothing.
 */
public final class GeoDataApi {

    private static final File DATA_FILE = new File(System.getProperty("backend.data", "stubs/data"), "places.json");

    GeoDataApi() {
    }

    public PendingResult<AutocompletePredictionBuffer> getAutocompletePredictions(GoogleApiClient client, final String query,
                                                                                 final LatLngBounds bounds, AutocompleteFilter filter) {
        return new PendingResult<>(() -> {
            List<AutocompletePrediction> predictions = new ArrayList<>();
            String wanted = query == null ? "" : query.trim().toLowerCase(Locale.ROOT);
            for (Place place : readPlaces()) {
                if (!wanted.isEmpty() && place.getName().toString().toLowerCase(Locale.ROOT).contains(wanted)
                        && (bounds == null || bounds.contains(place.getLatLng()))) {
                    predictions.add(new AutocompletePrediction(place.id));
                }
            }
            return new AutocompletePredictionBuffer(predictions);
        });
    }

    /** The places of these ids that the file holds, in the order asked. */
    public PendingResult<PlaceBuffer> getPlaceById(GoogleApiClient client, final String... placeIds) {
        return new PendingResult<>(() -> {
            List<Place> all = readPlaces();
            List<Place> found = new ArrayList<>();
            for (String id : placeIds) {
                for (Place place : all) {
                    if (place.id.equals(id)) {
                        found.add(place);
                    }
                }
            }
            return new PlaceBuffer(found);
        });
    }

    private static List<Place> readPlaces() throws IOException {
        List<Place> places = new ArrayList<>();
        try (Reader reader = Files.newBufferedReader(DATA_FILE.toPath(), StandardCharsets.UTF_8)) {
            for (JsonElement element : JsonParser.parseReader(reader).getAsJsonArray()) {
                JsonObject place = element.getAsJsonObject();
                places.add(new Place(place.get("id").getAsString(), place.get("name").getAsString(),
                        place.get("address").getAsString(),
                        new LatLng(place.get("lat").getAsDouble(), place.get("lng").getAsDouble())));
            }
        }
        return places;
    }
}
