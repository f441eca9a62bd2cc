/*
 * Supplies the database objects. openHelper creates the SQLiteOpenHelper, sqlBrite builds a
 * SqlBrite that logs through logDatabaseMessage, and wrapDatabase joins the two into a
 * BriteDatabase. The DatabaseModule_Provide* factories call these methods and reject null results.
 * migrationScript returns a deferred action that deletes the file named by DATABASE_NAME.
 */
package com.ralmedor.connect.data.storage;

import android.app.Application;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.database.sqlite.SQLiteOpenHelper;

import com.squareup.sqlbrite.BriteDatabase;
import com.squareup.sqlbrite.SqlBrite;

import dagger.Module;

import rx.functions.Action0;
import rx.schedulers.Schedulers;

import timber.log.Timber;

@Module
public class DatabaseModule {

    protected static final String DATABASE_NAME = "ralmedor-connect.db";

    /**
     * Every SqlBrite log line is tagged "Database" at debug level.
     */
    public static void logDatabaseMessage(String message) {
        Timber.tag("Database").d(message);
    }

    public static void deleteDatabase(Application application) {
        application.deleteDatabase(DATABASE_NAME);
    }

    /**
     * Calling this does nothing by itself. The deletion happens only when the returned Action0's
     * call() runs.
     */
    public Action0 migrationScript(Application application, ApplicationInfo appInfo,
                                   SharedPreferences prefs) {
        // Drops the whole database instead of migrating it
        return () -> deleteDatabase(application);
    }

    public SQLiteOpenHelper openHelper(Application application) {
        return new ConnectDbHelper(application);
    }

    public SqlBrite sqlBrite() {
        return SqlBrite.create(DatabaseModule::logDatabaseMessage);
    }

    /**
     * Passing Schedulers.io() makes the wrapped database deliver query notifications on the IO
     * scheduler.
     */
    public BriteDatabase wrapDatabase(SqlBrite sqlBrite, SQLiteOpenHelper db) {
        return sqlBrite.wrapDatabaseHelper(db, Schedulers.io());
    }
}
