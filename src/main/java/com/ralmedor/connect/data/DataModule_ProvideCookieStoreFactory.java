/*
 * Dagger factory that takes the Application from its provider and calls
 * DataModule.createCookieManager, rejecting a null result with a NullPointerException. Nothing is
 * cached, so every get() builds a new cookie manager and re-runs that method's global setup,
 * including replacing the default CookieHandler.
 */
package com.ralmedor.connect.data;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.net.CookieManager;

import javax.inject.Provider;

public final class DataModule_ProvideCookieStoreFactory implements Factory<CookieManager> {
  private final DataModule module;

  private final Provider<Application> applicationProvider;

  public DataModule_ProvideCookieStoreFactory(DataModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CookieManager get() {
    return provideInstance(module, applicationProvider);
  }

  public static DataModule_ProvideCookieStoreFactory create(DataModule module,
      Provider<Application> applicationProvider) {
    return new DataModule_ProvideCookieStoreFactory(module, applicationProvider);
  }

  public static CookieManager provideInstance(DataModule module,
      Provider<Application> applicationProvider) {
    return proxyProvideCookieStore(module, applicationProvider.get());
  }

  public static CookieManager proxyProvideCookieStore(DataModule instance,
      Application application) {
    // checkNotNull returns its argument unchanged when it is not null.
    return Preconditions.checkNotNull(instance.createCookieManager(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
