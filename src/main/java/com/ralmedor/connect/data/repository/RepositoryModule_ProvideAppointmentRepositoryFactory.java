/*
 * Dagger factory that supplies AppointmentRepository from
 * RepositoryModule.provideAppointmentRepository. It resolves ConnectApi, CalendarRepository,
 * SessionRepository and BriteDatabase from four providers each time get() runs. The static create,
 * provideInstance and proxy methods separate three steps: building the factory, resolving the
 * providers and making the null-checked module call.
 */
package com.ralmedor.connect.data.repository;

import com.squareup.sqlbrite.BriteDatabase;
import com.ralmedor.connect.data.api.ConnectApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideAppointmentRepositoryFactory implements Factory<AppointmentRepository> {
  public final RepositoryModule module;

  public final Provider<ConnectApi> apiProvider;

  /**
   * Resolving this provider may itself build CalendarRepository, which the module creates from
   * ConnectApi, SessionRepository, BriteDatabase, CalendarDBBridge and CrashlyticsLogger.
   */
  public final Provider<CalendarRepository> calendarRepositoryProvider;

  public final Provider<SessionRepository> sessionRepositoryProvider;

  public final Provider<BriteDatabase> databaseProvider;

  public RepositoryModule_ProvideAppointmentRepositoryFactory(RepositoryModule module,
      Provider<ConnectApi> apiProvider, Provider<CalendarRepository> calendarRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<BriteDatabase> databaseProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.calendarRepositoryProvider = calendarRepositoryProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public AppointmentRepository get() {
    return provideInstance(module, apiProvider, calendarRepositoryProvider, sessionRepositoryProvider, databaseProvider);
  }

  public static RepositoryModule_ProvideAppointmentRepositoryFactory create(RepositoryModule module,
      Provider<ConnectApi> apiProvider, Provider<CalendarRepository> calendarRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<BriteDatabase> databaseProvider) {
    return new RepositoryModule_ProvideAppointmentRepositoryFactory(module, apiProvider, calendarRepositoryProvider, sessionRepositoryProvider, databaseProvider);
  }

  public static AppointmentRepository provideInstance(RepositoryModule module,
      Provider<ConnectApi> apiProvider, Provider<CalendarRepository> calendarRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<BriteDatabase> databaseProvider) {
    // The providers are resolved left to right, in constructor order, before the module method
    // runs. A provider that throws stops construction before the module is called.
    return proxyProvideAppointmentRepository(module, apiProvider.get(), calendarRepositoryProvider.get(), sessionRepositoryProvider.get(), databaseProvider.get());
  }

  public static AppointmentRepository proxyProvideAppointmentRepository(RepositoryModule instance,
      ConnectApi api, CalendarRepository calendarRepository, SessionRepository sessionRepository,
      BriteDatabase database) {
    // Rejects a null result from the module with a NullPointerException that carries this message.
    return Preconditions.checkNotNull(instance.provideAppointmentRepository(api, calendarRepository, sessionRepository, database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
