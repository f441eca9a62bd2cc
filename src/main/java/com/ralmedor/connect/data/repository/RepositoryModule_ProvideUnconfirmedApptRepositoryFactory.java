/*
 * Supplies an UnconfirmedApptRepository to dependency injection. get() forwards to
 * provideInstance, which resolves the ConnectApi, SessionRepository and BriteDatabase providers in
 * that order and passes the three values to proxyProvideUnconfirmedApptRepository. That method
 * lets the module build the repository and rejects a null result. The static create and proxy
 * methods let callers build the factory, or call the module directly, without going through get().
 */
package com.ralmedor.connect.data.repository;

import com.squareup.sqlbrite.BriteDatabase;
import com.ralmedor.connect.data.api.ConnectApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideUnconfirmedApptRepositoryFactory implements Factory<UnconfirmedApptRepository> {
  public final RepositoryModule module;

  public final Provider<ConnectApi> apiProvider;

  public final Provider<SessionRepository> sessionRepositoryProvider;

  public final Provider<BriteDatabase> databaseProvider;

  public RepositoryModule_ProvideUnconfirmedApptRepositoryFactory(RepositoryModule module,
      Provider<ConnectApi> apiProvider, Provider<SessionRepository> sessionRepositoryProvider,
      Provider<BriteDatabase> databaseProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public UnconfirmedApptRepository get() {
    return provideInstance(module, apiProvider, sessionRepositoryProvider, databaseProvider);
  }

  public static UnconfirmedApptRepository provideInstance(RepositoryModule module,
      Provider<ConnectApi> apiProvider, Provider<SessionRepository> sessionRepositoryProvider,
      Provider<BriteDatabase> databaseProvider) {
    // Each provider is asked once per call and none of the results is held by this factory, so
    // repeated get() calls see whatever instances the providers return at that moment.
    return proxyProvideUnconfirmedApptRepository(module, apiProvider.get(), sessionRepositoryProvider.get(), databaseProvider.get());
  }

  public static RepositoryModule_ProvideUnconfirmedApptRepositoryFactory create(
      RepositoryModule module, Provider<ConnectApi> apiProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<BriteDatabase> databaseProvider) {
    return new RepositoryModule_ProvideUnconfirmedApptRepositoryFactory(module, apiProvider, sessionRepositoryProvider, databaseProvider);
  }

  public static UnconfirmedApptRepository proxyProvideUnconfirmedApptRepository(
      RepositoryModule instance, ConnectApi api, SessionRepository sessionRepository,
      BriteDatabase database) {
    // Throws with this message when the module method returns null, so get() cannot hand out null.
    return Preconditions.checkNotNull(instance.createUnconfirmedApptRepository(api, sessionRepository, database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
