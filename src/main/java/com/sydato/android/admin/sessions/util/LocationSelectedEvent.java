package com.sydato.android.admin.sessions.util;

/**
 * Posted when the user picks a location row.
 */
public class LocationSelectedEvent {

    private final Location location;

    public LocationSelectedEvent(Location location) {
        this.location = location;
    }

    public Location getLocation() {
        return location;
    }
}
