package com.sydato.android.persistence.guides;

import java.io.File;

/** A downloaded guide's folder in bundle storage. */
public class GuideBundle {
    private final File location;

    public GuideBundle(File location) {
        this.location = location;
    }

    public File getLocation() {
        return location;
    }

    /** The absolute path of a file the bundle holds, given its path inside the bundle. */
    public String getFilePath(String path) {
        return new File(location, path).getAbsolutePath();
    }
}
