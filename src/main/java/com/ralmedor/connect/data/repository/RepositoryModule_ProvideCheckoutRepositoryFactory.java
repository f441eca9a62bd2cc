/*
 * Supplies a CheckoutRepository built from SharedPreferences, the ConnectApi and the
 * BriteDatabase. get() resolves the three providers in that order and passes the results to
 * RepositoryModule.provideCheckoutRepository. proxyProvideCheckoutRepository turns a null result
 * into a NullPointerException, so the factory either returns a repository or throws.
 */
package com.ralmedor.connect.data.repository;

import android.content.SharedPreferences;

import com.squareup.sqlbrite.BriteDatabase;
import com.ralmedor.connect.data.api.ConnectApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideCheckoutRepositoryFactory implements Factory<CheckoutRepository> {
  public final RepositoryModule module;

  /**
   * Listed first to match the module method, whose first parameter is the SharedPreferences.
   */
  public final Provider<SharedPreferences> preferencesProvider;

  public final Provider<ConnectApi> apiProvider;

  public final Provider<BriteDatabase> databaseProvider;

  public RepositoryModule_ProvideCheckoutRepositoryFactory(RepositoryModule module,
      Provider<SharedPreferences> preferencesProvider, Provider<ConnectApi> apiProvider,
      Provider<BriteDatabase> databaseProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
    this.apiProvider = apiProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public CheckoutRepository get() {
    return provideInstance(module, preferencesProvider, apiProvider, databaseProvider);
  }

  public static RepositoryModule_ProvideCheckoutRepositoryFactory create(RepositoryModule module,
      Provider<SharedPreferences> preferencesProvider, Provider<ConnectApi> apiProvider,
      Provider<BriteDatabase> databaseProvider) {
    return new RepositoryModule_ProvideCheckoutRepositoryFactory(module, preferencesProvider, apiProvider, databaseProvider);
  }

  public static CheckoutRepository provideInstance(RepositoryModule module,
      Provider<SharedPreferences> preferencesProvider, Provider<ConnectApi> apiProvider,
      Provider<BriteDatabase> databaseProvider) {
    // Each provider is called once per request. The preferences are obtained first, then the API,
    // then the database, all before provideCheckoutRepository runs.
    return proxyProvideCheckoutRepository(module, preferencesProvider.get(), apiProvider.get(), databaseProvider.get());
  }

  public static CheckoutRepository proxyProvideCheckoutRepository(RepositoryModule instance,
      SharedPreferences sharedPreferences, ConnectApi api, BriteDatabase briteDatabase) {
    // A null repository from the module method is rejected here with a NullPointerException
    // carrying this message.
    return Preconditions.checkNotNull(instance.provideCheckoutRepository(sharedPreferences, api, briteDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
