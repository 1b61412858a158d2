package com.sydato.android.spaces.persistence;

import android.content.Context;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.sydato.android.R;
import com.google.gson.GsonBuilder;
import com.sydato.android.spaces.Space;
import com.sydato.android.theme.AppTheme;
import com.sydato.android.theme.AppThemeDeserializer;

/**
 * Reads the current space from the app's settings: the default shared preferences hold it as
 * JSON under CURRENT_SPACE ({"uid", "name", "theme"}, the theme in AppThemeDeserializer's form).
 * init must run once, with any context of the app, before get.
 */
public class SpacesManager {
    public static final String CURRENT_SPACE = "current_space";

    private static SpacesManager instance;

    private final Context context;
    private final Gson gson = new GsonBuilder()
            .registerTypeAdapter(AppTheme.class, new AppThemeDeserializer())
            .create();

    private SpacesManager(Context context) {
        this.context = context;
    }

    public static void init(Context context) {
        instance = new SpacesManager(context.getApplicationContext());
    }

    public static SpacesManager get() {
        return instance;
    }

    /** The stored current space, or the app's default space when none is stored. */
    public Space getCurrentSpace() {
        String json = PreferenceManager.getDefaultSharedPreferences(context).getString(CURRENT_SPACE,
                context.getString(R.string.default_space));
        return gson.fromJson(json, Space.class);
    }
}
