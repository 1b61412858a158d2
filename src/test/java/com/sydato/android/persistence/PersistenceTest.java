/*
 * Tests three persistence pieces. SessionState keeps the token in the "SESSION" shared preferences
 * under "jwt", with a "JWT " prefix, and counts as logged in only while GlobalsUtil.CURRENT_USER
 * is set. MigratorOpenHelper runs each migration once, in array order, and the database version
 * equals the number of migrations applied. FastDateTimeZoneProvider becomes Joda's zone provider
 * through a system property.
 */
package com.sydato.android.persistence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.sydato.android.migration.Migration;
import com.sydato.android.migration.MigratorOpenHelper;
import com.sydato.android.util.GlobalsUtil;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The session token, the app database's migrations and the time zone provider. */
@RunWith(RobolectricTestRunner.class)
public class PersistenceTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        // CURRENT_USER is static, so a user set by one test would otherwise leak into the next.
        GlobalsUtil.CURRENT_USER = null;
    }

    @Test
    public void theSessionKeepsThePrefixedTokenUntilClearedAndNeedsAUser() {
        SessionState session = SessionState.getInstance(context);
        session.setData("abc");
        // The stored preference already carries the prefix, so readers see "JWT abc", not the bare
        // token.
        assertEquals("JWT abc", context.getSharedPreferences("SESSION", Context.MODE_PRIVATE).getString("jwt", null));
        // A fresh instance reads the token back from preferences, not from the shared instance.
        assertEquals("JWT abc", new SessionState(context).getData());
        // A token alone is not a login: no current user is set yet.
        assertFalse(session.isUserLoggedIn());

        GlobalsUtil.CURRENT_USER = new GlobalsUtil.User(7, "ada@example.com");
        assertTrue(session.isUserLoggedIn());

        // Clearing drops both the login and the stored token, as the fresh instance reading null
        // shows.
        session.clearData();
        assertFalse(session.isUserLoggedIn());
        assertNull(new SessionState(context).getData());
    }

    @Test
    public void aPrefixedTokenStaysAsItIsAndNullStaysNull() {
        SessionState session = SessionState.getInstance(context);
        // A token that already has the prefix is stored once, not as "JWT JWT xyz".
        session.setData("JWT xyz");
        assertEquals("JWT xyz", new SessionState(context).getData());
        // Setting null clears the token in memory and in preferences.
        session.setData(null);
        assertNull(session.getData());
        assertNull(new SessionState(context).getData());
    }

    @Test
    public void aDatabaseMadeAtVersionOneIsUpgradedNotRecreated() {
        // The full migration list of the app database, used both to build the old schema and to
        // know the final version.
        Migration[] migrations = new GuidebookDatabase.OpenHelperBuilder().getMigrations(context);
        // Only the first migration, so the file is created at version 1.
        SQLiteOpenHelper versionOne = new MigratorOpenHelper(context, GuidebookDatabase.NAME, Arrays.copyOf(migrations, 1));
        // The row uses the version-1 schema of MY_SCHEDULE_ITEM.
        versionOne.getWritableDatabase().execSQL("INSERT INTO MY_SCHEDULE_ITEM (_id, GUIDE_ID, PRIOR, HIDDEN) VALUES (?, ?, ?, ?)",
                new Object[] {9, 12, 0, 0});
        // Closing lets GuidebookDatabase reopen the same file and run the remaining migrations.
        versionOne.close();

        GuidebookDatabase database = new GuidebookDatabase(context);
        // The version now equals the migration count, so every later migration ran.
        assertEquals(migrations.length, database.getDatabase().getVersion());
        // Id 9 still being there shows the table was upgraded, not dropped and made again.
        assertEquals(Long.valueOf(9), database.newAppSession().getMyScheduleItemDao().loadAll().get(0).getId());
        // This insert throws unless a migration added the ad hoc event table.
        database.getDatabase().execSQL("INSERT INTO " + GuidebookDatabase.AD_HOC_EVENT_TABLE
                + " (TITLE, START_TIME, END_TIME) VALUES (?, ?, ?)", new Object[] {"Dinner", 0, 0});
    }

    @Test
    public void migrationsRunOnceAndInOrder() {
        // Each migration records its index, so the list shows how often and in what order they
        // ran.
        final List<Integer> ran = new ArrayList<>();
        Migration[] migrations = new Migration[3];
        for (int i = 0; i < migrations.length; i++) {
            final int step = i;
            migrations[i] = new Migration() {
                @Override
                public void migrate(SQLiteDatabase db) {
                    ran.add(step);
                }
            };
        }
        // A new file runs migrations 0 and 1.
        new MigratorOpenHelper(context, "steps.db", Arrays.copyOf(migrations, 2)).getWritableDatabase().close();
        assertEquals(Arrays.asList(0, 1), ran);
        // Reopening at the same version runs nothing.
        new MigratorOpenHelper(context, "steps.db", Arrays.copyOf(migrations, 2)).getWritableDatabase().close();
        assertEquals(Arrays.asList(0, 1), ran);
        // Adding a third migration runs only step 2.
        new MigratorOpenHelper(context, "steps.db", migrations).getWritableDatabase().close();
        assertEquals(Arrays.asList(0, 1, 2), ran);
    }

    @Test
    public void initializeMakesJodaResolveZonesThroughTheProvider() {
        // The finally block clears org.joda.time.DateTimeZone.Provider, so initialize takes effect
        // through that system property.
        FastDateTimeZoneProvider.initialize();
        try {
            // Joda picks its provider afresh, as at a start.
            DateTimeZone.setProvider(null);
            assertTrue(DateTimeZone.getProvider() instanceof FastDateTimeZoneProvider);
            // Under this provider Asia/Tokyo is a fixed zone, 9 hours or 32,400,000 ms ahead of
            // UTC.
            assertTrue(DateTimeZone.forID("Asia/Tokyo").isFixed());
            assertEquals(9 * 3600000, DateTimeZone.forID("Asia/Tokyo").getOffset(0L));
            // A zone with daylight saving takes the offset of each date, in winter and in summer.
            DateTimeZone berlin = DateTimeZone.forID("Europe/Berlin");
            // Berlin is UTC+1 (3,600,000 ms) in January and UTC+2 (7,200,000 ms) in July.
            assertEquals(3600000, berlin.getOffset(new DateTime(2018, 1, 15, 12, 0, DateTimeZone.UTC).getMillis()));
            assertEquals(7200000, berlin.getOffset(new DateTime(2018, 7, 15, 12, 0, DateTimeZone.UTC).getMillis()));
        } finally {
            // Removing the property and resetting the provider keeps later tests on Joda's default
            // provider.
            System.clearProperty("org.joda.time.DateTimeZone.Provider");
            DateTimeZone.setProvider(null);
        }
    }
}
