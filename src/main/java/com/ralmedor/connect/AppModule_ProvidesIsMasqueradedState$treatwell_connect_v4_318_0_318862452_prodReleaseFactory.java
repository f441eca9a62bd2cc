/*
 * Supplies a BooleanPreference that AppModule builds from a SharedPreferences taken from the
 * injected provider. get() goes through provideInstance, which resolves the preferences, and then
 * through the proxy method, which calls the module and rejects a null result. No preference object
 * is kept here, so each get() yields whatever the module builds on that call.
 */
package com.ralmedor.connect;

import android.content.SharedPreferences;

import com.ralmedor.connect.data.prefs.BooleanPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesIsMasqueradedState$treatwell_connect_v4_318_0_318862452_prodReleaseFactory implements Factory<BooleanPreference> {
  public final AppModule module;

  /**
   * Held unresolved, so the SharedPreferences are requested only inside provideInstance, once per
   * get().
   */
  public final Provider<SharedPreferences> preferencesProvider;

  public AppModule_ProvidesIsMasqueradedState$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(
      AppModule module, Provider<SharedPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public BooleanPreference get() {
    return provideInstance(module, preferencesProvider);
  }

  public static AppModule_ProvidesIsMasqueradedState$treatwell_connect_v4_318_0_318862452_prodReleaseFactory create(
      AppModule module, Provider<SharedPreferences> preferencesProvider) {
    return new AppModule_ProvidesIsMasqueradedState$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(module, preferencesProvider);
  }

  public static BooleanPreference provideInstance(AppModule module,
      Provider<SharedPreferences> preferencesProvider) {
    // The preferences are resolved first. An exception from the provider stops the call before the
    // module runs.
    return proxyProvidesIsMasqueradedState$treatwell_connect_v4_318_0_318862452_prodRelease(module, preferencesProvider.get());
  }

  public static BooleanPreference proxyProvidesIsMasqueradedState$treatwell_connect_v4_318_0_318862452_prodRelease(
      AppModule instance, SharedPreferences preferences) {
    // checkNotNull converts a null BooleanPreference from the module into NullPointerException
    // with this message.
    return Preconditions.checkNotNull(instance.providesIsMasqueradedState$treatwell_connect_v4_318_0_318862452_prodRelease(preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
