package com.google.android.gms.location.places;

import java.util.List;

/** Stand-in for Play Services' place list, which cannot be had here. */
public final class PlaceBuffer {
    private final List<Place> places;

    PlaceBuffer(List<Place> places) {
        this.places = places;
    }

    public int getCount() {
        return places.size();
    }

    public Place get(int position) {
        return places.get(position);
    }

    /** The real buffer frees native memory; this one holds none. */
    public void release() {
    }
}
