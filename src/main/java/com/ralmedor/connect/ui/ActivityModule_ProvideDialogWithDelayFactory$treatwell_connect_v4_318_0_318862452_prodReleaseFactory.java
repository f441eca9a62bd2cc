/*
 * Supplies a DialogWithDelayFactory by delegating to ActivityModule, which takes no other inputs
 * for this binding. get() forwards to the static provideInstance, which forwards to the static
 * proxy that calls the module and checks the result. The static methods let callers build the
 * value without an instance of this class.
 */
package com.ralmedor.connect.ui;

import com.ralmedor.connect.ui.dialogs.DialogWithDelayFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideDialogWithDelayFactory$treatwell_connect_v4_318_0_318862452_prodReleaseFactory implements Factory<DialogWithDelayFactory> {
  /**
   * The module is held for the whole life of this object and consulted again on every get(). No
   * value is cached here.
   */
  public final ActivityModule module;

  public ActivityModule_ProvideDialogWithDelayFactory$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(
      ActivityModule module) {
    this.module = module;
  }

  @Override
  public DialogWithDelayFactory get() {
    return provideInstance(module);
  }

  public static DialogWithDelayFactory provideInstance(ActivityModule module) {
    return proxyProvideDialogWithDelayFactory$treatwell_connect_v4_318_0_318862452_prodRelease(module);
  }

  public static ActivityModule_ProvideDialogWithDelayFactory$treatwell_connect_v4_318_0_318862452_prodReleaseFactory create(
      ActivityModule module) {
    return new ActivityModule_ProvideDialogWithDelayFactory$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(module);
  }

  public static DialogWithDelayFactory proxyProvideDialogWithDelayFactory$treatwell_connect_v4_318_0_318862452_prodRelease(
      ActivityModule instance) {
    // Preconditions.checkNotNull throws a NullPointerException with the given message when the
    // module returns null, so a null binding fails at injection time instead of later at first
    // use.
    return Preconditions.checkNotNull(instance.provideDialogWithDelayFactory$treatwell_connect_v4_318_0_318862452_prodRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
