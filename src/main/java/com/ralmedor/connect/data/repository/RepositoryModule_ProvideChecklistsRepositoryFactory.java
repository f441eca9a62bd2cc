/*
 * Supplies a ChecklistsRepository whose only dependency is the ConnectApi. Each get() resolves the
 * API provider and passes the result to RepositoryModule.provideChecklistsRepository, rejecting a
 * null result.
 */
package com.ralmedor.connect.data.repository;

import com.ralmedor.connect.data.api.ConnectApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideChecklistsRepositoryFactory implements Factory<ChecklistsRepository> {
  public final RepositoryModule module;

  public final Provider<ConnectApi> apiProvider;

  public RepositoryModule_ProvideChecklistsRepositoryFactory(RepositoryModule module,
      Provider<ConnectApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public ChecklistsRepository get() {
    return provideInstance(module, apiProvider);
  }

  public static RepositoryModule_ProvideChecklistsRepositoryFactory create(RepositoryModule module,
      Provider<ConnectApi> apiProvider) {
    return new RepositoryModule_ProvideChecklistsRepositoryFactory(module, apiProvider);
  }

  public static ChecklistsRepository provideInstance(RepositoryModule module,
      Provider<ConnectApi> apiProvider) {
    // The API is resolved here, on each request, rather than once when the factory is constructed.
    return proxyProvideChecklistsRepository(module, apiProvider.get());
  }

  public static ChecklistsRepository proxyProvideChecklistsRepository(RepositoryModule instance,
      ConnectApi api) {
    // Takes an already-resolved ConnectApi, so it can be called without any Provider. A null
    // return throws a NullPointerException with the given message.
    return Preconditions.checkNotNull(instance.provideChecklistsRepository(api), "Cannot return null from a non-@Nullable @Provides method");
  }
}
