/*
 * Supplies a TechnicalEventLogRepository to dependency injection: get() passes the stored module
 * and API provider to provideInstance, which resolves the ConnectApi and hands it to
 * proxyProvideTechnicalEventLogRepository, where the module's create method builds the repository.
 * Nothing is cached in this factory, so each get() call asks the provider again and has the module
 * build a new result.
 */
package com.ralmedor.connect.data.repository;

import com.ralmedor.connect.data.api.ConnectApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideTechnicalEventLogRepositoryFactory implements Factory<TechnicalEventLogRepository> {
  public final RepositoryModule module;

  public final Provider<ConnectApi> apiProvider;

  public RepositoryModule_ProvideTechnicalEventLogRepositoryFactory(RepositoryModule module,
      Provider<ConnectApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public TechnicalEventLogRepository get() {
    return provideInstance(module, apiProvider);
  }

  public static TechnicalEventLogRepository provideInstance(RepositoryModule module,
      Provider<ConnectApi> apiProvider) {
    return proxyProvideTechnicalEventLogRepository(module, apiProvider.get());
  }

  public static RepositoryModule_ProvideTechnicalEventLogRepositoryFactory create(
      RepositoryModule module, Provider<ConnectApi> apiProvider) {
    return new RepositoryModule_ProvideTechnicalEventLogRepositoryFactory(module, apiProvider);
  }

  public static TechnicalEventLogRepository proxyProvideTechnicalEventLogRepository(
      RepositoryModule instance, ConnectApi api) {
    // A null from the module method fails here with the given message instead of reaching whoever
    // called get().
    return Preconditions.checkNotNull(instance.createTechnicalEventLogRepository(api), "Cannot return null from a non-@Nullable @Provides method");
  }
}
