/*
 * Drives CreateAdHocEventActivity with Robolectric and checks what it stores. start opens the
 * screen with or without KEY_EVENT_ID. Tests then fill in fields, pick dates and times in the
 * latest dialog, and return a location through the search screen's result. They choose a reminder
 * from a list dialog and save through the toolbar menu, which must finish the activity. events()
 * reads the ad hoc table in a fixed column order, and alarms() lists the shadow AlarmManager's
 * alarms as "uri@trigger". An edit keeps the row id, reminder option 0 leaves no reminder and no
 * alarm, and deleting removes both the row and its alarm.
 */
package com.sydato.android.schedule.adhoc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.sydato.android.R;
import com.sydato.android.persistence.GuidebookDatabase;
import com.sydato.android.schedule.util.ScheduleUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/** Creating, editing and deleting an ad hoc event, stored in the app database with its reminder. */
@RunWith(RobolectricTestRunner.class)
public class CreateAdHocEventActivityTest {

    private static final long MINUTE = 60000;

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Replaced on each start; the view and text helpers always read from the latest screen.
     */
    private CreateAdHocEventActivity activity;

    @Test
    public void createsAnEventWithPickedTimesLocationAndReminderAndSetsItsAlarm() {
        start(null);
        // A new event has no delete action.
        assertEquals(View.GONE, view(R.id.delete_event).getVisibility());
        ((EditText) view(R.id.adHocEventTitle)).setText("Dinner");
        ((EditText) view(R.id.adHocEventDescription)).setText("With the team");

        // Three days ahead keeps the 15-minute reminder in the future, so its alarm is set.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, 3);
        click(R.id.startDate);
        // The dialog opened by the start-date click is the latest dialog.
        DatePickerDialog datePicker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        datePicker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        // The picked date is applied only through the positive button.
        datePicker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        click(R.id.startTime);
        TimePickerDialog timePicker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        timePicker.updateTime(18, 30);
        timePicker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Calendar start = (Calendar) day.clone();
        // The expected start is the picked day at 18:30:00.000 local time, matching what the two
        // pickers set.
        start.set(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH), 18, 30, 0);
        start.set(Calendar.MILLISECOND, 0);
        // The start field shows the time in the device's locale format.
        assertEquals(android.text.format.DateFormat.getTimeFormat(activity).format(start.getTime()), text(R.id.startTime));

        // The location comes back from the search screen.
        click(R.id.adHocEventLocationContainerUnset);
        // Clicking the unset location opens LocationSearchActivity for a result.
        Intent search = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(LocationSearchActivity.class.getName(), search.getComponent().getClassName());
        Location museum = new Location();
        museum.setName("Canal Museum");
        museum.setAddress("Herengracht 120");
        museum.setLatitude(52.3751);
        museum.setLongitude(4.888);
        // Feeds back a Location as the search screen's result, which switches the screen to the
        // set-location view.
        shadowOf(activity).receiveResult(search, Activity.RESULT_OK, new Intent().putExtra(LocationSearchActivity.KEY_LOCATION, museum));
        assertEquals(View.VISIBLE, view(R.id.adHocEventLocationContainerSet).getVisibility());
        assertEquals(View.GONE, view(R.id.adHocEventLocationContainerUnset).getVisibility());
        assertEquals("Canal Museum", text(R.id.adHocEventLocationTitle));

        // Option 3 in the reminder list is the 15-minute entry, as the next assertion shows.
        chooseReminder(3);
        assertEquals("15 minutes before", text(R.id.adHocEventReminder));
        save();

