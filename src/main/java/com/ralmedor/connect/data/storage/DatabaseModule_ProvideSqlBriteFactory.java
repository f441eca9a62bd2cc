package com.ralmedor.connect.data.storage;

import com.squareup.sqlbrite.SqlBrite;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies a SqlBrite by calling DatabaseModule.sqlBrite on each get(). Through
 * proxyProvideSqlBrite, a null result fails at once instead of reaching the code that wraps the
 * database.
 */
public final class DatabaseModule_ProvideSqlBriteFactory implements Factory<SqlBrite> {
    public final DatabaseModule module;

    public DatabaseModule_ProvideSqlBriteFactory(DatabaseModule module) {
        this.module = module;
    }

    @Override
    public SqlBrite get() {
        return provideInstance(module);
    }

    public static DatabaseModule_ProvideSqlBriteFactory create(DatabaseModule module) {
        return new DatabaseModule_ProvideSqlBriteFactory(module);
    }

    /**
     * Proxies {@link DatabaseModule#sqlBrite()}.
     */
    public static SqlBrite proxyProvideSqlBrite(DatabaseModule instance) {
        // Throws a NullPointerException with this message if sqlBrite() returns null.
        return Preconditions.checkNotNull(instance.sqlBrite(),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    public static SqlBrite provideInstance(DatabaseModule module) {
        return proxyProvideSqlBrite(module);
    }
}
