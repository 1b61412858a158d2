/*
 * Tests how AlarmUpdater sets and removes reminder alarms, using Robolectric's shadow
 * AlarmManager. Each test writes a guide bundle for guide 12 as guide.json plus events.json, and
 * saves schedule items through the DAO. It also inserts an ad hoc event row straight into the app
 * database. It then runs update and reads back the scheduled alarms, keyed by their intent's data
 * URI. The expected trigger time is always the event's start minus its reminder lead time.
 */
package com.sydato.android.persistence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;

import com.sydato.android.MyScheduleItem;
import com.sydato.android.MyScheduleItemDao;
import com.sydato.android.guide.GuideEvent;
import com.sydato.android.schedule.util.ScheduleUtil;

import org.apache.commons.io.FileUtils;
import org.joda.time.DateTimeZone;
import org.joda.time.LocalDateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/** Reminder alarms of a downloaded guide's saved items and of ad hoc events. */
@RunWith(RobolectricTestRunner.class)
public class AlarmUpdaterTest {

    /**
     * The guide.json written below names Asia/Tokyo, so local start times are read in this zone;
     * building expected instants in the same zone keeps them equal to what the updater computes.
     */
    private static final DateTimeZone TOKYO = DateTimeZone.forID("Asia/Tokyo");
    private static final long MINUTE = 60000;

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Two days ahead keeps a 15-minute reminder well in the future; clearing milliseconds keeps
     * the expected trigger at a whole second.
     */
    private final LocalDateTime inTwoDays = new LocalDateTime(TOKYO).plusDays(2).withMillisOfSecond(0);

    /** A downloaded guide 12 in Tokyo time, with events 1..3 of these local start times. */
    private void downloadGuide(LocalDateTime... starts) throws IOException {
        // Writing guide.json and events.json into this guide's bundle location is what makes guide
        // 12 count as downloaded.
        File bundle = new BundleLocationPersistence(context).getBundleLocation("12");
        FileUtils.writeStringToFile(new File(bundle, "guide.json"),
                "{\"id\": 12, \"productIdentifier\": \"expo\", \"timezone\": \"Asia/Tokyo\"}", StandardCharsets.UTF_8);
        // Event ids follow argument order from 1, so three starts give events 1, 2 and 3, each
        // named Talk with its ISO local start time.
        StringBuilder events = new StringBuilder("[");
        for (int i = 0; i < starts.length; i++) {
            // A comma goes before every element but the first, keeping the array valid JSON.
            events.append(i > 0 ? "," : "").append("{\"id\": ").append(i + 1)
                    .append(", \"name\": \"Talk\", \"startTime\": \"").append(starts[i]).append("\"}");
        }
        FileUtils.writeStringToFile(new File(bundle, "events.json"), events + "]", StandardCharsets.UTF_8);
    }

    /**
     * Saves an item of guide 12; prior is its lead time in milliseconds (15 * MINUTE below), and
     * hidden marks an item that must get no alarm.
     */
    private void save(long id, long prior, boolean hidden) {
        MyScheduleItemDao dao = new GuidebookDatabase(context).newAppSession().getMyScheduleItemDao();
        dao.insert(new MyScheduleItem(id, 12, prior, hidden));
    }

    /**
     * The ad hoc event always has id 5, so a test may add only one; it ends an hour after start,
     * and its reminder is in minutes, unlike the guide items' prior.
     */
    private void addAdHocEvent(long start, int reminder) {
        new GuidebookDatabase(context).getDatabase().execSQL("INSERT INTO " + GuidebookDatabase.AD_HOC_EVENT_TABLE
                + " (_id, TITLE, START_TIME, END_TIME, REMINDER) VALUES (5, 'Dinner', ?, ?, ?)",
                new Object[] {start, start + 60 * MINUTE, reminder});
    }

    /** Each scheduled alarm's event (its intent's data) and trigger time. */
    private Map<String, Long> alarms() {
        Map<String, Long> alarms = new HashMap<>();
        // Keys are the intent data URIs, so two alarms for the same event would collapse into one
        // entry.
        for (ScheduledAlarm alarm : shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms()) {
            alarms.put(shadowOf(alarm.operation).getSavedIntent().getData().toString(), alarm.getTriggerAtMs());
        }
        return alarms;
    }

    @Test
    public void updateSetsTheRemindersAheadAndCancelAllRemovesThem() throws IOException {
        downloadGuide(inTwoDays);
        save(1, 15 * MINUTE, false);
        long dinner = System.currentTimeMillis() + 24 * 60 * MINUTE;
        addAdHocEvent(dinner, 10);

        AlarmUpdater updater = new AlarmUpdater(context, 12);
        updater.update();

        Map<String, Long> expected = new HashMap<>();
        // Event 1 starts in two days, Tokyo time, and its 15-minute prior moves the alarm 900000
        // ms earlier.
        expected.put("sydato-alert://event/1", inTwoDays.toDateTime(TOKYO).getMillis() - 15 * MINUTE);
        // The 10-minute ad hoc reminder gives dinner minus 600000 ms.
        expected.put("sydato-alert://adhoc/5", dinner - 10 * MINUTE);
        assertEquals(expected, alarms());

        updater.cancelAll();
        assertTrue(alarms().isEmpty());
    }

    @Test
    public void remindersAlreadyPastAndHiddenItemsGetNoAlarm() throws IOException {
        // Event 2 starts in ten minutes, so its 30-minute prior puts the reminder 20 minutes in
        // the past.
        LocalDateTime inTenMinutes = new LocalDateTime(TOKYO).plusMinutes(10);
        downloadGuide(inTwoDays, inTenMinutes, inTwoDays);
        save(2, 30 * MINUTE, false);
        // Event 3 is hidden, so it gets no alarm although its reminder lies ahead.
        save(3, 15 * MINUTE, true);
        // Starting in five minutes with a 10-minute reminder puts this alarm five minutes in the
        // past too.
        addAdHocEvent(System.currentTimeMillis() + 5 * MINUTE, 10);
        // Item 2 still has the alarm of an earlier, later start.
        GuideEvent earlier = new GuideEvent(2, "Talk", inTwoDays.toString());
        earlier.setDates(TOKYO);
        // This stale alarm for event 2 must be cancelled by update; an empty result shows the
        // updater removes alarms it no longer needs.
        ScheduleUtil.createEventAlertAlarm(context, 30, earlier, "expo", 12, false);

        new AlarmUpdater(context, 12).update();

        assertTrue(alarms().isEmpty());
    }

    @Test
    public void aGuideNotDownloadedOnlyRefreshesTheAdHocAlarms() {
        addAdHocEvent(System.currentTimeMillis() + 60 * MINUTE, 10);

        // No bundle is written for guide 99, so only the ad hoc event's alarm is expected.
        new AlarmUpdater(context, 99).update();

        assertEquals(1, alarms().size());
    }
}
