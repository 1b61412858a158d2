package com.sydato.android.admin.sessions.util;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * The backend's session locations, one page at a time.
 */
public interface LocationsApi {

    /** A null or empty query lists every location. */
    @GET("locations/")
    Call<Page> getLocations(@Query("search") String query);

    /** url is a page's "next". */
    @GET
    Call<Page> getLocationsNextPage(@Url String url);

    class Page {
        public int count;
        public String next;
        public List<Location> results;
    }
}
