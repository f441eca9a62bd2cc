/*
 * Supplies a ProductRepository from RepositoryModule.provideProductRepository using the ConnectApi
 * and the BriteDatabase. get() resolves both providers, API first, and the proxy method makes the
 * module call and rejects a null result.
 */
package com.ralmedor.connect.data.repository;

import com.squareup.sqlbrite.BriteDatabase;
import com.ralmedor.connect.data.api.ConnectApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideProductRepositoryFactory implements Factory<ProductRepository> {
  public final RepositoryModule module;

  public final Provider<ConnectApi> apiProvider;

  /**
   * Provider for the BriteDatabase passed to the module as its second argument.
   */
  public final Provider<BriteDatabase> databaseProvider;

  public RepositoryModule_ProvideProductRepositoryFactory(RepositoryModule module,
      Provider<ConnectApi> apiProvider, Provider<BriteDatabase> databaseProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ProductRepository get() {
    return provideInstance(module, apiProvider, databaseProvider);
  }

  public static RepositoryModule_ProvideProductRepositoryFactory create(RepositoryModule module,
      Provider<ConnectApi> apiProvider, Provider<BriteDatabase> databaseProvider) {
    return new RepositoryModule_ProvideProductRepositoryFactory(module, apiProvider, databaseProvider);
  }

  public static ProductRepository provideInstance(RepositoryModule module,
      Provider<ConnectApi> apiProvider, Provider<BriteDatabase> databaseProvider) {
    // Both dependencies are fetched from their providers on every request. If the API provider
    // throws, the database provider is never consulted.
    return proxyProvideProductRepository(module, apiProvider.get(), databaseProvider.get());
  }

  public static ProductRepository proxyProvideProductRepository(RepositoryModule instance,
      ConnectApi api, BriteDatabase briteDatabase) {
    // A null repository from the module method causes a NullPointerException with this message
    // instead of a null return.
    return Preconditions.checkNotNull(instance.provideProductRepository(api, briteDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
