package com.sydato.android.migration;

import android.database.sqlite.SQLiteDatabase;

/** One step of a database's schema; MigratorOpenHelper runs each step once, in order. */
public interface Migration {
    void migrate(SQLiteDatabase db);
}
