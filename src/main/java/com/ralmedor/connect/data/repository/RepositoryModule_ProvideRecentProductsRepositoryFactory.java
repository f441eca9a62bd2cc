/*
 * Supplies RecentProductPrefsRepository instances by taking a Gson and a SharedPreferences from
 * their providers and passing them to RepositoryModule.createRecentProductPrefsRepository. get()
 * delegates to the static provideInstance, which resolves both providers and calls
 * proxyProvideRecentProductsRepository; create() only wraps the constructor.
 */
package com.ralmedor.connect.data.repository;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideRecentProductsRepositoryFactory implements Factory<RecentProductPrefsRepository> {
  public final RepositoryModule module;

  public final Provider<Gson> gsonProvider;

  public final Provider<SharedPreferences> preferencesProvider;

  public RepositoryModule_ProvideRecentProductsRepositoryFactory(RepositoryModule module,
      Provider<Gson> gsonProvider, Provider<SharedPreferences> preferencesProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public RecentProductPrefsRepository get() {
    return provideInstance(module, gsonProvider, preferencesProvider);
  }

  /**
   * Java evaluates arguments left to right, so gsonProvider is asked before preferencesProvider.
   * If the first get() throws, the second provider and the module method are never reached.
   */
  public static RecentProductPrefsRepository provideInstance(RepositoryModule module,
      Provider<Gson> gsonProvider, Provider<SharedPreferences> preferencesProvider) {
    return proxyProvideRecentProductsRepository(module, gsonProvider.get(), preferencesProvider.get());
  }

  public static RepositoryModule_ProvideRecentProductsRepositoryFactory create(
      RepositoryModule module, Provider<Gson> gsonProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new RepositoryModule_ProvideRecentProductsRepositoryFactory(module, gsonProvider, preferencesProvider);
  }

  public static RecentProductPrefsRepository proxyProvideRecentProductsRepository(
      RepositoryModule instance, Gson gson, SharedPreferences preferences) {
    // A null from the module is rejected here with a NullPointerException and this message, rather
    // than flowing into the object graph.
    return Preconditions.checkNotNull(instance.createRecentProductPrefsRepository(gson, preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
