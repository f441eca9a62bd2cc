/*
 * Supplies a Picasso instance to Dagger by taking an Application, a Downloader and an ApiEndpoint
 * from their providers and passing them to the module's providePicasso method. get() forwards to
 * the static provideInstance, which resolves each provider and then calls the static proxy. The
 * proxy null-checks what the module returns. create and the constructor only store the module and
 * the three providers, so nothing is resolved until get() runs.
 */
package com.ralmedor.connect.data;

import android.app.Application;

import com.squareup.picasso.Downloader;
import com.squareup.picasso.Picasso;
import com.ralmedor.connect.data.api.ApiEndpoint;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReleaseDataModule_ProvidePicasso$treatwell_connect_v4_318_0_318862452_prodReleaseFactory implements Factory<Picasso> {
  public final ReleaseDataModule module;

  public final Provider<Application> applicationProvider;

  public final Provider<Downloader> downloaderProvider;

  public final Provider<ApiEndpoint> apiEndpointProvider;

  public ReleaseDataModule_ProvidePicasso$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(
      ReleaseDataModule module,
      Provider<Application> applicationProvider,
      Provider<Downloader> downloaderProvider,
      Provider<ApiEndpoint> apiEndpointProvider) {  
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.downloaderProvider = downloaderProvider;
    this.apiEndpointProvider = apiEndpointProvider;
  }

  /**
   * Each call resolves all three providers again and calls the module again, because nothing is
   * kept between calls.
   */
  @Override public Picasso get() {  
    return provideInstance(module, applicationProvider, downloaderProvider, apiEndpointProvider);
  }

  public static Picasso provideInstance(ReleaseDataModule module,
      Provider<Application> applicationProvider,
      Provider<Downloader> downloaderProvider,
      Provider<ApiEndpoint> apiEndpointProvider) {
    // Java evaluates the arguments left to right, so Application, then Downloader, then
    // ApiEndpoint is resolved. If one of them throws, the later providers and the module are never
    // called.
    return proxyProvidePicasso$treatwell_connect_v4_318_0_318862452_prodRelease(module, applicationProvider.get(), downloaderProvider.get(), apiEndpointProvider.get());
  }

  public static ReleaseDataModule_ProvidePicasso$treatwell_connect_v4_318_0_318862452_prodReleaseFactory create(ReleaseDataModule module,
      Provider<Application> applicationProvider,
      Provider<Downloader> downloaderProvider,
      Provider<ApiEndpoint> apiEndpointProvider) {  
    return new ReleaseDataModule_ProvidePicasso$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(module, applicationProvider, downloaderProvider, apiEndpointProvider);
  }

  /** Proxies {@link ReleaseDataModule#providePicasso$treatwell_connect_v4_318_0_318862452_prodRelease(Application, Downloader, ApiEndpoint) }. */
  public static Picasso proxyProvidePicasso$treatwell_connect_v4_318_0_318862452_prodRelease(ReleaseDataModule instance,
      Application appContext, Downloader cachedDownloader, ApiEndpoint endpoint) {
    // Preconditions.checkNotNull throws a NullPointerException with this message when the module
    // returns null, so callers never receive a null Picasso.
    return Preconditions.checkNotNull(instance.providePicasso$treatwell_connect_v4_318_0_318862452_prodRelease(appContext, cachedDownloader, endpoint),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
