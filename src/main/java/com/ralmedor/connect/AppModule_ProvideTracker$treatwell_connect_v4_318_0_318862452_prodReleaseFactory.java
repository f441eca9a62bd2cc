/*
 * Supplies an ITracker that AppModule builds from four dependencies: a CrashlyticsLogger, an
 * ApiEndpoint, a GlobalIdentifier and a BooleanPreference, each held as its own Provider. get()
 * hands the module and all four providers to provideInstance. That method resolves each provider
 * and passes the resulting values to the proxy method, where the module constructs the tracker and
 * a null result is rejected. The static create mirrors the constructor, and the proxy method can
 * be called with values that are already resolved.
 */
package com.ralmedor.connect;

import com.ralmedor.connect.data.api.ApiEndpoint;
import com.ralmedor.connect.data.prefs.BooleanPreference;
import com.ralmedor.connect.pns.GlobalIdentifier;
import com.ralmedor.connect.util.ITracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideTracker$treatwell_connect_v4_318_0_318862452_prodReleaseFactory implements Factory<ITracker> {
  public final AppModule module;

  /**
   * The four provider fields are stored unresolved. Their get() is called only when a tracker is
   * requested, and again on every later request.
   */
  public final Provider<CrashlyticsLogger> loggerProvider;

  public final Provider<ApiEndpoint> endpointProvider;

  public final Provider<GlobalIdentifier> identifierProvider;

  public final Provider<BooleanPreference> preferenceProvider;

  /**
   * The parameter order here must match the order used by create, provideInstance and the proxy,
   * because every provider has a distinct type and is passed on by position.
   */
  public AppModule_ProvideTracker$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(
      AppModule module, Provider<CrashlyticsLogger> loggerProvider,
      Provider<ApiEndpoint> endpointProvider, Provider<GlobalIdentifier> identifierProvider,
      Provider<BooleanPreference> preferenceProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.endpointProvider = endpointProvider;
    this.identifierProvider = identifierProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public ITracker get() {
    return provideInstance(module, loggerProvider, endpointProvider, identifierProvider, preferenceProvider);
  }

  public static AppModule_ProvideTracker$treatwell_connect_v4_318_0_318862452_prodReleaseFactory create(
      AppModule module, Provider<CrashlyticsLogger> loggerProvider,
      Provider<ApiEndpoint> endpointProvider, Provider<GlobalIdentifier> identifierProvider,
      Provider<BooleanPreference> preferenceProvider) {
    return new AppModule_ProvideTracker$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(module, loggerProvider, endpointProvider, identifierProvider, preferenceProvider);
  }

  public static ITracker provideInstance(AppModule module,
      Provider<CrashlyticsLogger> loggerProvider, Provider<ApiEndpoint> endpointProvider,
      Provider<GlobalIdentifier> identifierProvider,
      Provider<BooleanPreference> preferenceProvider) {
    // Java evaluates arguments left to right, so the providers are queried as logger, endpoint,
    // identifier, then preference. If one of them throws, the later ones are not queried and the
    // module is not called.
    return proxyProvideTracker$treatwell_connect_v4_318_0_318862452_prodRelease(module, loggerProvider.get(), endpointProvider.get(), identifierProvider.get(), preferenceProvider.get());
  }

  public static ITracker proxyProvideTracker$treatwell_connect_v4_318_0_318862452_prodRelease(
      AppModule instance, CrashlyticsLogger logger, ApiEndpoint endpoint, GlobalIdentifier identifier,
      BooleanPreference preference) {
    // The module receives the four resolved values in the same order. A null tracker from it
    // throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideTracker$treatwell_connect_v4_318_0_318862452_prodRelease(logger, endpoint, identifier, preference), "Cannot return null from a non-@Nullable @Provides method");
  }
}
