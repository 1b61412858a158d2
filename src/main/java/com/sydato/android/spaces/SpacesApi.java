package com.sydato.android.spaces;

import com.sydato.android.rest.model.PaginatedResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * The backend's space search, one page at a time.
 */
public interface SpacesApi {

    @GET("spaces/")
    Call<PaginatedResponse<Subspace>> searchSpaces(@Query("search") String query);

    /** url is a page's "next". */
    @GET
    Call<PaginatedResponse<Subspace>> searchSpacesNextPage(@Url String url);
}
