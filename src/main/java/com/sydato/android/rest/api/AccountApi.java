/*
 * Fetches the signed-in account, with the token sent as the Authorization header.
 */
package com.sydato.android.rest.api;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;

/**
 * The signed-in account.
 */
public interface AccountApi {

    @GET("me/")
    Call<Account> getAccount(@Header("Authorization") String jwt);

    class Account {
        public int id;
        public String email;
        /**
         * Gson matches these fields to the JSON keys by name.
         */
        public String attendee_id;
        public String import_id;
    }
}
