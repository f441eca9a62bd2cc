/*
 * Same shape as the activity-hierarchy-server factory beside it, but for AppContainer. get,
 * provideInstance and the static proxy all lead to one call on ReleaseAppContainerModule, and no
 * result is cached here.
 */
package com.ralmedor.connect.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReleaseAppContainerModule_ProvideAppContainer$treatwell_connect_v4_318_0_318862452_prodReleaseFactory implements Factory<AppContainer> {
  public final ReleaseAppContainerModule module;

  public ReleaseAppContainerModule_ProvideAppContainer$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(ReleaseAppContainerModule module) {
    this.module = module;
  }

  @Override
  public AppContainer get() {
    return provideInstance(module);
  }

  public static AppContainer provideInstance(ReleaseAppContainerModule module) {
    return proxyProvideAppContainer$treatwell_connect_v4_318_0_318862452_prodRelease(module);
  }

  public static AppContainer proxyProvideAppContainer$treatwell_connect_v4_318_0_318862452_prodRelease(ReleaseAppContainerModule instance) {
    // A null AppContainer from the module stops here with a NullPointerException carrying this
    // message instead of reaching any caller.
    return Preconditions.checkNotNull(
        instance.provideAppContainer$treatwell_connect_v4_318_0_318862452_prodRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Builds the factory from a module without checking the module for null, so a null module fails
   * only on the first get.
   */
  public static ReleaseAppContainerModule_ProvideAppContainer$treatwell_connect_v4_318_0_318862452_prodReleaseFactory create(ReleaseAppContainerModule module) {
    return new ReleaseAppContainerModule_ProvideAppContainer$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(module);
  }
}
