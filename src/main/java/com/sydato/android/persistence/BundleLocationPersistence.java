/*
 * Decides where downloaded guide bundles are stored. The choice is between a guides directory
 * under the app's internal files and one under its external files directory. A SharedPreferences
 * flag picks external storage, but only if external storage was recorded as mounted. Both
 * directories are resolved once at construction, and the external one may be null.
 */
package com.sydato.android.persistence;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;

import com.crashlytics.android.Crashlytics;

import java.io.File;

public class BundleLocationPersistence {

    private static final String PREFERENCE_FILE = "SAVETOSD";
    /**
     * The save-external flag key is the same string as the preferences file name.
     */
    private static final String GUIDE_SAVE_EXTERNAL = PREFERENCE_FILE;
    private static final String HAS_SD_CARD = "HASSDCARD";

    public static File getInternalBundleStorage(Context context) {
        File dir = new File(context.getFilesDir(), "/guides/");
        // Creates the directory if it is absent, so callers can write bundles into it directly.
        dir.mkdirs();
        return dir;
    }

    public static File getExternalBundleStorage(Context context) {
        File storage;
        try {
            // A null context or a thrown exception gives null storage. The exception is logged to
            // Crashlytics, and null means there is no external location.
            storage = context != null ? context.getExternalFilesDir(null) : null;
        } catch (Exception e) {
            Crashlytics.logException(e);
            storage = null;
        }
        if (storage == null) return null;
        File dir = new File(storage, "/guides/");
        dir.mkdirs();
        return dir;
    }

    public File getBundleLocation(String guideId) {
        return this.isExternal() ? new File(this.externalBundleStorage, guideId) : new File(this.internalBundleStorage, guideId);
    }

    private final File externalBundleStorage;
    private final File internalBundleStorage;

    private final SharedPreferences sharedPreferences;

    public void setExternal(boolean external) {
        SharedPreferences.Editor editor = this.sharedPreferences.edit();

        editor.putBoolean(GUIDE_SAVE_EXTERNAL, external);

        editor.apply();
    }

    public boolean hasExternalStorage() {
        // The mount state is recorded on the first call and read back on every later call, so it
        // is not re-checked afterwards.
        if (!this.sharedPreferences.contains(HAS_SD_CARD)) {
            String state = Environment.getExternalStorageState();

            SharedPreferences.Editor editor = this.sharedPreferences.edit();
            boolean mounted = Environment.MEDIA_MOUNTED.equals(state);
            editor.putBoolean(HAS_SD_CARD, mounted);

            editor.apply();

            return mounted;
        }
        else {
            return this.sharedPreferences.getBoolean(HAS_SD_CARD, false);
        }
    }

    public boolean isExternal() {
        // Both must hold; with neither key stored, the result is false and bundles go to internal
        // storage.
        return this.hasExternalStorage() && this.sharedPreferences.getBoolean(GUIDE_SAVE_EXTERNAL, false);
    }

    public BundleLocationPersistence(Context context) {
        this.externalBundleStorage = getExternalBundleStorage(context);
        this.internalBundleStorage = getInternalBundleStorage(context);
        this.sharedPreferences = context.getSharedPreferences(PREFERENCE_FILE, Context.MODE_PRIVATE);
    }
}
