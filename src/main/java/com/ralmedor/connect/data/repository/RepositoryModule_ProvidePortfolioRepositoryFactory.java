/*
 * Supplies a PortfolioRepository whose only dependency is the ConnectApi. Each get() resolves the
 * API provider and passes it to RepositoryModule.providePortfolioRepository, rejecting a null
 * result.
 */
package com.ralmedor.connect.data.repository;

import com.ralmedor.connect.data.api.ConnectApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidePortfolioRepositoryFactory implements Factory<PortfolioRepository> {
  public final RepositoryModule module;

  public final Provider<ConnectApi> apiProvider;

  public RepositoryModule_ProvidePortfolioRepositoryFactory(RepositoryModule module,
      Provider<ConnectApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public PortfolioRepository get() {
    return provideInstance(module, apiProvider);
  }

  public static RepositoryModule_ProvidePortfolioRepositoryFactory create(RepositoryModule module,
      Provider<ConnectApi> apiProvider) {
    return new RepositoryModule_ProvidePortfolioRepositoryFactory(module, apiProvider);
  }

  public static PortfolioRepository provideInstance(RepositoryModule module,
      Provider<ConnectApi> apiProvider) {
    // The API is looked up per request, so constructing the factory does not resolve it.
    return proxyProvidePortfolioRepository(module, apiProvider.get());
  }

  public static PortfolioRepository proxyProvidePortfolioRepository(RepositoryModule instance,
      ConnectApi api) {
    // Accepts an already-resolved API for direct use. A null result from the module throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providePortfolioRepository(api), "Cannot return null from a non-@Nullable @Provides method");
  }
}
