/*
 * Supplies a VenueRepository to dependency injection: get() routes through provideInstance, which
 * takes a ConnectApi from its provider and passes it to proxyProvideVenueRepository, where the
 * module's createVenueRepository builds the result.
 */
package com.ralmedor.connect.data.repository;

import com.ralmedor.connect.data.api.ConnectApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideVenueRepositoryFactory implements Factory<VenueRepository> {
  public final RepositoryModule module;

  public final Provider<ConnectApi> apiProvider;

  public RepositoryModule_ProvideVenueRepositoryFactory(RepositoryModule module,
      Provider<ConnectApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public VenueRepository get() {
    return provideInstance(module, apiProvider);
  }

  public static VenueRepository provideInstance(RepositoryModule module,
      Provider<ConnectApi> apiProvider) {
    // The provider is resolved on every call, so no ConnectApi is kept between calls.
    return proxyProvideVenueRepository(module, apiProvider.get());
  }

  public static RepositoryModule_ProvideVenueRepositoryFactory create(RepositoryModule module,
      Provider<ConnectApi> apiProvider) {
    return new RepositoryModule_ProvideVenueRepositoryFactory(module, apiProvider);
  }

  public static VenueRepository proxyProvideVenueRepository(RepositoryModule instance,
      ConnectApi api) {
    // Preconditions.checkNotNull throws with this message if the module returns null.
    return Preconditions.checkNotNull(instance.createVenueRepository(api), "Cannot return null from a non-@Nullable @Provides method");
  }
}
