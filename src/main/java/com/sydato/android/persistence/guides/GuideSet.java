package com.sydato.android.persistence.guides;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.sydato.android.model.GuideSummary;
import com.sydato.android.persistence.BundleLocationPersistence;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import org.apache.commons.io.FileUtils;

/**
 * The downloaded guides, read from bundle storage on each call: a guide is downloaded when the
 * folder named by its id holds a guide.json (its GuideSummary).
 */
public class GuideSet {

    public static final String SUMMARY_FILE = "guide.json";

    private static GuideSet instance;

    private final BundleLocationPersistence locations;

    private GuideSet(Context context) {
        this.locations = new BundleLocationPersistence(context);
    }

    /** Called once at the start, by the application. */
    public static void init(Context context) {
        instance = new GuideSet(context.getApplicationContext());
    }

    public static GuideSet get() {
        return instance;
    }

    public boolean contains(int guideId) {
        return getDownloadedWithId(guideId) != null;
    }

    /** The downloaded guide with that id, or null. */
    public Guide getDownloadedWithId(int guideId) {
        return read(locations.getBundleLocation(String.valueOf(guideId)));
    }

    /** The downloaded guide with that product identifier, or null. */
    public Guide get(String productIdentifier) {
        // The location of "" is the storage folder itself.
        File[] bundles = locations.getBundleLocation("").listFiles();
        for (File bundle : bundles != null ? bundles : new File[0]) {
            Guide guide = read(bundle);
            if (guide != null && productIdentifier.equals(guide.getSummary().productIdentifier)) {
                return guide;
            }
        }
        return null;
    }

    private static Guide read(File bundle) {
        File summary = new File(bundle, SUMMARY_FILE);
        if (!summary.isFile()) {
            return null;
        }
        try {
            String json = FileUtils.readFileToString(summary, StandardCharsets.UTF_8);
            return new Guide(new Gson().fromJson(json, GuideSummary.class), new GuideBundle(bundle));
        } catch (IOException | JsonParseException e) {
            return null;
        }
    }
}
