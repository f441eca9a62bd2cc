/*
 * Produces the OkHttpClient used for API calls. It gives the module's provideApiClient a base
 * OkHttpClient plus the ApiHeadersInterceptor, the ServerErrorInterceptor and the
 * FlavorInterceptors. All four are held as providers and resolved in that order inside
 * provideInstance each time get() runs. The module's result then passes through a null check in
 * the static proxy. This factory attaches nothing itself, so how and in what order the
 * interceptors end up on the client is decided by the module.
 */
package com.ralmedor.connect.data.api;

import com.ralmedor.connect.util.FlavorInterceptors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ReleaseApiModule_ProvideApiClient$treatwell_connect_v4_318_0_318862452_prodReleaseFactory implements Factory<OkHttpClient> {
  public final ReleaseApiModule module;

  /**
   * This factory both consumes and yields an OkHttpClient. The consumed one comes from this
   * separate provider and is passed to the module as is, and the module returns the client that is
   * handed out.
   */
  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<ApiHeadersInterceptor> apiHeadersInterceptorProvider;

  public final Provider<ServerErrorInterceptor> serverErrorInterceptorProvider;

  public final Provider<FlavorInterceptors> flavorInterceptorsProvider;

  public ReleaseApiModule_ProvideApiClient$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(
      ReleaseApiModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<ApiHeadersInterceptor> apiHeadersInterceptorProvider,
      Provider<ServerErrorInterceptor> serverErrorInterceptorProvider,
      Provider<FlavorInterceptors> flavorInterceptorsProvider) {  
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.apiHeadersInterceptorProvider = apiHeadersInterceptorProvider;
    this.serverErrorInterceptorProvider = serverErrorInterceptorProvider;
    this.flavorInterceptorsProvider = flavorInterceptorsProvider;
  }

  /**
   * Each call resolves all four providers and calls the module again, so no client is kept between
   * calls.
   */
  @Override public OkHttpClient get() {  
    return provideInstance(module, okHttpClientProvider, apiHeadersInterceptorProvider, serverErrorInterceptorProvider, flavorInterceptorsProvider);
  }

  public static OkHttpClient provideInstance(ReleaseApiModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<ApiHeadersInterceptor> apiHeadersInterceptorProvider,
      Provider<ServerErrorInterceptor> serverErrorInterceptorProvider,
      Provider<FlavorInterceptors> flavorInterceptorsProvider) {
    // If resolving any dependency throws, the module is never called and no client is built.
    return proxyProvideApiClient$treatwell_connect_v4_318_0_318862452_prodRelease(module, okHttpClientProvider.get(), apiHeadersInterceptorProvider.get(), serverErrorInterceptorProvider.get(), flavorInterceptorsProvider.get());
  }

  public static ReleaseApiModule_ProvideApiClient$treatwell_connect_v4_318_0_318862452_prodReleaseFactory create(ReleaseApiModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<ApiHeadersInterceptor> apiHeadersInterceptorProvider,
      Provider<ServerErrorInterceptor> serverErrorInterceptorProvider,
      Provider<FlavorInterceptors> flavorInterceptorsProvider) {  
    return new ReleaseApiModule_ProvideApiClient$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(module, okHttpClientProvider, apiHeadersInterceptorProvider, serverErrorInterceptorProvider, flavorInterceptorsProvider);
  }

  /** Proxies {@link ReleaseApiModule#provideApiClient$treatwell_connect_v4_318_0_318862452_prodRelease(OkHttpClient, ApiHeadersInterceptor, ServerErrorInterceptor, FlavorInterceptors) }. */
  public static OkHttpClient proxyProvideApiClient$treatwell_connect_v4_318_0_318862452_prodRelease(
      ReleaseApiModule instance, OkHttpClient client,
      ApiHeadersInterceptor apiHeadersInterceptor,
      ServerErrorInterceptor serverErrorInterceptor, FlavorInterceptors flavorInterceptors) {
    // A null from the module fails here with a NullPointerException carrying this message, so
    // callers never get a null client.
    return Preconditions.checkNotNull(instance.provideApiClient$treatwell_connect_v4_318_0_318862452_prodRelease(client, apiHeadersInterceptor, serverErrorInterceptor, flavorInterceptors),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
