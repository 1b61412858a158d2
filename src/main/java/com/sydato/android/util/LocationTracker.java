package com.sydato.android.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

/**
 * Follows the device's position while tracking runs: it starts from the newest fix the enabled
 * providers hold and takes every update after that. Tracking needs location permission.
 */
public class LocationTracker implements LocationListener {
    private static final long MIN_UPDATE_MILLIS = 30000;
    private static final float MIN_UPDATE_METERS = 50;

    private final LocationManager locationManager;
    private Location lastKnownLocation;

    public LocationTracker(Context context) {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    @SuppressLint("MissingPermission")
    public void startLocationTracking() {
        for (String provider : locationManager.getProviders(true)) {
            Location location = locationManager.getLastKnownLocation(provider);
            if (location != null && (lastKnownLocation == null || location.getTime() > lastKnownLocation.getTime())) {
                lastKnownLocation = location;
            }
            locationManager.requestLocationUpdates(provider, MIN_UPDATE_MILLIS, MIN_UPDATE_METERS, this, Looper.getMainLooper());
        }
    }

    public void stopLocationTracking() {
        locationManager.removeUpdates(this);
    }

    /** The newest fix, or null when there is none yet. */
    public Location getLastKnownLocation() {
        return lastKnownLocation;
    }

    @Override
    public void onLocationChanged(Location location) {
        lastKnownLocation = location;
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }
}
