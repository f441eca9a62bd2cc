/*
 * Supplies the FeatureSwitch, which AppModule builds from SharedPreferences and an
 * EventBusInteractor held in two separate providers. get() passes the module and both providers to
 * provideInstance. That method resolves the preferences first, then the interactor, and hands both
 * to the proxy, which calls the module and rejects a null result. The factory keeps only its three
 * constructor arguments and caches nothing, so every get() resolves both dependencies and calls
 * the module again.
 */
package com.ralmedor.connect;

import android.content.SharedPreferences;

import com.ralmedor.connect.data.repository.EventBusInteractor;
import com.ralmedor.connect.featureswitch.FeatureSwitch;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideFeatureSwitch$treatwell_connect_v4_318_0_318862452_prodReleaseFactory implements Factory<FeatureSwitch> {
  public final AppModule module;

  /**
   * Provider of the SharedPreferences passed to the module; it is queried on each get().
   */
  public final Provider<SharedPreferences> preferencesProvider;

  /**
   * Provider of the EventBusInteractor passed to the module; it is queried on each get(), after
   * the preferences.
   */
  public final Provider<EventBusInteractor> interactorProvider;

  public AppModule_ProvideFeatureSwitch$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(
      AppModule module, Provider<SharedPreferences> preferencesProvider,
      Provider<EventBusInteractor> interactorProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public FeatureSwitch get() {
    return provideInstance(module, preferencesProvider, interactorProvider);
  }

  public static AppModule_ProvideFeatureSwitch$treatwell_connect_v4_318_0_318862452_prodReleaseFactory create(
      AppModule module, Provider<SharedPreferences> preferencesProvider,
      Provider<EventBusInteractor> interactorProvider) {
    return new AppModule_ProvideFeatureSwitch$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(module, preferencesProvider, interactorProvider);
  }

  public static FeatureSwitch provideInstance(
      AppModule module, Provider<SharedPreferences> preferencesProvider,
      Provider<EventBusInteractor> interactorProvider) {
    // Arguments are evaluated left to right, so a failure while resolving the preferences means
    // the interactor provider and the module are never reached.
    return proxyProvideFeatureSwitch$treatwell_connect_v4_318_0_318862452_prodRelease(
        module, preferencesProvider.get(), interactorProvider.get());
  }

  public static FeatureSwitch proxyProvideFeatureSwitch$treatwell_connect_v4_318_0_318862452_prodRelease(
      AppModule instance, SharedPreferences preferences, EventBusInteractor interactor) {
    // Preconditions.checkNotNull throws a NullPointerException with the given message if the
    // module returns null.
    return Preconditions.checkNotNull(instance.provideFeatureSwitch$treatwell_connect_v4_318_0_318862452_prodRelease(preferences, interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
