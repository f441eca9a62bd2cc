/*
 * Supplies the crash logger, which AppModule builds from the Android Application. get() forwards
 * the module and the application provider to provideInstance, which fetches the Application and
 * passes it to the proxy. The proxy calls the module and refuses a null result. Nothing is cached,
 * so each get() fetches the Application and calls the module anew.
 */
package com.ralmedor.connect;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideCrashlyticsLogger$treatwell_connect_v4_318_0_318862452_prodReleaseFactory implements Factory<CrashlyticsLogger> {
  public final AppModule module;

  public final Provider<Application> applicationProvider;

  public AppModule_ProvideCrashlyticsLogger$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(
      AppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CrashlyticsLogger get() {
    return provideInstance(module, applicationProvider);
  }

  public static AppModule_ProvideCrashlyticsLogger$treatwell_connect_v4_318_0_318862452_prodReleaseFactory create(
      AppModule module, Provider<Application> applicationProvider) {
    return new AppModule_ProvideCrashlyticsLogger$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(module, applicationProvider);
  }

  public static CrashlyticsLogger provideInstance(
      AppModule module, Provider<Application> applicationProvider) {
    // The Application is pulled from its provider here, on each call, and not when the factory is
    // constructed.
    return proxyProvideCrashlyticsLogger$treatwell_connect_v4_318_0_318862452_prodRelease(module, applicationProvider.get());
  }

  public static CrashlyticsLogger proxyProvideCrashlyticsLogger$treatwell_connect_v4_318_0_318862452_prodRelease(
      AppModule instance, Application application) {
    // A null from the module raises a NullPointerException with the message shown.
    return Preconditions.checkNotNull(instance.provideCrashlyticsLogger$treatwell_connect_v4_318_0_318862452_prodRelease(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
