/*
 * Supplies a SQLiteOpenHelper by taking the Application from its provider and passing it to
 * DatabaseModule.openHelper. get(), provideInstance and proxyProvideOpenHelper form one chain, and
 * proxyProvideOpenHelper rejects a null helper. Each get() calls the module again, so any sharing
 * of one helper has to come from whoever holds this factory.
 */
package com.ralmedor.connect.data.storage;

import android.app.Application;
import android.database.sqlite.SQLiteOpenHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideOpenHelperFactory implements Factory<SQLiteOpenHelper> {
    public final DatabaseModule module;

    public final Provider<Application> applicationProvider;

    /**
     * Only stores the module and provider; the Application is resolved on each get().
     */
    public DatabaseModule_ProvideOpenHelperFactory(DatabaseModule module,
                                                   Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public SQLiteOpenHelper get() {
        return provideInstance(module, applicationProvider);
    }

    public static DatabaseModule_ProvideOpenHelperFactory create(DatabaseModule module,
                                                   Provider<Application> applicationProvider) {
        return new DatabaseModule_ProvideOpenHelperFactory(module, applicationProvider);
    }

    /**
     * Proxies {@link DatabaseModule#openHelper(Application)}.
     */
    public static SQLiteOpenHelper proxyProvideOpenHelper(DatabaseModule instance,
                                                          Application application) {
        // Throws a NullPointerException with this message if openHelper returns null.
        return Preconditions.checkNotNull(instance.openHelper(application),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    public static SQLiteOpenHelper provideInstance(
            DatabaseModule module,
            Provider<Application> applicationProvider) {
        return proxyProvideOpenHelper(module, applicationProvider.get());
    }
}
