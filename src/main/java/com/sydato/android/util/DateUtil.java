package com.sydato.android.util;

import org.joda.time.DateTime;

/**
 * Reads the backend's times.
 */
public class DateUtil {

    /** An ISO 8601 date or date and time, e.g. "2018-05-03" or "2018-05-03T09:00"; without an offset, local. */
    public static DateTime builderTimeStringToDateTime(String time) {
        return DateTime.parse(time);
    }
}
