/*
 * Supplies a CustomerRepository from RepositoryModule.provideCustomerRepository, which takes the
 * API, a SessionRepository, the BriteDatabase, SharedPreferences and a Gson instance. The factory
 * stores the module and five Providers. get() passes them to provideInstance, which resolves each
 * one and calls proxyProvideCustomerRepository with the concrete objects. That last step makes the
 * module call and throws a NullPointerException on a null result, so the repository is non-null
 * whenever get() returns.
 */
package com.ralmedor.connect.data.repository;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.squareup.sqlbrite.BriteDatabase;
import com.ralmedor.connect.data.api.ConnectApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideCustomerRepositoryFactory implements Factory<CustomerRepository> {
  public final RepositoryModule module;

  public final Provider<ConnectApi> apiProvider;

  public final Provider<SessionRepository> sessionRepositoryProvider;

  public final Provider<BriteDatabase> databaseProvider;

  public final Provider<SharedPreferences> preferencesProvider;

  /**
   * Gson provider; like the others, it is resolved on each request and its result is not cached by
   * this factory.
   */
  public final Provider<Gson> gsonProvider;

  public RepositoryModule_ProvideCustomerRepositoryFactory(RepositoryModule module,
      Provider<ConnectApi> apiProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<BriteDatabase> databaseProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.databaseProvider = databaseProvider;
    this.preferencesProvider = preferencesProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public CustomerRepository get() {
    // Resolution is deferred to this point, so building the factory does not touch the database,
    // the preferences or Gson.
    return provideInstance(module, apiProvider, sessionRepositoryProvider, databaseProvider, preferencesProvider, gsonProvider);
  }

  public static RepositoryModule_ProvideCustomerRepositoryFactory create(RepositoryModule module,
      Provider<ConnectApi> apiProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<BriteDatabase> databaseProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<Gson> gsonProvider) {
    return new RepositoryModule_ProvideCustomerRepositoryFactory(module, apiProvider, sessionRepositoryProvider, databaseProvider, preferencesProvider, gsonProvider);
  }

  public static CustomerRepository provideInstance(RepositoryModule module,
      Provider<ConnectApi> apiProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<BriteDatabase> databaseProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<Gson> gsonProvider) {
    // Arguments are evaluated left to right. A failure in the last one, the Gson provider, happens
    // after the API, session, database and preferences objects have already been obtained, and no
    // repository is built.
    return proxyProvideCustomerRepository(module, apiProvider.get(), sessionRepositoryProvider.get(), databaseProvider.get(), preferencesProvider.get(), gsonProvider.get());
  }

  public static CustomerRepository proxyProvideCustomerRepository(RepositoryModule instance,
      ConnectApi api, SessionRepository sessionRepository, BriteDatabase briteDatabase,
      SharedPreferences sharedPreferences, Gson gson) {
    // A null from provideCustomerRepository becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideCustomerRepository(api, sessionRepository, briteDatabase, sharedPreferences, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
