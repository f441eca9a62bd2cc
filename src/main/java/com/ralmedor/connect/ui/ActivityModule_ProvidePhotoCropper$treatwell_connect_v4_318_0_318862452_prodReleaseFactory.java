/*
 * Supplies a PhotoCropper by asking ActivityModule for it, with no other dependencies. get() calls
 * provideInstance, which calls the static proxy that wraps the module call in a null check.
 */
package com.ralmedor.connect.ui;

import com.ralmedor.connect.photo.PhotoCropper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidePhotoCropper$treatwell_connect_v4_318_0_318862452_prodReleaseFactory implements Factory<PhotoCropper> {
  public final ActivityModule module;

  public ActivityModule_ProvidePhotoCropper$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(
      ActivityModule module) {
    this.module = module;
  }

  @Override
  public PhotoCropper get() {
    // No caching happens here, so the module is asked again on each call.
    return provideInstance(module);
  }

  public static PhotoCropper provideInstance(ActivityModule module) {
    return proxyProvidePhotoCropper$treatwell_connect_v4_318_0_318862452_prodRelease(module);
  }

  public static ActivityModule_ProvidePhotoCropper$treatwell_connect_v4_318_0_318862452_prodReleaseFactory create(
      ActivityModule module) {
    return new ActivityModule_ProvidePhotoCropper$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(module);
  }

  public static PhotoCropper proxyProvidePhotoCropper$treatwell_connect_v4_318_0_318862452_prodRelease(
      ActivityModule instance) {
    // A null PhotoCropper from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providePhotoCropper$treatwell_connect_v4_318_0_318862452_prodRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
