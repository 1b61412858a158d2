package com.sydato.android.util;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.io.IOException;
import java.util.List;

public class LocationUtil {

    /** The box that reaches degrees of latitude and of longitude to each side of the location. */
    public static LatLngBounds getBoundsAroundLocation(Location location, double degrees) {
        return new LatLngBounds(new LatLng(location.getLatitude() - degrees, location.getLongitude() - degrees),
                new LatLng(location.getLatitude() + degrees, location.getLongitude() + degrees));
    }

    /** The Geocoder's address at these coordinates, or null when it knows none or cannot be reached. Blocks. */
    public static Address getAddressFromLocation(Context context, double latitude, double longitude) {
        try {
            List<Address> addresses = new Geocoder(context).getFromLocation(latitude, longitude, 1);
            return addresses == null || addresses.isEmpty() ? null : addresses.get(0);
        } catch (IOException e) {
            return null;
        }
    }
}
