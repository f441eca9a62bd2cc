/*
 * Wraps the instance-bundler provides method of MenuScreen.Module as a Factory for
 * InstanceBundlerMenu, in the same way as the lookbook screen's bundler factory. get() goes
 * through provideInstance to the proxy, which calls the module once per request and throws if the
 * result is null.
 */
package com.ralmedor.connect.ui.screens.menu;

import com.ralmedor.connect.bundles.InstanceBundlerMenu;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MenuScreen_Module_ProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodReleaseFactory implements Factory<InstanceBundlerMenu> {
  public final MenuScreen.Module module;

  public MenuScreen_Module_ProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(MenuScreen.Module module) {
    this.module = module;
  }

  /**
   * Nothing is cached, so two get() calls invoke the module method twice and may yield two
   * different bundlers.
   */
  @Override
  public InstanceBundlerMenu get() {  
    return provideInstance(module);
  }

  public static MenuScreen_Module_ProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodReleaseFactory create(MenuScreen.Module module) {
    return new MenuScreen_Module_ProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(module);
  }

  public static InstanceBundlerMenu provideInstance(MenuScreen.Module module) {
    return proxyProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodRelease(module);
  }

  /**
   * checkNotNull turns a null from the module into a NullPointerException carrying the message
   * below, rather than passing null on to consumers.
   */
  public static InstanceBundlerMenu proxyProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodRelease(MenuScreen.Module module) {
    return Preconditions.checkNotNull(
        module.provideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
