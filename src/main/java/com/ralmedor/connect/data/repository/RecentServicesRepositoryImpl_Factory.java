/*
 * Dagger factory that builds RecentServicesRepositoryImpl from SharedPreferences and Gson taken
 * from their providers. The class keeps no instance, so each get() creates a new repository.
 */
package com.ralmedor.connect.data.repository;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecentServicesRepositoryImpl_Factory implements Factory<RecentServicesRepositoryImpl> {
  public final Provider<SharedPreferences> preferencesProvider;

  public final Provider<Gson> gsonProvider;

  public RecentServicesRepositoryImpl_Factory(Provider<SharedPreferences> preferencesProvider,
      Provider<Gson> gsonProvider) {
    this.preferencesProvider = preferencesProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public RecentServicesRepositoryImpl get() {
    return provideInstance(preferencesProvider, gsonProvider);
  }

  public static RecentServicesRepositoryImpl_Factory create(
      Provider<SharedPreferences> preferencesProvider, Provider<Gson> gsonProvider) {
    return new RecentServicesRepositoryImpl_Factory(preferencesProvider, gsonProvider);
  }

  /**
   * Builds the repository straight from dependencies that are already resolved, without going
   * through the providers.
   */
  public static RecentServicesRepositoryImpl newRecentServicesRepositoryImpl(
      SharedPreferences preferences, Gson gson) {
    return new RecentServicesRepositoryImpl(preferences, gson);
  }

  public static RecentServicesRepositoryImpl provideInstance(
      Provider<SharedPreferences> preferencesProvider, Provider<Gson> gsonProvider) {
    // Both providers are resolved, preferences first and then gson, each time an instance is
    // built.
    return new RecentServicesRepositoryImpl(preferencesProvider.get(), gsonProvider.get());
  }
}
