/*
 * Supplies an EmployeeRepository whose single dependency is the ConnectApi. get() resolves the API
 * provider and hands the result to RepositoryModule.provideEmployeeRepository, rejecting a null
 * result.
 */
package com.ralmedor.connect.data.repository;

import com.ralmedor.connect.data.api.ConnectApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideEmployeeRepositoryFactory implements Factory<EmployeeRepository> {
  public final RepositoryModule module;

  public final Provider<ConnectApi> apiProvider;

  public RepositoryModule_ProvideEmployeeRepositoryFactory(RepositoryModule module,
      Provider<ConnectApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public EmployeeRepository get() {
    return provideInstance(module, apiProvider);
  }

  public static RepositoryModule_ProvideEmployeeRepositoryFactory create(RepositoryModule module,
      Provider<ConnectApi> apiProvider) {
    return new RepositoryModule_ProvideEmployeeRepositoryFactory(module, apiProvider);
  }

  public static EmployeeRepository provideInstance(RepositoryModule module,
      Provider<ConnectApi> apiProvider) {
    // The ConnectApi is fetched from its provider on every request, not held by the factory.
    return proxyProvideEmployeeRepository(module, apiProvider.get());
  }

  public static EmployeeRepository proxyProvideEmployeeRepository(RepositoryModule instance,
      ConnectApi api) {
    // Works on an already-resolved API, so it can be called directly. A null repository from the
    // module raises a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideEmployeeRepository(api), "Cannot return null from a non-@Nullable @Provides method");
  }
}
