/*
 * Holds a location's id and name and can be written to and read back from a Parcel, so it can be
 * passed in intents and saved state. writeToParcel writes id and then name, and the Parcel
 * constructor must read them in that same order.
 */
package com.sydato.android.admin.sessions.util;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A place a session can be held in, as the backend's locations endpoint lists it.
 */
public class Location implements Parcelable {

    private int id;
    private String name;

    public Location(int id, String name) {
        this.id = id;
        this.name = name;
    }

    /**
     * CREATOR builds instances through this constructor, which reads the fields in the order
     * writeToParcel wrote them.
     */
    protected Location(Parcel in) {
        id = in.readInt();
        name = in.readString();
    }

    public String getName() {
        return name;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
    }

    @Override
    public int describeContents() {
        // The parcel contains no file descriptors, so no content flags are set.
        return 0;
    }

    public static final Creator<Location> CREATOR = new Creator<Location>() {
        @Override
        public Location createFromParcel(Parcel in) {
            return new Location(in);
        }

        @Override
        public Location[] newArray(int size) {
            return new Location[size];
        }
    };
}
