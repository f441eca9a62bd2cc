/*
 * Binds AppMedia, not a type named after the method, by giving a Compressor from the
 * id.zelory.compressor library to ActivityModule. get() resolves the Compressor provider, and the
 * proxy calls the module with it and rejects a null result.
 */
package com.ralmedor.connect.ui;

import com.ralmedor.connect.photo.AppMedia;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import id.zelory.compressor.Compressor;

import javax.inject.Provider;

public final class ActivityModule_ProvidePhotoInteractor$treatwell_connect_v4_318_0_318862452_prodReleaseFactory implements Factory<AppMedia> {
  public final ActivityModule module;

  /**
   * Resolved once per get() call and passed straight into the module.
   */
  public final Provider<Compressor> compressorProvider;

  public ActivityModule_ProvidePhotoInteractor$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(
      ActivityModule module, Provider<Compressor> compressorProvider) {
    this.module = module;
    this.compressorProvider = compressorProvider;
  }

  @Override
  public AppMedia get() {
    return provideInstance(module, compressorProvider);
  }

  public static AppMedia provideInstance(ActivityModule module,
      Provider<Compressor> compressorProvider) {
    // The Compressor is fetched before the module call, so a provider failure stops construction
    // before the module runs.
    return proxyProvidePhotoInteractor$treatwell_connect_v4_318_0_318862452_prodRelease(module, compressorProvider.get());
  }

  public static ActivityModule_ProvidePhotoInteractor$treatwell_connect_v4_318_0_318862452_prodReleaseFactory create(
      ActivityModule module, Provider<Compressor> compressorProvider) {
    return new ActivityModule_ProvidePhotoInteractor$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(module, compressorProvider);
  }

  public static AppMedia proxyProvidePhotoInteractor$treatwell_connect_v4_318_0_318862452_prodRelease(
      ActivityModule instance, Compressor compressor) {
    // The module's providePhotoInteractor method returns the AppMedia value. A null return raises
    // a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providePhotoInteractor$treatwell_connect_v4_318_0_318862452_prodRelease(compressor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
