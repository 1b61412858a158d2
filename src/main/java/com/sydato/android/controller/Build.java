package com.sydato.android.controller;

import android.content.Context;

import com.sydato.android.R;

/**
 * Build-time settings of the app.
 */
public class Build {

    /** Whether users can sign in: the setting R.bool.login_enabled. */
    public static boolean isLoginEnabled(Context context) {
        return context.getResources().getBoolean(R.bool.login_enabled);
    }
}
