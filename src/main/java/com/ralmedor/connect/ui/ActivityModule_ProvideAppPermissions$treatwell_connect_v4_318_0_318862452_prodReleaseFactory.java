/*
 * Dagger factory that supplies AppPermissions from ActivityModule's provide method on every get
 * call, with no caching in this class. A null result from the module fails with
 * NullPointerException carrying the shown message.
 */
package com.ralmedor.connect.ui;

import com.ralmedor.connect.AppPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideAppPermissions$treatwell_connect_v4_318_0_318862452_prodReleaseFactory implements Factory<AppPermissions> {
  public final ActivityModule module;

  public ActivityModule_ProvideAppPermissions$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(
      ActivityModule module) {
    this.module = module;
  }

  @Override
  public AppPermissions get() {
    return provideInstance(module);
  }

  /**
   * Static entry that builds the value from a module without a factory instance.
   */
  public static AppPermissions provideInstance(ActivityModule module) {
    return proxyProvideAppPermissions$treatwell_connect_v4_318_0_318862452_prodRelease(module);
  }

  public static ActivityModule_ProvideAppPermissions$treatwell_connect_v4_318_0_318862452_prodReleaseFactory create(
      ActivityModule module) {
    return new ActivityModule_ProvideAppPermissions$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(module);
  }

  /**
   * The only place the null check is applied; both get and provideInstance route through it.
   */
  public static AppPermissions proxyProvideAppPermissions$treatwell_connect_v4_318_0_318862452_prodRelease(
      ActivityModule instance) {
    return Preconditions.checkNotNull(instance.provideAppPermissions$treatwell_connect_v4_318_0_318862452_prodRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
