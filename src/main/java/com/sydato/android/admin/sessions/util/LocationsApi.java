package com.sydato.android.admin.sessions.util;

import com.sydato.android.rest.model.PaginatedResponse;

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
    Call<PaginatedResponse<Location>> getLocations(@Query("search") String query);

    /** url is a page's "next". */
    @GET
    Call<PaginatedResponse<Location>> getLocationsNextPage(@Url String url);
}
