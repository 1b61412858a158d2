package com.sydato.android.rest;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the REST APIs. The backend's base URL is a setting: the system property
 * {@value #BASE_URL_SETTING}.
 */
public class RetrofitProvider {

    public static final String BASE_URL_SETTING = "sydato.api.baseUrl";

    public static <T> T newBuilderApi(Class<T> api) {
        String baseUrl = System.getProperty(BASE_URL_SETTING);
        if (baseUrl == null) {
            throw new IllegalStateException("The setting " + BASE_URL_SETTING + " names no backend");
        }
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(api);
    }
}
