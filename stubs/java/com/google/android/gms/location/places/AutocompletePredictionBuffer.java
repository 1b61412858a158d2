package com.google.android.gms.location.places;

import java.util.List;

/** Stand-in for Play Services' suggestion list, which cannot be had here. */
public final class AutocompletePredictionBuffer {
    private final List<AutocompletePrediction> predictions;

    AutocompletePredictionBuffer(List<AutocompletePrediction> predictions) {
        this.predictions = predictions;
    }

    public int getCount() {
        return predictions.size();
    }

    public AutocompletePrediction get(int position) {
        return predictions.get(position);
    }

    /** The real buffer frees native memory; this one holds none. */
    public void release() {
    }
}
