/*
 * Hands Dagger a DialogInteractor taken from the ActivityModule's provider method. get(),
 * provideInstance and the proxy form a single chain that ends in one null-checked module call.
 */
package com.ralmedor.connect.ui;

import com.ralmedor.connect.ui.dialogs.DialogInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesDialogInteractor$treatwell_connect_v4_318_0_318862452_prodReleaseFactory implements Factory<DialogInteractor> {
  public final ActivityModule module;

  public ActivityModule_ProvidesDialogInteractor$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(
      ActivityModule module) {
    this.module = module;
  }

  @Override
  public DialogInteractor get() {
    return provideInstance(module);
  }

  public static DialogInteractor provideInstance(ActivityModule module) {
    return proxyProvidesDialogInteractor$treatwell_connect_v4_318_0_318862452_prodRelease(module);
  }

  public static ActivityModule_ProvidesDialogInteractor$treatwell_connect_v4_318_0_318862452_prodReleaseFactory create(
      ActivityModule module) {
    return new ActivityModule_ProvidesDialogInteractor$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(module);
  }

  /**
   * No dependencies are passed in, so the module alone decides how the DialogInteractor is built.
   * A null return throws NullPointerException instead of being injected.
   */
  public static DialogInteractor proxyProvidesDialogInteractor$treatwell_connect_v4_318_0_318862452_prodRelease(
      ActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.providesDialogInteractor$treatwell_connect_v4_318_0_318862452_prodRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
