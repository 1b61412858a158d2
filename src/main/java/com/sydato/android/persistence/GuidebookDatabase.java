/*
 * Wraps one SQLiteOpenHelper per application context, built by OpenHelperBuilder from the
 * migrations below, and hands out its writable database or a greenDAO session over that database.
 * AppSession registers only the MyScheduleItem DAO, so the ad hoc events table is reached through
 * getDatabase. After the first construction, later instances reuse the static helper.
 */
package com.sydato.android.persistence;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.sydato.android.MyScheduleItem;
import com.sydato.android.MyScheduleItemDao;
import com.sydato.android.migration.Migration;

import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * The app's own database: the user's saved schedule items (MY_SCHEDULE_ITEM) and ad hoc events
 * (AD_HOC_EVENT). Its schema is the list of migrations below; add a step, never change one.
 */
public class GuidebookDatabase {

    public static final String NAME = "app.db";
    public static final String AD_HOC_EVENT_TABLE = "AD_HOC_EVENT";

    private static Context helperContext;
    /**
     * Shared by every GuidebookDatabase; it is rebuilt only when a constructor sees an application
     * context other than helperContext.
     */
    private static SQLiteOpenHelper helper;

    private final SQLiteOpenHelper openHelper;

    public GuidebookDatabase(Context context) {
        Context application = context.getApplicationContext();
        // The class lock makes the check and the creation one step, so two threads constructing at
        // once cannot build two helpers.
        synchronized (GuidebookDatabase.class) {
            // One helper, and so one connection, per application.
            if (helper == null || helperContext != application) {
                helper = new OpenHelperBuilder().setContext(application).setLocation(NAME).build();
                helperContext = application;
            }
            openHelper = helper;
        }
    }

    public SQLiteDatabase getDatabase() {
        // The first call opens the database, creating or upgrading it; SQLiteOpenHelper keeps the
        // open database, so later calls get the same one.
        return openHelper.getWritableDatabase();
    }

    public AppSession newAppSession() {
        return new AppSession(new StandardDatabase(getDatabase()));
    }

    public static class AppSession extends AbstractDaoSession {
        private final MyScheduleItemDao myScheduleItemDao;

        AppSession(Database db) {
            super(db);
            DaoConfig config = new DaoConfig(db, MyScheduleItemDao.class);
            // With no identity scope, each load builds a new MyScheduleItem object instead of
            // returning a cached one for the same key.
            config.initIdentityScope(IdentityScopeType.None);
            myScheduleItemDao = new MyScheduleItemDao(config, this);
            registerDao(MyScheduleItem.class, myScheduleItemDao);
        }

        public MyScheduleItemDao getMyScheduleItemDao() {
            return myScheduleItemDao;
        }
    }

    static class OpenHelperBuilder extends DatabaseOpenHelperBuilder {
        @Override
        protected Migration[] getMigrations(Context context) {
            // The steps are listed in the order in which they build the schema: the schedule table
            // comes first and the ad hoc table second, so a new step goes at the end.
            return new Migration[] {
                    new Migration() {
                        @Override
                        public void migrate(SQLiteDatabase db) {
                            db.execSQL("CREATE TABLE MY_SCHEDULE_ITEM (_id INTEGER PRIMARY KEY, "
                                    + "GUIDE_ID INTEGER NOT NULL, PRIOR INTEGER NOT NULL, HIDDEN INTEGER NOT NULL)");
                        }
                    },
                    new Migration() {
                        // Times are epoch milliseconds; REMINDER is minutes before the start, NULL for none.
                        @Override
                        public void migrate(SQLiteDatabase db) {
                            // AUTOINCREMENT keeps row ids from being reused after deletes, unlike
                            // the plain INTEGER PRIMARY KEY of MY_SCHEDULE_ITEM.
                            db.execSQL("CREATE TABLE " + AD_HOC_EVENT_TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                                    + "TITLE TEXT NOT NULL, DESCRIPTION TEXT, ALL_DAY INTEGER NOT NULL DEFAULT 0, "
                                    + "START_TIME INTEGER NOT NULL, END_TIME INTEGER NOT NULL, LOCATION_NAME TEXT, "
                                    + "LOCATION_ADDRESS TEXT, LATITUDE REAL, LONGITUDE REAL, REMINDER INTEGER)");
                        }
                    }
            };
        }
    }
}
