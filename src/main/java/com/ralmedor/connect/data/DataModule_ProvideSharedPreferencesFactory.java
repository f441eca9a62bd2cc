/*
 * Dagger factory that resolves the Application and calls DataModule.createSharedPreferences,
 * throwing a NullPointerException if that returns null. The static methods form a chain: create
 * stores the module and provider, get delegates to provideInstance, and provideInstance passes the
 * resolved app to the proxy that does the null check.
 */
package com.ralmedor.connect.data;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the "ralmedor" SharedPreferences; the application provider is queried on each get().
 */
public final class DataModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final DataModule module;

  private final Provider<Application> applicationProvider;

  public DataModule_ProvideSharedPreferencesFactory(DataModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideInstance(module, applicationProvider);
  }

  public static DataModule_ProvideSharedPreferencesFactory create(DataModule module,
      Provider<Application> applicationProvider) {
    return new DataModule_ProvideSharedPreferencesFactory(module, applicationProvider);
  }

  public static SharedPreferences provideInstance(DataModule module,
      Provider<Application> applicationProvider) {
    return proxyProvideSharedPreferences(module, applicationProvider.get());
  }

  public static SharedPreferences proxyProvideSharedPreferences(DataModule instance,
      Application app) {
    // The preferences are looked up by name from the app on each call rather than stored in this
    // factory.
    return Preconditions.checkNotNull(instance.createSharedPreferences(app), "Cannot return null from a non-@Nullable @Provides method");
  }
}
