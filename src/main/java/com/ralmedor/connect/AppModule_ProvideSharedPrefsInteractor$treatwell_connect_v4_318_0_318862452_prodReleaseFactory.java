/*
 * Supplies a SharedPrefsInteractor that AppModule builds from a SharedPreferences taken from the
 * injected provider. get() calls provideInstance, which resolves the preferences first and then
 * hands them to the proxy method. There the module builds the interactor and a null result is
 * rejected. The static create and proxy methods let callers build the factory, or call the module
 * directly with preferences they already hold.
 */
package com.ralmedor.connect;

import android.content.SharedPreferences;

import com.ralmedor.connect.util.SharedPrefsInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideSharedPrefsInteractor$treatwell_connect_v4_318_0_318862452_prodReleaseFactory implements Factory<SharedPrefsInteractor> {
  public final AppModule module;

  /**
   * Kept as a Provider, so the SharedPreferences are requested only when get() runs, not when the
   * factory is built.
   */
  public final Provider<SharedPreferences> preferencesProvider;

  public AppModule_ProvideSharedPrefsInteractor$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(
      AppModule module, Provider<SharedPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SharedPrefsInteractor get() {
    return provideInstance(module, preferencesProvider);
  }

  public static AppModule_ProvideSharedPrefsInteractor$treatwell_connect_v4_318_0_318862452_prodReleaseFactory create(
      AppModule module, Provider<SharedPreferences> preferencesProvider) {
    return new AppModule_ProvideSharedPrefsInteractor$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(module, preferencesProvider);
  }

  public static SharedPrefsInteractor provideInstance(AppModule module,
      Provider<SharedPreferences> preferencesProvider) {
    // The preferences are resolved before the module is called. If the provider throws, the module
    // method never runs.
    return proxyProvideSharedPrefsInteractor$treatwell_connect_v4_318_0_318862452_prodRelease(module, preferencesProvider.get());
  }

  public static SharedPrefsInteractor proxyProvideSharedPrefsInteractor$treatwell_connect_v4_318_0_318862452_prodRelease(
      AppModule instance, SharedPreferences preferences) {
    // A null interactor from the module ends in NullPointerException with this message, not a null
    // return.
    return Preconditions.checkNotNull(instance.provideSharedPrefsInteractor$treatwell_connect_v4_318_0_318862452_prodRelease(preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
