/*
 * Supplies a SearchRepository by pairing a ConnectApi with a SessionRepository and handing them to
 * RepositoryModule.createSearchRepository. get() delegates to the static provideInstance, which
 * resolves the api first and the session second before calling proxyProvideSearchRepository.
 */
package com.ralmedor.connect.data.repository;

import com.ralmedor.connect.data.api.ConnectApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideSearchRepositoryFactory implements Factory<SearchRepository> {
  public final RepositoryModule module;

  public final Provider<ConnectApi> apiProvider;

  public final Provider<SessionRepository> sessionRepositoryProvider;

  /**
   * Nothing is checked here. A null provider only fails later, when provideInstance calls get() on
   * it.
   */
  public RepositoryModule_ProvideSearchRepositoryFactory(RepositoryModule module,
      Provider<ConnectApi> apiProvider, Provider<SessionRepository> sessionRepositoryProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public SearchRepository get() {
    return provideInstance(module, apiProvider, sessionRepositoryProvider);
  }

  /**
   * No result is stored, so each call goes back to both providers and the module method.
   */
  public static SearchRepository provideInstance(RepositoryModule module,
      Provider<ConnectApi> apiProvider, Provider<SessionRepository> sessionRepositoryProvider) {
    return proxyProvideSearchRepository(module, apiProvider.get(), sessionRepositoryProvider.get());
  }

  public static RepositoryModule_ProvideSearchRepositoryFactory create(RepositoryModule module,
      Provider<ConnectApi> apiProvider, Provider<SessionRepository> sessionRepositoryProvider) {
    return new RepositoryModule_ProvideSearchRepositoryFactory(module, apiProvider, sessionRepositoryProvider);
  }

  public static SearchRepository proxyProvideSearchRepository(RepositoryModule instance,
      ConnectApi api, SessionRepository sessionRepository) {
    // The module's result must be non-null; otherwise Preconditions throws a NullPointerException
    // with the message shown, and no repository is returned.
    return Preconditions.checkNotNull(instance.createSearchRepository(api, sessionRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
