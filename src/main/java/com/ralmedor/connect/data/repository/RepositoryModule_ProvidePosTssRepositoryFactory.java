/*
 * Supplies a PosTssRepository whose single dependency is the ConnectApi. get() resolves the API
 * provider and forwards it to RepositoryModule.providePosTssRepository, rejecting a null result.
 */
package com.ralmedor.connect.data.repository;

import com.ralmedor.connect.data.api.ConnectApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidePosTssRepositoryFactory implements Factory<PosTssRepository> {
  public final RepositoryModule module;

  public final Provider<ConnectApi> apiProvider;

  public RepositoryModule_ProvidePosTssRepositoryFactory(RepositoryModule module,
      Provider<ConnectApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public PosTssRepository get() {
    return provideInstance(module, apiProvider);
  }

  public static RepositoryModule_ProvidePosTssRepositoryFactory create(RepositoryModule module,
      Provider<ConnectApi> apiProvider) {
    return new RepositoryModule_ProvidePosTssRepositoryFactory(module, apiProvider);
  }

  public static PosTssRepository provideInstance(RepositoryModule module,
      Provider<ConnectApi> apiProvider) {
    // The ConnectApi is obtained from its provider on each request rather than stored.
    return proxyProvidePosTssRepository(module, apiProvider.get());
  }

  public static PosTssRepository proxyProvidePosTssRepository(RepositoryModule instance,
      ConnectApi api) {
    // Takes a resolved API so it can be called without providers. A null repository raises a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providePosTssRepository(api), "Cannot return null from a non-@Nullable @Provides method");
  }
}
