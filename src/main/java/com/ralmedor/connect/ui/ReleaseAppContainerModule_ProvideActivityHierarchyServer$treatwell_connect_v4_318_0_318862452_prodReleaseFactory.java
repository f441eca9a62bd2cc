/*
 * Adapts ReleaseAppContainerModule's activity-hierarchy-server method to Dagger's Factory. get
 * goes through provideInstance to a static proxy that calls the module and rejects a null result.
 * Only the module is held, so each get asks the module again, and any caching is left to the
 * module or the component around it.
 */
package com.ralmedor.connect.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReleaseAppContainerModule_ProvideActivityHierarchyServer$treatwell_connect_v4_318_0_318862452_prodReleaseFactory implements Factory<ActivityHierarchyServer> {
  public final ReleaseAppContainerModule module;

  public ReleaseAppContainerModule_ProvideActivityHierarchyServer$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(ReleaseAppContainerModule module) {
    this.module = module;
  }

  @Override
  public ActivityHierarchyServer get() {
    return provideInstance(module);
  }

  public static ActivityHierarchyServer provideInstance(ReleaseAppContainerModule module) {
    return proxyProvideActivityHierarchyServer$treatwell_connect_v4_318_0_318862452_prodRelease(module);
  }

  public static ActivityHierarchyServer proxyProvideActivityHierarchyServer$treatwell_connect_v4_318_0_318862452_prodRelease(
      ReleaseAppContainerModule instance) {
    // checkNotNull throws a NullPointerException with this message if the module returns null,
    // since the provider method may not yield null.
    return Preconditions.checkNotNull(
        instance.provideActivityHierarchyServer$treatwell_connect_v4_318_0_318862452_prodRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ReleaseAppContainerModule_ProvideActivityHierarchyServer$treatwell_connect_v4_318_0_318862452_prodReleaseFactory create(ReleaseAppContainerModule module) {
    return new ReleaseAppContainerModule_ProvideActivityHierarchyServer$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(module);
  }
}
