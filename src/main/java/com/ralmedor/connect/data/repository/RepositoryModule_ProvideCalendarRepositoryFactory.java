/*
 * Supplies a CalendarRepository from RepositoryModule.provideCalendarRepository, which needs five
 * collaborators: the API, a SessionRepository, the BriteDatabase, a CalendarDBBridge and a
 * CrashlyticsLogger. get() forwards to provideInstance, which resolves each Provider in that order
 * and passes the results to proxyProvideCalendarRepository. That method makes the module call and
 * rejects a null result. The static create and proxy methods allow the same construction without
 * holding a factory instance, or with objects that are already resolved.
 */
package com.ralmedor.connect.data.repository;

import com.squareup.sqlbrite.BriteDatabase;
import com.ralmedor.connect.CrashlyticsLogger;
import com.ralmedor.connect.data.api.ConnectApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideCalendarRepositoryFactory implements Factory<CalendarRepository> {
  public final RepositoryModule module;

  public final Provider<ConnectApi> apiProvider;

  public final Provider<SessionRepository> sessionRepositoryProvider;

  public final Provider<BriteDatabase> databaseProvider;

  /**
   * Bridge passed to the module alongside the raw database.
   * RepositoryModule_ProvideCalendarDBBridgeFactory implements Factory<CalendarDBBridge>, so it
   * has the type this field needs.
   */
  public final Provider<CalendarDBBridge> calendarDBBridgeProvider;

  public final Provider<CrashlyticsLogger> crashlyticsLoggerProvider;

  public RepositoryModule_ProvideCalendarRepositoryFactory(RepositoryModule module,
      Provider<ConnectApi> apiProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<BriteDatabase> databaseProvider,
      Provider<CalendarDBBridge> calendarDBBridgeProvider,
      Provider<CrashlyticsLogger> crashlyticsLoggerProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.databaseProvider = databaseProvider;
    this.calendarDBBridgeProvider = calendarDBBridgeProvider;
    this.crashlyticsLoggerProvider = crashlyticsLoggerProvider;
  }

  @Override
  public CalendarRepository get() {
    // Each call re-resolves all five providers, so any provider that yields a new object per call
    // also gives each new repository a new collaborator.
    return provideInstance(module, apiProvider, sessionRepositoryProvider, databaseProvider, calendarDBBridgeProvider, crashlyticsLoggerProvider);
  }

  public static RepositoryModule_ProvideCalendarRepositoryFactory create(RepositoryModule module,
      Provider<ConnectApi> apiProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<BriteDatabase> databaseProvider,
      Provider<CalendarDBBridge> calendarDBBridgeProvider,
      Provider<CrashlyticsLogger> crashlyticsLoggerProvider) {
    return new RepositoryModule_ProvideCalendarRepositoryFactory(module, apiProvider, sessionRepositoryProvider, databaseProvider, calendarDBBridgeProvider, crashlyticsLoggerProvider);
  }

  public static CalendarRepository provideInstance(RepositoryModule module,
      Provider<ConnectApi> apiProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<BriteDatabase> databaseProvider,
      Provider<CalendarDBBridge> calendarDBBridgeProvider,
      Provider<CrashlyticsLogger> crashlyticsLoggerProvider) {
    // The five providers are resolved left to right before the module is called. An exception from
    // any of them, even the last one (the logger), aborts construction and no repository is
    // created.
    return proxyProvideCalendarRepository(module, apiProvider.get(), sessionRepositoryProvider.get(), databaseProvider.get(), calendarDBBridgeProvider.get(), crashlyticsLoggerProvider.get());
  }

  public static CalendarRepository proxyProvideCalendarRepository(RepositoryModule instance,
      ConnectApi api, SessionRepository sessionRepository, BriteDatabase briteDatabase,
      CalendarDBBridge calendarDBBridge, CrashlyticsLogger crashlyticsLogger) {
    // A null repository from the module turns into a NullPointerException with this message, so
    // get() either returns a value or throws.
    return Preconditions.checkNotNull(instance.provideCalendarRepository(api, sessionRepository, briteDatabase, calendarDBBridge, crashlyticsLogger), "Cannot return null from a non-@Nullable @Provides method");
  }
}
