/*
 * Both methods take their argument and do nothing, so calls to them have no effect.
 */
package com.sydato.android.stetho;

import android.content.Context;

import com.squareup.okhttp.OkHttpClient;

public class Stetho {
    public static void initialize(Context context) {}

    public static void enable(OkHttpClient okHttpClient) {}
}
