package com.google.android.gms.location.places;

/** Stand-in for Play Services' place suggestion, which cannot be had here: names a place by id. */
public final class AutocompletePrediction {
    private final String placeId;

    AutocompletePrediction(String placeId) {
        this.placeId = placeId;
    }

    public String getPlaceId() {
        return placeId;
    }
}