        // Column indexes follow events(): 0 id, 1 title, 2 description, 3 all day, 4 start, 5 end,
        // 6 location name, 7 address, 8 latitude, 9 longitude, 10 reminder.
        try (Cursor row = events()) {
            assertEquals(1, row.getCount());
            row.moveToFirst();
            assertEquals("Dinner", row.getString(1));
            assertEquals("With the team", row.getString(2));
            // The all-day flag is stored as 0 for false.
            assertEquals(0, row.getInt(3));
            assertEquals(start.getTimeInMillis(), row.getLong(4));
            assertEquals("Canal Museum", row.getString(6));
            assertEquals("Herengracht 120", row.getString(7));
            assertEquals(52.3751, row.getDouble(8), 1e-9);
            assertEquals(15, row.getInt(10));
            // Exactly one alarm, for this row's id, 15 minutes before the start; for example,
            // 18:30 triggers at 18:15.
            assertEquals(List.of("sydato-alert://adhoc/" + row.getLong(0) + "@" + (start.getTimeInMillis() - 15 * MINUTE)), alarms());
        }
    }

    @Test
    public void theAllDaySwitchShowsOneDateAndStoresTheWholeDay() {
        start(null);
        // The switch is set directly through the activity's field; it swaps the single-date row
        // for the start and end rows.
        activity.allDay.setChecked(true);
        assertEquals(View.VISIBLE, view(R.id.allDayStartContainer).getVisibility());
        assertEquals(View.GONE, view(R.id.startContainer).getVisibility());
        assertEquals(View.GONE, view(R.id.endContainer).getVisibility());
        assertEquals(View.GONE, view(R.id.startEndTimeDivider).getVisibility());
        activity.allDay.setChecked(false);
        assertEquals(View.GONE, view(R.id.allDayStartContainer).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.startContainer).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.endContainer).getVisibility());

        activity.allDay.setChecked(true);
        // Only the hour and minute are reset here, so this assertion also requires the activity's
        // start to carry no seconds or milliseconds.
        Calendar midnight = (Calendar) activity.start.clone();
        midnight.set(Calendar.HOUR_OF_DAY, 0);
        midnight.set(Calendar.MINUTE, 0);
        save();
        try (Cursor row = events()) {
            row.moveToFirst();
            assertEquals(1, row.getInt(3));
            assertEquals(midnight.getTimeInMillis(), row.getLong(4));
            // An all-day event ends at the next midnight, one day after its start.
            midnight.add(Calendar.DAY_OF_MONTH, 1);
            assertEquals(midnight.getTimeInMillis(), row.getLong(5));
        }
    }

    @Test
    public void editsAndDeletesAStoredEventWithItsAlarm() {
        long tomorrow = System.currentTimeMillis() + 24 * 60 * MINUTE;
        // A stored event, id 7, starting tomorrow with a location but no address and a 30-minute
        // reminder.
        new GuidebookDatabase(context).getDatabase().execSQL("INSERT INTO " + GuidebookDatabase.AD_HOC_EVENT_TABLE
                + " (_id, TITLE, START_TIME, END_TIME, LOCATION_NAME, LATITUDE, LONGITUDE, REMINDER)"
                + " VALUES (?, ?, ?, ?, ?, ?, ?, ?)", new Object[] {7, "Lunch", tomorrow, tomorrow + 60 * MINUTE, "Park Cafe", 52.358, 4.8686, 30});
        // Sets this event's alarm up front, so the later checks show that edits cancel it.
        ScheduleUtil.updateAdHocScheduleAlarms(context);

        start(7L);
        // Opening with an id switches the title to the edit string.
        assertEquals(activity.getString(R.string.AD_HOC_EDIT_EVENT), activity.getSupportActionBar().getTitle());
        assertEquals("Lunch", text(R.id.adHocEventTitle));
        assertEquals("Park Cafe", text(R.id.adHocEventLocationTitle));
        // The address line is hidden because the row has no LOCATION_ADDRESS.
        assertEquals(View.GONE, view(R.id.adHocEventLocationAddress).getVisibility());
        assertEquals("30 minutes before", text(R.id.adHocEventReminder));
        assertEquals(View.VISIBLE, view(R.id.delete_event).getVisibility());

        ((EditText) view(R.id.adHocEventTitle)).setText("Late lunch");
        click(R.id.removeLocation);
        assertEquals(View.VISIBLE, view(R.id.adHocEventLocationContainerUnset).getVisibility());
        // Option 0 means no reminder: REMINDER is stored as null and no alarm is left.
        chooseReminder(0);
        save();
        try (Cursor row = events()) {
            assertEquals(1, row.getCount());
            row.moveToFirst();
            // The same id shows the save updated the row instead of inserting a new one.
            assertEquals(7, row.getLong(0));
            assertEquals("Late lunch", row.getString(1));
            // The start time is unchanged by editing other fields.
            assertEquals(tomorrow, row.getLong(4));
            assertTrue(row.isNull(6));
            assertTrue(row.isNull(10));
        }
        assertTrue(alarms().isEmpty());

        start(7L);
        // Choosing a reminder again brings back exactly one alarm.
        chooseReminder(4);
        save();
        assertEquals(1, alarms().size());
        start(7L);
        // Deleting finishes the screen and removes both the row and its alarm.
        click(R.id.delete_event);
        assertTrue(activity.isFinishing());
        try (Cursor rows = events()) {
            assertEquals(0, rows.getCount());
        }
        assertTrue(alarms().isEmpty());
    }

    private void start(Long eventId) {
        Intent intent = new Intent(context, CreateAdHocEventActivity.class);
        // The id is put as a primitive long, which is how the activity reads KEY_EVENT_ID.
        if (eventId != null) {
            intent.putExtra(CreateAdHocEventActivity.KEY_EVENT_ID, eventId.longValue());
        }
        // setup takes the activity through create, start and resume, so its views are ready.
        activity = Robolectric.buildActivity(CreateAdHocEventActivity.class, intent).setup().get();
    }

    private void chooseReminder(int option) {
        click(R.id.adHocEventReminderContainer);
        ListView options = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Passing the adapter's row view makes the list run its item-click listener, as a tap on
        // that row would.
        options.performItemClick(options.getAdapter().getView(option, null, options), option, option);
    }

    private void save() {
        ((Toolbar) view(R.id.toolbar)).getMenu().performIdentifierAction(R.id.saveAdHocEvent, 0);
        assertTrue(activity.isFinishing());
    }

    private Cursor events() {
        // The column order here is what the row indexes in the tests rely on.
        return new GuidebookDatabase(context).getDatabase().rawQuery("SELECT _id, TITLE, DESCRIPTION, ALL_DAY, START_TIME, END_TIME,"
                + " LOCATION_NAME, LOCATION_ADDRESS, LATITUDE, LONGITUDE, REMINDER FROM " + GuidebookDatabase.AD_HOC_EVENT_TABLE, null);
    }

    /** Each scheduled alarm as its event's address and trigger time. */
    private List<String> alarms() {
        List<String> alarms = new ArrayList<>();
        for (ScheduledAlarm alarm : shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms()) {
            // The intent data and trigger joined by "@", matching the format asserted after
            // saving.
            alarms.add(shadowOf(alarm.operation).getSavedIntent().getData() + "@" + alarm.getTriggerAtMs());
        }
        return alarms;
    }

    /** Clicks, then lets butterknife's click debounce (shared by all its listeners) run out. */
    private void click(int id) {
        view(id).performClick();
        // Idling the main looper runs the debounce's posted re-enable; without it, the next click
        // in the same test would be ignored.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private <T extends View> T view(int id) {
        return activity.findViewById(id);
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }
}
