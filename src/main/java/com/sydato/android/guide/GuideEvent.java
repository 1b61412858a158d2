package com.sydato.android.guide;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.LocalDateTime;

/**
 * An event of a guide, as its bundle's events.json lists it: the start is a local date-time in the
 * guide's time zone ("2018-05-03T09:00"), made absolute by setDates.
 */
public class GuideEvent {
    private long id;
    private String name;
    private String startTime;
    private transient DateTime startDate;

    public GuideEvent(long id, String name, String startTime) {
        this.id = id;
        this.name = name;
        this.startTime = startTime;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getStartTime() {
        return startTime;
    }

    /** The start in that zone; set by setDates. */
    public DateTime getStartDate() {
        return startDate;
    }

    public void setDates(DateTimeZone zone) {
        startDate = LocalDateTime.parse(startTime).toDateTime(zone);
    }
}
