package com.google.android.gms.location.places;

import com.google.android.gms.common.api.Api;

/** Stand-in for Play Services' Places entry point, which cannot be had here (see GeoDataApi). */
public final class Places {
    public static final Api GEO_DATA_API = new Api();
    public static final GeoDataApi GeoDataApi = new GeoDataApi();

    private Places() {
    }
}
