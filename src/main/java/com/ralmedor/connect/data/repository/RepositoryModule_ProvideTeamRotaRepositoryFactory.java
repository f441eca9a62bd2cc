/*
 * Supplies a TeamRotaRepository from a single ConnectApi through
 * RepositoryModule.createTeamRotaRepository. get() delegates to the static provideInstance, which
 * resolves the api and calls proxyProvideTeamRotaRepository; create() is a static route to the
 * same constructor.
 */
package com.ralmedor.connect.data.repository;

import com.ralmedor.connect.data.api.ConnectApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideTeamRotaRepositoryFactory implements Factory<TeamRotaRepository> {
  public final RepositoryModule module;

  public final Provider<ConnectApi> apiProvider;

  public RepositoryModule_ProvideTeamRotaRepositoryFactory(RepositoryModule module,
      Provider<ConnectApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public TeamRotaRepository get() {
    return provideInstance(module, apiProvider);
  }

  /**
   * Does one provider lookup per call, so each call builds a new repository.
   */
  public static TeamRotaRepository provideInstance(RepositoryModule module,
      Provider<ConnectApi> apiProvider) {
    return proxyProvideTeamRotaRepository(module, apiProvider.get());
  }

  public static RepositoryModule_ProvideTeamRotaRepositoryFactory create(RepositoryModule module,
      Provider<ConnectApi> apiProvider) {
    return new RepositoryModule_ProvideTeamRotaRepositoryFactory(module, apiProvider);
  }

  public static TeamRotaRepository proxyProvideTeamRotaRepository(RepositoryModule instance,
      ConnectApi api) {
    // Rejects a null module result with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.createTeamRotaRepository(api), "Cannot return null from a non-@Nullable @Provides method");
  }
}
