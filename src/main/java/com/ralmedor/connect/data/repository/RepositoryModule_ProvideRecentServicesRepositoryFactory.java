/*
 * Supplies RecentServicesRepository instances by resolving a SharedPreferences and a Gson and
 * passing them to RepositoryModule.createRecentServicesRepository. Control runs from get() to
 * provideInstance to proxyProvideRecentServicesRepository, with create() as a static shortcut to
 * the constructor.
 */
package com.ralmedor.connect.data.repository;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideRecentServicesRepositoryFactory implements Factory<RecentServicesRepository> {
  public final RepositoryModule module;

  /**
   * In every signature here, preferences come before Gson, which is the reverse of the
   * recent-products factory. Swapping them would not compile because the types differ, but the
   * order must match the module method.
   */
  public final Provider<SharedPreferences> preferencesProvider;

  public final Provider<Gson> gsonProvider;

  public RepositoryModule_ProvideRecentServicesRepositoryFactory(RepositoryModule module,
      Provider<SharedPreferences> preferencesProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public RecentServicesRepository get() {
    return provideInstance(module, preferencesProvider, gsonProvider);
  }

  public static RecentServicesRepository provideInstance(RepositoryModule module,
      Provider<SharedPreferences> preferencesProvider, Provider<Gson> gsonProvider) {
    return proxyProvideRecentServicesRepository(module, preferencesProvider.get(), gsonProvider.get());
  }

  public static RepositoryModule_ProvideRecentServicesRepositoryFactory create(
      RepositoryModule module, Provider<SharedPreferences> preferencesProvider,
      Provider<Gson> gsonProvider) {
    return new RepositoryModule_ProvideRecentServicesRepositoryFactory(module, preferencesProvider, gsonProvider);
  }

  public static RecentServicesRepository proxyProvideRecentServicesRepository(
      RepositoryModule instance, SharedPreferences prefs, Gson gson) {
    // Each call re-invokes the module method. A null result raises a NullPointerException with the
    // message shown.
    return Preconditions.checkNotNull(instance.createRecentServicesRepository(prefs, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
