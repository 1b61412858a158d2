package com.sydato.android.schedule.util;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;

import com.sydato.android.guide.GuideEvent;
import com.sydato.android.persistence.GuidebookDatabase;

import java.util.concurrent.TimeUnit;

import org.joda.time.DateTimeZone;
import org.joda.time.LocalDateTime;

/**
 * Event reminders: each is an AlarmManager alarm that broadcasts ACTION_EVENT_ALERT to the app,
 * with the event named by the intent's data (sydato-alert://event/ID, or adhoc/ID for an ad hoc
 * event) and described by the extras.
 */
public class ScheduleUtil {

    public static final String ACTION_EVENT_ALERT = "com.sydato.android.action.EVENT_ALERT";
    public static final String EXTRA_EVENT_NAME = "eventName";
    public static final String EXTRA_MINUTES = "minutes";
    public static final String EXTRA_PRODUCT_IDENTIFIER = "productIdentifier";
    public static final String EXTRA_GUIDE_ID = "guideId";

    /** Whether the reminder, prior ms before the event's start in that zone, is still ahead. */
    public static boolean isReminderInFuture(GuideEvent event, DateTimeZone zone, long prior) {
        long start = LocalDateTime.parse(event.getStartTime()).toDateTime(zone).getMillis();
        return start - prior > System.currentTimeMillis();
    }

    /** Sets the reminder minutes before the event's start; its dates must be set. */
    public static void createEventAlertAlarm(Context context, int minutes, GuideEvent event, String productIdentifier,
                                             int guideId, boolean adHoc) {
        Intent intent = alertIntent(context, event.getId(), adHoc, productIdentifier, guideId)
                .putExtra(EXTRA_EVENT_NAME, event.getName())
                .putExtra(EXTRA_MINUTES, minutes);
        PendingIntent operation = PendingIntent.getBroadcast(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        long triggerAt = event.getStartDate().getMillis() - TimeUnit.MINUTES.toMillis(minutes);
        alarmManager(context).set(AlarmManager.RTC_WAKEUP, triggerAt, operation);
    }

    /** Cancels the reminder of a guide event; the other arguments may be null. */
    public static void cancelEventAlertAlarm(Context context, long eventId, String productIdentifier, Integer guideId) {
        cancel(context, alertIntent(context, eventId, false, productIdentifier, guideId));
    }

    /** Sets again the reminder of each ad hoc event that has one still ahead; cancels the others. */
    public static void updateAdHocScheduleAlarms(Context context) {
        DateTimeZone zone = DateTimeZone.getDefault();
        try (Cursor cursor = adHocEvents(context)) {
            while (cursor.moveToNext()) {
                long id = cursor.getLong(0);
                cancel(context, alertIntent(context, id, true, null, null));
                if (cursor.isNull(3)) {
                    continue;
                }
                int minutes = cursor.getInt(3);
                GuideEvent event = new GuideEvent(id, cursor.getString(1), new LocalDateTime(cursor.getLong(2), zone).toString());
                if (isReminderInFuture(event, zone, TimeUnit.MINUTES.toMillis(minutes))) {
                    event.setDates(zone);
                    createEventAlertAlarm(context, minutes, event, null, 0, true);
                }
            }
        }
    }

    public static void cancelAdHocScheduleAlarms(Context context) {
        try (Cursor cursor = adHocEvents(context)) {
            while (cursor.moveToNext()) {
                cancel(context, alertIntent(context, cursor.getLong(0), true, null, null));
            }
        }
    }

    private static Cursor adHocEvents(Context context) {
        return new GuidebookDatabase(context).getDatabase().query(GuidebookDatabase.AD_HOC_EVENT_TABLE,
                new String[] {"_id", "TITLE", "START_TIME", "REMINDER"}, null, null, null, null, null);
    }

    private static Intent alertIntent(Context context, long id, boolean adHoc, String productIdentifier, Integer guideId) {
        Intent intent = new Intent(ACTION_EVENT_ALERT)
                .setPackage(context.getPackageName())
                .setData(Uri.parse("sydato-alert://" + (adHoc ? "adhoc/" : "event/") + id));
        if (productIdentifier != null) {
            intent.putExtra(EXTRA_PRODUCT_IDENTIFIER, productIdentifier);
        }
        if (guideId != null) {
            intent.putExtra(EXTRA_GUIDE_ID, guideId.intValue());
        }
        return intent;
    }

    private static void cancel(Context context, Intent intent) {
        PendingIntent operation = PendingIntent.getBroadcast(context, 0, intent,
                PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE);
        if (operation != null) {
            alarmManager(context).cancel(operation);
            operation.cancel();
        }
    }

    private static AlarmManager alarmManager(Context context) {
        return (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
    }
}
