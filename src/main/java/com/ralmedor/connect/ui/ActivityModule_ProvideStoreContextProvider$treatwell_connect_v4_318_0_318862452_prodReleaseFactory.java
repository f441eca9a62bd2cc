/*
 * Builds the StoreContextProvider binding from the ActivityModule and four dependency providers:
 * API endpoint, session repository, shared preferences and the store-enabled use case. get()
 * passes the stored module and providers to provideInstance. That method resolves each provider
 * and hands the plain values to the module's provider method through the null-checking proxy. No
 * result is kept, so each get() resolves all four dependencies again and asks the module for a new
 * answer.
 */
package com.ralmedor.connect.ui;

import android.content.SharedPreferences;

import com.ralmedor.connect.data.api.ApiEndpoint;
import com.ralmedor.connect.data.repository.SessionRepository;
import com.ralmedor.connect.domain.usecase.IsZenritoStoreEnabledUseCase;
import com.ralmedor.connect.ui.util.store.StoreContextProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideStoreContextProvider$treatwell_connect_v4_318_0_318862452_prodReleaseFactory implements Factory<StoreContextProvider> {
  public final ActivityModule module;

  /**
   * Holding Providers rather than values means each dependency is fetched only when get() runs,
   * and is fetched again on every call.
   */
  public final Provider<ApiEndpoint> apiEndpointProvider;

  public final Provider<SessionRepository> sessionRepositoryProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<IsZenritoStoreEnabledUseCase> isZenritoStoreEnabledUseCaseProvider;

  public ActivityModule_ProvideStoreContextProvider$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(
      ActivityModule module, Provider<ApiEndpoint> apiEndpointProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<IsZenritoStoreEnabledUseCase> isZenritoStoreEnabledUseCaseProvider) {
    this.module = module;
    this.apiEndpointProvider = apiEndpointProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.isZenritoStoreEnabledUseCaseProvider = isZenritoStoreEnabledUseCaseProvider;
  }

  @Override
  public StoreContextProvider get() {
    return provideInstance(module, apiEndpointProvider, sessionRepositoryProvider, sharedPreferencesProvider, isZenritoStoreEnabledUseCaseProvider);
  }

  public static StoreContextProvider provideInstance(ActivityModule module,
      Provider<ApiEndpoint> apiEndpointProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<IsZenritoStoreEnabledUseCase> isZenritoStoreEnabledUseCaseProvider) {
    // Java evaluates arguments left to right, so the endpoint is fetched first and the use case
    // last. If any provider throws, the later ones are never asked and the module method does not
    // run.
    return proxyProvideStoreContextProvider$treatwell_connect_v4_318_0_318862452_prodRelease(module, apiEndpointProvider.get(), sessionRepositoryProvider.get(), sharedPreferencesProvider.get(), isZenritoStoreEnabledUseCaseProvider.get());
  }

  /**
   * Static wiring entry point that only stores its arguments; nothing is resolved until get() is
   * called.
   */
  public static ActivityModule_ProvideStoreContextProvider$treatwell_connect_v4_318_0_318862452_prodReleaseFactory create(
      ActivityModule module, Provider<ApiEndpoint> apiEndpointProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<IsZenritoStoreEnabledUseCase> isZenritoStoreEnabledUseCaseProvider) {
    return new ActivityModule_ProvideStoreContextProvider$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(module, apiEndpointProvider, sessionRepositoryProvider, sharedPreferencesProvider, isZenritoStoreEnabledUseCaseProvider);
  }

  public static StoreContextProvider proxyProvideStoreContextProvider$treatwell_connect_v4_318_0_318862452_prodRelease(
      ActivityModule instance, ApiEndpoint apiEndpoint, SessionRepository sessionRepository,
      SharedPreferences sharedPreferences,
      IsZenritoStoreEnabledUseCase isZenritoStoreEnabledUseCase) {
    // A null from the module raises NullPointerException here instead of reaching whoever injected
    // the StoreContextProvider.
    return Preconditions.checkNotNull(
        instance.provideStoreContextProvider$treatwell_connect_v4_318_0_318862452_prodRelease(apiEndpoint, sessionRepository, sharedPreferences, isZenritoStoreEnabledUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
