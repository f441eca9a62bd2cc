/*
 * Supplies a BlockRepository by delegating to RepositoryModule.provideBlockRepository. The factory
 * keeps the module and four Providers. Each get() call resolves the API, CalendarRepository,
 * SessionRepository and BriteDatabase providers, in that order, and hands the resolved objects to
 * the module method. The result is checked for null before it is returned, so callers of get()
 * never receive null from this factory.
 */
package com.ralmedor.connect.data.repository;

import com.squareup.sqlbrite.BriteDatabase;
import com.ralmedor.connect.data.api.ConnectApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideBlockRepositoryFactory implements Factory<BlockRepository> {
  /**
   * Module whose provideBlockRepository method does the actual construction; every get() call on
   * this factory reuses this same module reference.
   */
  public final RepositoryModule module;

  public final Provider<ConnectApi> apiProvider;

  public final Provider<CalendarRepository> calendarRepositoryProvider;

  public final Provider<SessionRepository> sessionRepositoryProvider;

  public final Provider<BriteDatabase> briteDatabaseProvider;

  public RepositoryModule_ProvideBlockRepositoryFactory(RepositoryModule module,
      Provider<ConnectApi> apiProvider,
      Provider<CalendarRepository> calendarRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<BriteDatabase> briteDatabaseProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.calendarRepositoryProvider = calendarRepositoryProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.briteDatabaseProvider = briteDatabaseProvider;
  }

  @Override
  public BlockRepository get() {
    // Dependencies are resolved on each call rather than when the factory is built, so each get()
    // uses whatever the four providers return at that moment.
    return provideInstance(module, apiProvider, calendarRepositoryProvider, sessionRepositoryProvider, briteDatabaseProvider);
  }

  public static RepositoryModule_ProvideBlockRepositoryFactory create(RepositoryModule module,
      Provider<ConnectApi> apiProvider,
      Provider<CalendarRepository> calendarRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<BriteDatabase> briteDatabaseProvider) {
    return new RepositoryModule_ProvideBlockRepositoryFactory(module, apiProvider, calendarRepositoryProvider, sessionRepositoryProvider, briteDatabaseProvider);
  }

  public static BlockRepository provideInstance(RepositoryModule module,
      Provider<ConnectApi> apiProvider,
      Provider<CalendarRepository> calendarRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<BriteDatabase> briteDatabaseProvider) {
    // Java evaluates these four get() calls left to right before the module method runs, so if any
    // provider throws, provideBlockRepository is never invoked.
    return proxyProvideBlockRepository(module, apiProvider.get(), calendarRepositoryProvider.get(), sessionRepositoryProvider.get(), briteDatabaseProvider.get());
  }

  public static BlockRepository proxyProvideBlockRepository(RepositoryModule instance,
      ConnectApi api, CalendarRepository calendarRepository,
      SessionRepository sessionRepository, BriteDatabase briteDatabase) {
    // A null result from the module method becomes a NullPointerException carrying this message
    // instead of reaching an injection site.
    return Preconditions.checkNotNull(instance.provideBlockRepository(api, calendarRepository, sessionRepository, briteDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
