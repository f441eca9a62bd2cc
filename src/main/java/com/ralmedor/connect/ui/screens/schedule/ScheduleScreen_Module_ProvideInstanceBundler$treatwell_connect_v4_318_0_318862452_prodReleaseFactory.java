/*
 * Turns the ScheduleScreen module's bundler method into a Factory of
 * InstanceBundlerScheduleScreen. get() calls provideInstance, which calls the static proxy, which
 * calls the module and checks the result. The null check therefore applies whichever entry point a
 * caller uses.
 */
package com.ralmedor.connect.ui.screens.schedule;

import com.ralmedor.connect.util.InstanceBundlerScheduleScreen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScheduleScreen_Module_ProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodReleaseFactory implements Factory<InstanceBundlerScheduleScreen> {
  /**
   * The module is the only state. It is held for the factory's lifetime and asked again on every
   * get().
   */
  public final ScheduleScreen.Module module;

  public ScheduleScreen_Module_ProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(ScheduleScreen.Module module) {
    this.module = module;
  }

  @Override
  public InstanceBundlerScheduleScreen get() {  
    return provideInstance(module);
  }

  public static ScheduleScreen_Module_ProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodReleaseFactory create(ScheduleScreen.Module module) {
    return new ScheduleScreen_Module_ProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(module);
  }

  public static InstanceBundlerScheduleScreen provideInstance(ScheduleScreen.Module module) {
    return proxyProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodRelease(module);
  }

  public static InstanceBundlerScheduleScreen proxyProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodRelease(ScheduleScreen.Module module) {
    // If the module returns null, a NullPointerException with this message is thrown here instead
    // of a null bundler being handed out.
    return Preconditions.checkNotNull(
        module.provideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
