/*
 * Produces the ApiInteractor for Dagger by taking a ConnectApi from its provider and handing it to
 * the module's provideApiInteractor method. create and the constructor only store the module and
 * the provider, and the ConnectApi is resolved on each get() through provideInstance. The static
 * proxy rejects a null result from the module with a NullPointerException.
 */
package com.ralmedor.connect.data.api;

import com.ralmedor.connect.data.repository.ApiInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideApiInteractor$treatwell_connect_v4_318_0_318862452_prodReleaseFactory implements Factory<ApiInteractor> {
  public final ApiModule module;

  public final Provider<ConnectApi> connectApiProvider;

  public ApiModule_ProvideApiInteractor$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(
      ApiModule module,
      Provider<ConnectApi> connectApiProvider) {  
    this.module = module;
    this.connectApiProvider = connectApiProvider;
  }

  /**
   * Every call resolves the ConnectApi again and asks the module for a fresh result, because no
   * value is kept between calls.
   */
  @Override public ApiInteractor get() {  
    return provideInstance(module, connectApiProvider);
  }

  public static ApiInteractor provideInstance(ApiModule module,
      Provider<ConnectApi> connectApiProvider) {
    return proxyProvideApiInteractor$treatwell_connect_v4_318_0_318862452_prodRelease(module, connectApiProvider.get());
  }

  public static ApiModule_ProvideApiInteractor$treatwell_connect_v4_318_0_318862452_prodReleaseFactory create(
      ApiModule module,
      Provider<ConnectApi> connectApiProvider) {  
    return new ApiModule_ProvideApiInteractor$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(module, connectApiProvider);
  }

  /** Proxies {@link ApiModule#provideApiInteractor$treatwell_connect_v4_318_0_318862452_prodRelease(ConnectApi) }. */
  public static ApiInteractor proxyProvideApiInteractor$treatwell_connect_v4_318_0_318862452_prodRelease(
      ApiModule instance, ConnectApi connectApi) {
    return Preconditions.checkNotNull(instance.provideApiInteractor$treatwell_connect_v4_318_0_318862452_prodRelease(connectApi),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
