package com.sydato.android.persistence.migration;

import org.joda.time.DateTimeZone;

/** What the alarms need to know of a guide. */
public interface GuideProvider {
    int getGuideId();

    boolean exists();

    DateTimeZone getDateTimeZone();

    String getProductIdentifier();
}
