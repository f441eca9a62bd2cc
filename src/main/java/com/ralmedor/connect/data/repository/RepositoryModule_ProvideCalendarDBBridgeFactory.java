/*
 * Supplies a CalendarDBBridge by resolving the BriteDatabase provider on each get() and passing
 * the database to RepositoryModule.provideCalendarDBBridge. A null result from that method is
 * rejected.
 */
package com.ralmedor.connect.data.repository;

import com.squareup.sqlbrite.BriteDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideCalendarDBBridgeFactory implements Factory<CalendarDBBridge> {
  public final RepositoryModule module;

  public final Provider<BriteDatabase> databaseProvider;

  public RepositoryModule_ProvideCalendarDBBridgeFactory(RepositoryModule module,
      Provider<BriteDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public CalendarDBBridge get() {
    // The database is not fetched in the constructor; it is looked up only when a bridge is
    // actually requested.
    return provideInstance(module, databaseProvider);
  }

  public static RepositoryModule_ProvideCalendarDBBridgeFactory create(RepositoryModule module,
      Provider<BriteDatabase> databaseProvider) {
    return new RepositoryModule_ProvideCalendarDBBridgeFactory(module, databaseProvider);
  }

  public static CalendarDBBridge provideInstance(RepositoryModule module,
      Provider<BriteDatabase> databaseProvider) {
    // The provider is consulted once per request, and the database it returns is passed straight
    // through to the module.
    return proxyProvideCalendarDBBridge(module, databaseProvider.get());
  }

  public static CalendarDBBridge proxyProvideCalendarDBBridge(RepositoryModule instance,
      BriteDatabase database) {
    // If provideCalendarDBBridge returns null, checkNotNull throws a NullPointerException with
    // this message instead of returning null.
    return Preconditions.checkNotNull(instance.provideCalendarDBBridge(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
