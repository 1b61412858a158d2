package com.sydato.android.persistence.migration;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.sydato.android.guide.GuideEvent;
import com.sydato.android.persistence.BundleLocationPersistence;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import org.apache.commons.io.FileUtils;

/**
 * Reads a guide's events from the events.json of its bundle: a JSON array of GuideEvents.
 */
public class DaoGuideEventProvider implements GuideEventProvider {

    public static final String EVENTS_FILE = "events.json";

    private final BundleLocationPersistence locations;

    public DaoGuideEventProvider(Context context) {
        this.locations = new BundleLocationPersistence(context);
    }

    @Override
    public GuideEvent getGuideEvent(GuideProvider guideProvider, long id) {
        File events = new File(locations.getBundleLocation(String.valueOf(guideProvider.getGuideId())), EVENTS_FILE);
        try {
            String json = FileUtils.readFileToString(events, StandardCharsets.UTF_8);
            for (GuideEvent event : new Gson().fromJson(json, GuideEvent[].class)) {
                if (event.getId() == id) {
                    return event;
                }
            }
        } catch (IOException | JsonParseException | NullPointerException e) {
            // No events file, or one that is not a list of events.
        }
        return null;
    }
}
