/*
 * Supplies an OrderRepository from RepositoryModule.provideOrderRepository using the ConnectApi
 * and the BriteDatabase. get() resolves both providers, API first, and the proxy method makes the
 * module call and rejects a null result.
 */
package com.ralmedor.connect.data.repository;

import com.squareup.sqlbrite.BriteDatabase;
import com.ralmedor.connect.data.api.ConnectApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideOrderRepositoryFactory implements Factory<OrderRepository> {
  public final RepositoryModule module;

  public final Provider<ConnectApi> apiProvider;

  /**
   * Provider for the BriteDatabase handed to the module as its second argument.
   */
  public final Provider<BriteDatabase> databaseProvider;

  public RepositoryModule_ProvideOrderRepositoryFactory(RepositoryModule module,
      Provider<ConnectApi> apiProvider, Provider<BriteDatabase> databaseProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public OrderRepository get() {
    return provideInstance(module, apiProvider, databaseProvider);
  }

  public static RepositoryModule_ProvideOrderRepositoryFactory create(RepositoryModule module,
      Provider<ConnectApi> apiProvider, Provider<BriteDatabase> databaseProvider) {
    return new RepositoryModule_ProvideOrderRepositoryFactory(module, apiProvider, databaseProvider);
  }

  public static OrderRepository provideInstance(RepositoryModule module,
      Provider<ConnectApi> apiProvider, Provider<BriteDatabase> databaseProvider) {
    // Both objects are obtained from their providers on every request. If the API provider throws,
    // the database provider is never consulted.
    return proxyProvideOrderRepository(module, apiProvider.get(), databaseProvider.get());
  }

  public static OrderRepository proxyProvideOrderRepository(RepositoryModule instance,
      ConnectApi api, BriteDatabase briteDatabase) {
    // A null repository from the module method causes a NullPointerException with this message
    // rather than a null return.
    return Preconditions.checkNotNull(instance.provideOrderRepository(api, briteDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
