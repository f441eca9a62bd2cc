/*
 * Supplies a SupplierRepository from a single ConnectApi through
 * RepositoryModule.createSupplierRepository. get() delegates to the static provideInstance, which
 * resolves the api and calls proxyProvideSupplierRepository; create() is a static route to the
 * same constructor.
 */
package com.ralmedor.connect.data.repository;

import com.ralmedor.connect.data.api.ConnectApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideSupplierRepositoryFactory implements Factory<SupplierRepository> {
  public final RepositoryModule module;

  public final Provider<ConnectApi> apiProvider;

  public RepositoryModule_ProvideSupplierRepositoryFactory(RepositoryModule module,
      Provider<ConnectApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public SupplierRepository get() {
    return provideInstance(module, apiProvider);
  }

  /**
   * Does one provider lookup per call, so each call builds a new repository.
   */
  public static SupplierRepository provideInstance(RepositoryModule module,
      Provider<ConnectApi> apiProvider) {
    return proxyProvideSupplierRepository(module, apiProvider.get());
  }

  public static RepositoryModule_ProvideSupplierRepositoryFactory create(RepositoryModule module,
      Provider<ConnectApi> apiProvider) {
    return new RepositoryModule_ProvideSupplierRepositoryFactory(module, apiProvider);
  }

  public static SupplierRepository proxyProvideSupplierRepository(RepositoryModule instance,
      ConnectApi api) {
    // Rejects a null module result with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.createSupplierRepository(api), "Cannot return null from a non-@Nullable @Provides method");
  }
}
