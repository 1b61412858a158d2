package com.sydato.android;

import android.app.Application;

import com.sydato.android.persistence.FastDateTimeZoneProvider;
import com.sydato.android.persistence.guides.GuideSet;
import com.sydato.android.spaces.persistence.SpacesManager;

/**
 * The application: has Joda resolve zones through FastDateTimeZoneProvider, and gives the
 * downloaded guides (GuideSet) and the spaces (SpacesManager) the context they are read with.
 */
public class SydatoApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        FastDateTimeZoneProvider.initialize();
        GuideSet.init(this);
        SpacesManager.init(this);
    }
}
