/*
 * Supplies the close-day screen's InstanceBundlerCloseDay to the Dagger graph. get and
 * provideInstance both go through proxyProvideInstanceBundler, which calls the module's
 * provideInstanceBundler. That provider method is not marked nullable, so a null result is
 * rejected with a NullPointerException carrying the message shown.
 */
package com.ralmedor.connect.ui.screens.closeday;

import com.ralmedor.connect.bundles.InstanceBundlerCloseDay;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CloseDayScreen_Module_ProvideInstanceBundlerFactory implements Factory<InstanceBundlerCloseDay> {
  /**
   * The module is an inner instance of a specific CloseDayScreen, so this factory always returns
   * that screen's bundler.
   */
  public final CloseDayScreen.Module module;

  public CloseDayScreen_Module_ProvideInstanceBundlerFactory(CloseDayScreen.Module module) {
    this.module = module;
  }

  @Override
  public InstanceBundlerCloseDay get() {
    return provideInstance(module);
  }

  public static InstanceBundlerCloseDay provideInstance(CloseDayScreen.Module module) {
    return proxyProvideInstanceBundler(module);
  }

  public static CloseDayScreen_Module_ProvideInstanceBundlerFactory create(CloseDayScreen.Module module) {
    return new CloseDayScreen_Module_ProvideInstanceBundlerFactory(module);
  }

  public static InstanceBundlerCloseDay proxyProvideInstanceBundler(CloseDayScreen.Module instance) {
    return Preconditions.checkNotNull(instance.provideInstanceBundler(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
