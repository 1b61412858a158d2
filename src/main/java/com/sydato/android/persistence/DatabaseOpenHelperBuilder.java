/*
 * Fluent builder for a SQLiteOpenHelper whose migrations come from a subclass. Each setter returns
 * this. build() hands the context, location and migrations to MigratorOpenHelper. Context must be
 * set before build, because getMigrations receives it.
 */
package com.sydato.android.persistence;

import android.content.Context;
import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;

import com.sydato.android.migration.Migration;
import com.sydato.android.migration.MigratorOpenHelper;
import com.sydato.android.util.ApiLevel;

public abstract class DatabaseOpenHelperBuilder {

    protected Context context;
    protected String location;
    protected DatabaseErrorHandler errorHandler;

    public DatabaseOpenHelperBuilder setContext(Context context) {
        this.context = context;
        return this;
    }

    public DatabaseOpenHelperBuilder setLocation(String location) {
        this.location = location;
        return this;
    }

    public DatabaseOpenHelperBuilder setErrorHandler(DatabaseErrorHandler errorHandler) {
        this.errorHandler = errorHandler;
        return this;
    }

    public SQLiteOpenHelper build() {
        // The error handler is passed only on Honeycomb or later and only when one was set;
        // otherwise it is dropped.
        if (ApiLevel.aboveEq(Build.VERSION_CODES.HONEYCOMB) && errorHandler != null) {
            return new MigratorOpenHelper(context, location, getMigrations(context), errorHandler);

        } else {
            return new MigratorOpenHelper(context, location, getMigrations(context));
        }
    }

    protected abstract Migration[] getMigrations(Context context);

}
