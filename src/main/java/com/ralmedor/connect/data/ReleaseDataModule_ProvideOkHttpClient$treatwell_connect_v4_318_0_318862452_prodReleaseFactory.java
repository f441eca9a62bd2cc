/*
 * Dagger factory that supplies an OkHttpClient by passing the resolved Application and java.net
 * CookieManager to the release module's OkHttp provider method. Both providers are queried on
 * every get(), so nothing is cached here and each call may build a new client. A null from the
 * module method raises a NullPointerException carrying the contract message.
 */
package com.ralmedor.connect.data;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.net.CookieManager;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Its fields hold the module instance and the two providers; none of them is read until get().
 */
public final class ReleaseDataModule_ProvideOkHttpClient$treatwell_connect_v4_318_0_318862452_prodReleaseFactory implements Factory<OkHttpClient> {
  private final ReleaseDataModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<CookieManager> cookieManagerProvider;

  public ReleaseDataModule_ProvideOkHttpClient$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(
      ReleaseDataModule module, Provider<Application> applicationProvider,
      Provider<CookieManager> cookieManagerProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.cookieManagerProvider = cookieManagerProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideInstance(module, applicationProvider, cookieManagerProvider);
  }

  public static ReleaseDataModule_ProvideOkHttpClient$treatwell_connect_v4_318_0_318862452_prodReleaseFactory create(
      ReleaseDataModule module, Provider<Application> applicationProvider,
      Provider<CookieManager> cookieManagerProvider) {
    return new ReleaseDataModule_ProvideOkHttpClient$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(module, applicationProvider, cookieManagerProvider);
  }

  public static OkHttpClient provideInstance(ReleaseDataModule module,
      Provider<Application> applicationProvider, Provider<CookieManager> cookieManagerProvider) {
    // The application is resolved before the cookie manager, following Java's left-to-right
    // argument evaluation.
    return proxyProvideOkHttpClient$treatwell_connect_v4_318_0_318862452_prodRelease(module, applicationProvider.get(), cookieManagerProvider.get());
  }

  public static OkHttpClient proxyProvideOkHttpClient$treatwell_connect_v4_318_0_318862452_prodRelease(
      ReleaseDataModule instance, Application app, CookieManager cookieManager) {
    return Preconditions.checkNotNull(instance.provideOkHttpClient$treatwell_connect_v4_318_0_318862452_prodRelease(app, cookieManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
