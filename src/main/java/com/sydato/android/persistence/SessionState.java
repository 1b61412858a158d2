/*
 * Keeps one SessionState per application context and gives BaseSessionState a Persister that
 * stores, reads and removes the token in private SharedPreferences. getInstance replaces the
 * instance when it is called with a different application context.
 */
package com.sydato.android.persistence;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The signed-in session's token, kept in the SharedPreferences file "SESSION" under "jwt".
 */
public class SessionState extends BaseSessionState {

    private static final String PREFERENCES = "SESSION";
    private static final String TOKEN = "jwt";

    private static SessionState instance;

    private final Context application;

    /** One session per application. */
    public static synchronized SessionState getInstance(Context context) {
        // The application context is compared by identity, so every Activity of the same
        // application gets the same instance.
        if (instance == null || instance.application != context.getApplicationContext()) {
            instance = new SessionState(context);
        }
        return instance;
    }

    public SessionState(Context context) {
        super(persister(context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)));
        this.application = context.getApplicationContext();
    }

    private static Persister persister(final SharedPreferences preferences) {
        return new Persister() {
            @Override
            public void setValue(String token) {
                // apply writes to disk in the background, but a getValue right after it already
                // sees the new token, because SharedPreferences updates its in-memory copy at
                // once.
                preferences.edit().putString(TOKEN, token).apply();
            }

            @Override
            public String getValue() {
                return preferences.getString(TOKEN, null);
            }

            @Override
            public void clear() {
                preferences.edit().remove(TOKEN).apply();
            }
        };
    }
}
