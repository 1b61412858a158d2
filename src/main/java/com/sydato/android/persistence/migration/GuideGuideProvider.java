/*
 * Adapts a Guide, which may be null, to GuideProvider. For a null guide the id falls back to -1
 * and exists to false, while the time zone and the product identifier read the summary directly.
 */
package com.sydato.android.persistence.migration;

import com.sydato.android.persistence.guides.Guide;

import org.joda.time.DateTimeZone;

/** A GuideProvider over a downloaded guide; null stands for a guide that is not downloaded. */
public class GuideGuideProvider implements GuideProvider {
    private final Guide guide;

    public GuideGuideProvider(Guide guide) {
        this.guide = guide;
    }

    @Override
    public int getGuideId() {
        return guide != null ? guide.getSummary().id : -1;
    }

    @Override
    public boolean exists() {
        // Holding a Guide object is not enough: its bundle folder must still be a directory on
        // disk.
        return guide != null && guide.getBundle().getLocation().isDirectory();
    }

    @Override
    public DateTimeZone getDateTimeZone() {
        return DateTimeZone.forID(guide.getSummary().timezone);
    }

    @Override
    public String getProductIdentifier() {
        return guide.getSummary().productIdentifier;
    }
}
