/*
 * Supplies a BriteDatabase on each get() by asking the SqlBrite and SQLiteOpenHelper providers for
 * values and passing them to DatabaseModule.wrapDatabase. The static provideInstance and
 * proxyProvideDatabase run the same steps without a factory instance, and create is an alternative
 * to the constructor. Nothing is cached here. Whether repeated get() calls share one database
 * depends on the providers and on whoever holds this factory.
 */
package com.ralmedor.connect.data.storage;

import android.database.sqlite.SQLiteOpenHelper;

import com.squareup.sqlbrite.BriteDatabase;
import com.squareup.sqlbrite.SqlBrite;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideDatabaseFactory implements Factory<BriteDatabase> {
    public final DatabaseModule module;

    public final Provider<SqlBrite> briteProvider;

    public final Provider<SQLiteOpenHelper> helperProvider;

    /**
     * Only stores the module and providers; neither provider is called until get() runs.
     */
    public DatabaseModule_ProvideDatabaseFactory(
            DatabaseModule module,
            Provider<SqlBrite> briteProvider,
            Provider<SQLiteOpenHelper> helperProvider) {
        this.module = module;
        this.briteProvider = briteProvider;
        this.helperProvider = helperProvider;
    }

    @Override
    public BriteDatabase get() {
        return provideInstance(module, briteProvider, helperProvider);
    }

    public static DatabaseModule_ProvideDatabaseFactory create(DatabaseModule module,
                                                               Provider<SqlBrite> briteProvider,
                                                               Provider<SQLiteOpenHelper> helperProvider) {
        return new DatabaseModule_ProvideDatabaseFactory(module, briteProvider, helperProvider);
    }

    /**
     * Proxies {@link DatabaseModule#wrapDatabase(SqlBrite, SQLiteOpenHelper)}.
     */
    public static BriteDatabase proxyProvideDatabase(
            DatabaseModule instance, SqlBrite brite, SQLiteOpenHelper helper) {
        // checkNotNull throws a NullPointerException with this message if wrapDatabase returns
        // null, so callers never receive a null database.
        return Preconditions.checkNotNull(instance.wrapDatabase(brite, helper),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    public static BriteDatabase provideInstance(
            DatabaseModule module,
            Provider<SqlBrite> briteProvider,
            Provider<SQLiteOpenHelper> helperProvider) {
        // Java evaluates arguments left to right, so the SqlBrite provider is asked before the
        // open helper provider.
        return proxyProvideDatabase(module, briteProvider.get(), helperProvider.get());
    }
}
