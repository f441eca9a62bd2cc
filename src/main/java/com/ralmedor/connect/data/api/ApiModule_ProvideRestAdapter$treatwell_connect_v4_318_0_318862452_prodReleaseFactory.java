/*
 * Assembles the Retrofit instance for Dagger from four dependencies: an OkHttpClient, the base
 * HttpUrl, an Executor and Gson. Each is held as a provider and resolved only when get() runs, in
 * the order client, URL, executor, Gson. The module's provideRestAdapter then receives them, and
 * the static proxy rejects a null result.
 */
package com.ralmedor.connect.data.api;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApiModule_ProvideRestAdapter$treatwell_connect_v4_318_0_318862452_prodReleaseFactory implements Factory<Retrofit> {
  public final ApiModule module;

  /**
   * The providers are stored unresolved, and each get() pulls a new value from every one of them.
   */
  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<HttpUrl> httpUrlProvider;

  public final Provider<Executor> executorProvider;

  public final Provider<Gson> gsonProvider;

  public ApiModule_ProvideRestAdapter$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(
      ApiModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<HttpUrl> httpUrlProvider,
      Provider<Executor> executorProvider,
      Provider<Gson> gsonProvider) {  
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.httpUrlProvider = httpUrlProvider;
    this.executorProvider = executorProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Nothing is cached here, so each call goes through the module again and two get() calls can
   * return two different Retrofit objects.
   */
  @Override public Retrofit get() {  
    return provideInstance(module, okHttpClientProvider, httpUrlProvider, executorProvider, gsonProvider);
  }

  public static Retrofit provideInstance(
      ApiModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<HttpUrl> httpUrlProvider,
      Provider<Executor> executorProvider,
      Provider<Gson> gsonProvider) {
    // Resolving a provider can build that value's own dependencies. If any of the four throws, the
    // later ones are not resolved and the module method is never called.
    return proxyProvideRestAdapter$treatwell_connect_v4_318_0_318862452_prodRelease(module, okHttpClientProvider.get(), httpUrlProvider.get(), executorProvider.get(), gsonProvider.get());
  }

  public static ApiModule_ProvideRestAdapter$treatwell_connect_v4_318_0_318862452_prodReleaseFactory create(
      ApiModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<HttpUrl> httpUrlProvider,
      Provider<Executor> executorProvider,
      Provider<Gson> gsonProvider) {  
    return new ApiModule_ProvideRestAdapter$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(module, okHttpClientProvider, httpUrlProvider, executorProvider, gsonProvider);
  }

  /** Proxies {@link ApiModule#provideRestAdapter$treatwell_connect_v4_318_0_318862452_prodRelease(OkHttpClient, HttpUrl, Executor, Gson) }. */
  public static Retrofit proxyProvideRestAdapter$treatwell_connect_v4_318_0_318862452_prodRelease(
      ApiModule instance, OkHttpClient okHttpClient, HttpUrl baseUrl, Executor executor,
      Gson gson) {
    // checkNotNull turns a null from the module into an immediate NullPointerException with the
    // given message, rather than a failure later where the Retrofit is used.
    return Preconditions.checkNotNull(instance.provideRestAdapter$treatwell_connect_v4_318_0_318862452_prodRelease(okHttpClient, baseUrl, executor, gson),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
