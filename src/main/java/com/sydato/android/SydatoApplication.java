package com.sydato.android;

import android.app.Application;

import com.sydato.android.persistence.guides.GuideSet;

/**
 * The application: gives the downloaded guides (GuideSet) the context they are read with.
 */
public class SydatoApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        GuideSet.init(this);
    }
}
