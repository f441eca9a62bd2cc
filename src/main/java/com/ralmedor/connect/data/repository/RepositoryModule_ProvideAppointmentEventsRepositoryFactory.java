/*
 * Dagger factory that supplies AppointmentEventsRepository by resolving ConnectApi from its
 * provider and calling RepositoryModule.provideAppointmentEventsRepository. It holds no instance,
 * so each get() calls the module method again.
 */
package com.ralmedor.connect.data.repository;

import com.ralmedor.connect.data.api.ConnectApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideAppointmentEventsRepositoryFactory implements Factory<AppointmentEventsRepository> {
  public final RepositoryModule module;

  public final Provider<ConnectApi> apiProvider;

  public RepositoryModule_ProvideAppointmentEventsRepositoryFactory(RepositoryModule module,
      Provider<ConnectApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public AppointmentEventsRepository get() {
    // get() is the instance entry point; the static create and provideInstance let generated code
    // build the factory or the repository without an instance.
    return provideInstance(module, apiProvider);
  }

  public static RepositoryModule_ProvideAppointmentEventsRepositoryFactory create(
      RepositoryModule module, Provider<ConnectApi> apiProvider) {
    return new RepositoryModule_ProvideAppointmentEventsRepositoryFactory(module, apiProvider);
  }

  public static AppointmentEventsRepository provideInstance(RepositoryModule module,
      Provider<ConnectApi> apiProvider) {
    return proxyProvideAppointmentEventsRepository(module, apiProvider.get());
  }

  public static AppointmentEventsRepository proxyProvideAppointmentEventsRepository(
      RepositoryModule instance, ConnectApi api) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // returns null, since the @Provides method is not marked @Nullable.
    return Preconditions.checkNotNull(instance.provideAppointmentEventsRepository(api), "Cannot return null from a non-@Nullable @Provides method");
  }
}
