/*
 * Holds one BriteDatabase passed in at construction and returns that same instance from every get
 * call. A null database is rejected at once with IllegalArgumentException.
 */
package com.ralmedor.connect.data.providers;

import com.squareup.sqlbrite.BriteDatabase;

public final class DatabaseProviderImpl implements DataProvider<BriteDatabase> {

    public final BriteDatabase database;

    public DatabaseProviderImpl(BriteDatabase database) {
        if (database == null) {
            throw new IllegalArgumentException("database == null");
        }
        this.database = database;
    }

    @Override
    public BriteDatabase get() {
        return database;
    }
}
