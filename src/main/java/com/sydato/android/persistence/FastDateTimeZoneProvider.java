package com.sydato.android.persistence;

import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;
import java.util.TimeZone;

import org.joda.time.DateTimeZone;
import org.joda.time.tz.Provider;

/**
 * A Joda time zone provider backed by java.util.TimeZone offsets.
 */
public class FastDateTimeZoneProvider implements Provider {

    public static final Set<String> AVAILABLE_IDS = new HashSet<>();

    static {
        AVAILABLE_IDS.addAll(Arrays.asList(TimeZone.getAvailableIDs()));
    }

    /**
     * Must run before Joda first resolves a zone, because Joda reads this property when it picks
     * its default provider.
     */
    public static void initialize() {
        System.setProperty(
                "org.joda.time.DateTimeZone.Provider",
                "com.sydato.android.persistence.FastDateTimeZoneProvider"
        );
    }

    @Override
    public DateTimeZone getZone(String zoneId) {
        if (zoneId == null) {
            return DateTimeZone.UTC;
        }

        TimeZone timezone = TimeZone.getTimeZone(zoneId);
        // Unknown ids give GMT from TimeZone.getTimeZone, so they end up with a zero offset.
        if (timezone == null) {
            return DateTimeZone.UTC;
        }

        int rawOffset = timezone.getRawOffset();

        // The zone becomes a fixed offset taken at the moment of the call. A +01:00 zone fetched
        // during one hour of daylight saving stays +02:00, and later transitions are not followed.
        return DateTimeZone.forOffsetMillis(
                timezone.inDaylightTime(new Date())
                        ? rawOffset + timezone.getDSTSavings()
                        : rawOffset
        );
    }

    @Override
    public Set getAvailableIDs() {
        return AVAILABLE_IDS;
    }

}
