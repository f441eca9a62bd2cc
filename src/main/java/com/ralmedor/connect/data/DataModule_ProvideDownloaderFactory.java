/*
 * Dagger factory that passes the OkHttpClient from its provider to DataModule.createDownloader and
 * returns the resulting Picasso Downloader, throwing if the module returns null. Each get()
 * resolves the client again and builds a new downloader; create only stores the module and
 * provider.
 */
package com.ralmedor.connect.data;

import com.squareup.picasso.Downloader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class DataModule_ProvideDownloaderFactory implements Factory<Downloader> {
  private final DataModule module;

  private final Provider<OkHttpClient> clientProvider;

  public DataModule_ProvideDownloaderFactory(DataModule module,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public Downloader get() {
    return provideInstance(module, clientProvider);
  }

  public static DataModule_ProvideDownloaderFactory create(DataModule module,
      Provider<OkHttpClient> clientProvider) {
    return new DataModule_ProvideDownloaderFactory(module, clientProvider);
  }

  public static Downloader provideInstance(DataModule module,
      Provider<OkHttpClient> clientProvider) {
    return proxyProvideDownloader(module, clientProvider.get());
  }

  public static Downloader proxyProvideDownloader(DataModule instance, OkHttpClient client) {
    // The message marks the contract: the module method is not declared @Nullable.
    return Preconditions.checkNotNull(instance.createDownloader(client), "Cannot return null from a non-@Nullable @Provides method");
  }
}
