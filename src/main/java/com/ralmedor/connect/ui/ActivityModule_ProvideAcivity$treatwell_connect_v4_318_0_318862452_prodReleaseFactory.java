/*
 * Dagger factory that supplies the ConnectActivity by asking ActivityModule on every get call,
 * with no caching in this class. A null from the module fails with NullPointerException carrying
 * the shown message.
 */
package com.ralmedor.connect.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideAcivity$treatwell_connect_v4_318_0_318862452_prodReleaseFactory implements Factory<ConnectActivity> {
  public final ActivityModule module;

  public ActivityModule_ProvideAcivity$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(
      ActivityModule module) {
    this.module = module;
  }

  @Override
  public ConnectActivity get() {
    return provideInstance(module);
  }

  /**
   * Static entry that builds the value from a module without needing a factory instance.
   */
  public static ConnectActivity provideInstance(ActivityModule module) {
    return proxyProvideAcivity$treatwell_connect_v4_318_0_318862452_prodRelease(module);
  }

  /**
   * Builds a factory bound to this module.
   */
  public static ActivityModule_ProvideAcivity$treatwell_connect_v4_318_0_318862452_prodReleaseFactory create(
      ActivityModule module) {
    return new ActivityModule_ProvideAcivity$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(module);
  }

  /**
   * The null check is here, so every path through the factory applies it.
   */
  public static ConnectActivity proxyProvideAcivity$treatwell_connect_v4_318_0_318862452_prodRelease(
      ActivityModule instance) {
    return Preconditions.checkNotNull(instance.provideAcivity$treatwell_connect_v4_318_0_318862452_prodRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
