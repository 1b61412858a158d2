package com.sydato.android.migration;

import android.content.Context;
import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * A SQLiteOpenHelper whose version is the number of its migrations: a new database runs them all,
 * an older one only those added since its version, each once and in order.
 */
public class MigratorOpenHelper extends SQLiteOpenHelper {

    private final Migration[] migrations;

    public MigratorOpenHelper(Context context, String name, Migration[] migrations) {
        this(context, name, migrations, null);
    }

    public MigratorOpenHelper(Context context, String name, Migration[] migrations, DatabaseErrorHandler errorHandler) {
        super(context, name, null, migrations.length, errorHandler);
        this.migrations = migrations;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        onUpgrade(db, 0, migrations.length);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        for (int i = oldVersion; i < newVersion; i++) {
            migrations[i].migrate(db);
        }
    }
}
