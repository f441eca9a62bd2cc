/*
 * Supplies the ExtendedDrawerMenuScreen instance bundler by calling the provide method on the
 * screen's Module. get, provideInstance and the proxy method forward to each other and end in one
 * module call, whose result is null-checked before it is returned. The same module is kept for the
 * factory's lifetime, so every get asks that one module.
 */
package com.ralmedor.connect.ui.screens.extendedmenu;

import com.ralmedor.connect.bundles.InstanceBundlerExtendedDrawerMenuScreen;
import com.ralmedor.connect.ui.screens.extendedmenu.ExtendedDrawerMenuScreen.Module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A creator of instances of {@link InstanceBundlerExtendedDrawerMenuScreen}.
 */
public final class ExtendedDrawerMenuScreen_Module_ProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodReleaseFactory implements Factory<InstanceBundlerExtendedDrawerMenuScreen> {
  /**
   * The screen Module whose provide method runs on every get; final, so it is never swapped after
   * construction.
   */
  public final Module module;

  public ExtendedDrawerMenuScreen_Module_ProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(Module module) {
    this.module = module;
  }

  /**
   * Provides instances of {@link InstanceBundlerExtendedDrawerMenuScreen}.
   */
  @Override
  public InstanceBundlerExtendedDrawerMenuScreen get() {
    // Runs the module's method on each call, so whether repeated gets return one bundler or new
    // ones depends on the module, not on this factory.
    return provideInstance(module);
  }

  public static InstanceBundlerExtendedDrawerMenuScreen provideInstance(Module module) {
    return proxyProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodRelease(module);
  }

  /**
   * Neither create nor the constructor calls the module; the provide method first runs when get is
   * called.
   */
  public static ExtendedDrawerMenuScreen_Module_ProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodReleaseFactory create(Module module) {
    return new ExtendedDrawerMenuScreen_Module_ProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(module);
  }

  public static InstanceBundlerExtendedDrawerMenuScreen proxyProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodRelease(Module instance) {
    // Preconditions.checkNotNull throws a NullPointerException with this message when the module
    // returns null, so the layout and presenter never receive a null bundler from this path.
    return Preconditions.checkNotNull(instance.provideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
