/*
 * Turns the configured ApiEndpoint into the base HttpUrl by resolving the endpoint provider and
 * passing the value to the module's provideHttpUrl method. get() forwards to provideInstance,
 * which fetches the endpoint at that moment. A later get() therefore sees whatever endpoint the
 * provider returns then. The proxy rejects a null result from the module with a
 * NullPointerException.
 */
package com.ralmedor.connect.data.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;

public final class ApiModule_ProvideHttpUrl$treatwell_connect_v4_318_0_318862452_prodReleaseFactory implements Factory<HttpUrl> {
  public final ApiModule module;

  public final Provider<ApiEndpoint> endpointProvider;

  public ApiModule_ProvideHttpUrl$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(
      ApiModule module,
      Provider<ApiEndpoint> endpointProvider) {  
    this.module = module;
    this.endpointProvider = endpointProvider;
  }

  @Override public HttpUrl get() {  
    return provideInstance(module, endpointProvider);
  }

  public static HttpUrl provideInstance(ApiModule module,
      Provider<ApiEndpoint> endpointProvider) {
    // The endpoint is read here rather than in the constructor, so this factory can be created
    // before any endpoint value exists.
    return proxyProvideHttpUrl$treatwell_connect_v4_318_0_318862452_prodRelease(module, endpointProvider.get());
  }

  public static ApiModule_ProvideHttpUrl$treatwell_connect_v4_318_0_318862452_prodReleaseFactory create(ApiModule module,
      Provider<ApiEndpoint> endpointProvider) {  
    return new ApiModule_ProvideHttpUrl$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(module, endpointProvider);
  }

  /** Proxies {@link ApiModule#provideHttpUrl$treatwell_connect_v4_318_0_318862452_prodRelease(ApiEndpoint) }. */
  public static HttpUrl proxyProvideHttpUrl$treatwell_connect_v4_318_0_318862452_prodRelease(
      ApiModule instance, ApiEndpoint endpoint) {
    return Preconditions.checkNotNull(instance.provideHttpUrl$treatwell_connect_v4_318_0_318862452_prodRelease(endpoint),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
