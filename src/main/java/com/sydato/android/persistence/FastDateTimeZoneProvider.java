/*
 * Joda time zone provider built on java.util.TimeZone. initialize() names this class in the system
 * property Joda reads to choose its provider, so it should be called before Joda loads zones.
 * Zones using daylight time become a DaylightSavingZone, and all others become a fixed offset.
 * Available ids are copied from TimeZone once, at class load.
 */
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
        // Filled once when the class loads and returned as is by getAvailableIDs.
        AVAILABLE_IDS.addAll(Arrays.asList(TimeZone.getAvailableIDs()));
    }

    public static void initialize() {
        System.setProperty(
                "org.joda.time.DateTimeZone.Provider",
                "com.sydato.android.persistence.FastDateTimeZoneProvider"
        );
    }

    @Override
    public DateTimeZone getZone(String zoneId) {
        // A null id maps to UTC.
        if (zoneId == null) {
            return DateTimeZone.UTC;
        }

        // TimeZone.getTimeZone returns GMT for an unknown id, so such ids get a zero offset.
        TimeZone timezone = TimeZone.getTimeZone(zoneId);
        if (timezone == null) {
            return DateTimeZone.UTC;
        }

        // The raw offset is in milliseconds; 19800000, for example, becomes +05:30 below.
        int rawOffset = timezone.getRawOffset();

        // A zone with daylight saving follows the TimeZone's offset at each instant.
        if (timezone.useDaylightTime()) {
            return new DaylightSavingZone(timezone);
        }

        // Any other zone becomes its fixed offset.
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

    /**
     * A zone whose offsets are the TimeZone's. The TimeZone tells no transition instants, so none
     * are reported.
     */
    private static class DaylightSavingZone extends DateTimeZone {

        private final TimeZone timezone;

        DaylightSavingZone(TimeZone timezone) {
            // The zone's id is the TimeZone's id, which equals compares.
            super(timezone.getID());
            this.timezone = timezone;
        }

        @Override
        public String getNameKey(long instant) {
            // No name key is provided for any instant.
            return null;
        }

        @Override
        public int getOffset(long instant) {
            // The offset includes any daylight saving in effect at that instant.
            return timezone.getOffset(instant);
        }

        @Override
        public int getStandardOffset(long instant) {
            // The raw offset, without daylight saving.
            return timezone.getRawOffset();
        }

        @Override
        public boolean isFixed() {
            return false;
        }

        @Override
        public long nextTransition(long instant) {
            // Returning the same instant is Joda's way of saying no transition is known.
            return instant;
        }

        @Override
        public long previousTransition(long instant) {
            return instant;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof DaylightSavingZone && getID().equals(((DaylightSavingZone) other).getID());
        }
    }

}
