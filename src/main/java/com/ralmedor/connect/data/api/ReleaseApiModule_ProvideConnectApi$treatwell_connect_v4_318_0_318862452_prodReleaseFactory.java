/*
 * Supplies the ConnectApi by handing a Retrofit instance from its provider to the module's
 * provideConnectApi method. The Retrofit is resolved only when get() runs, through
 * provideInstance. The module's result must be non-null, or the static proxy throws a
 * NullPointerException.
 */
package com.ralmedor.connect.data.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ReleaseApiModule_ProvideConnectApi$treatwell_connect_v4_318_0_318862452_prodReleaseFactory implements Factory<ConnectApi> {
  public final ReleaseApiModule module;

  public final Provider<Retrofit> retrofitProvider;

  public ReleaseApiModule_ProvideConnectApi$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(
      ReleaseApiModule module,
      Provider<Retrofit> retrofitProvider) {  
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Because the Retrofit is resolved on every call, each get() asks its provider again and gets a
   * new ConnectApi from the module.
   */
  @Override public ConnectApi get() {  
    return provideInstance(module, retrofitProvider);
  }

  public static ConnectApi provideInstance(ReleaseApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return proxyProvideConnectApi$treatwell_connect_v4_318_0_318862452_prodRelease(module, retrofitProvider.get());
  }

  public static ReleaseApiModule_ProvideConnectApi$treatwell_connect_v4_318_0_318862452_prodReleaseFactory create(ReleaseApiModule module,
      Provider<Retrofit> retrofitProvider) {  
    return new ReleaseApiModule_ProvideConnectApi$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(module, retrofitProvider);
  }

  /** Proxies {@link ReleaseApiModule#provideConnectApi$treatwell_connect_v4_318_0_318862452_prodRelease(Retrofit) }. */
  public static ConnectApi proxyProvideConnectApi$treatwell_connect_v4_318_0_318862452_prodRelease(
      ReleaseApiModule instance, Retrofit restAdapter) {
    // restAdapter is passed straight through; the module decides how the ConnectApi is obtained
    // from it.
    return Preconditions.checkNotNull(instance.provideConnectApi$treatwell_connect_v4_318_0_318862452_prodRelease(restAdapter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
