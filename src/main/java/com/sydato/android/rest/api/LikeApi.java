package com.sydato.android.rest.api;

import com.sydato.android.rest.response.GetLikesResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface LikeApi {

    /** The likes of the user the token ("JWT ...") names. */
    @GET("likes/")
    Call<GetLikesResponse> getLikes(@Header("Authorization") String jwt, @Query("device_id") String deviceId);
}
