/*
 * Provides an EnumPreference over ApiEndpoint.Env by passing two values to the module's
 * provideEnvironmentPrefs: the SharedPreferences store and an Env value, which the proxy calls
 * buildTypeEnv. Both providers are resolved inside provideInstance each time get() runs,
 * SharedPreferences first. The module's result is null-checked by the static proxy, so the
 * preference object handed out is never null.
 */
package com.ralmedor.connect.data.api;

import android.content.SharedPreferences;

import com.ralmedor.connect.data.prefs.EnumPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReleaseApiModule_ProvideEnvironmentPrefs$treatwell_connect_v4_318_0_318862452_prodReleaseFactory implements Factory<EnumPreference<ApiEndpoint.Env>> {
  public final ReleaseApiModule module;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<ApiEndpoint.Env> envProvider;

  public ReleaseApiModule_ProvideEnvironmentPrefs$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(
      ReleaseApiModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ApiEndpoint.Env> envProvider) {  
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.envProvider = envProvider;
  }

  /**
   * Every call builds the preference again through the module, so two calls may give two
   * EnumPreference objects.
   */
  @Override public EnumPreference<ApiEndpoint.Env> get() {  
    return provideInstance(module, sharedPreferencesProvider, envProvider);
  }

  public static EnumPreference<ApiEndpoint.Env> provideInstance(
      ReleaseApiModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ApiEndpoint.Env> envProvider) {
    // Both values are fetched before the module runs. If getting SharedPreferences throws, the Env
    // provider is never called.
    return proxyProvideEnvironmentPrefs$treatwell_connect_v4_318_0_318862452_prodRelease(module, sharedPreferencesProvider.get(), envProvider.get());
  }

  public static ReleaseApiModule_ProvideEnvironmentPrefs$treatwell_connect_v4_318_0_318862452_prodReleaseFactory create(
      ReleaseApiModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ApiEndpoint.Env> envProvider) {  
    return new ReleaseApiModule_ProvideEnvironmentPrefs$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(module, sharedPreferencesProvider, envProvider);
  }

  /** Proxies {@link ReleaseApiModule#provideEnvironmentPrefs$treatwell_connect_v4_318_0_318862452_prodRelease(SharedPreferences, ApiEndpoint.Env) }. */
  public static EnumPreference<ApiEndpoint.Env> proxyProvideEnvironmentPrefs$treatwell_connect_v4_318_0_318862452_prodRelease(
      ReleaseApiModule instance, SharedPreferences sharedPreferences, ApiEndpoint.Env buildTypeEnv) {
    // buildTypeEnv is only forwarded; this factory places no rule on how the module combines it
    // with the stored preference.
    return Preconditions.checkNotNull(instance.provideEnvironmentPrefs$treatwell_connect_v4_318_0_318862452_prodRelease(sharedPreferences, buildTypeEnv),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
