/*
 * Supplies the page's InstanceBundlerWebPageScreen to the Dagger graph by delegating to
 * WebPageScreen.Module.provideBundler; get, provideInstance and the proxy all route to that one
 * call.
 */
package com.ralmedor.connect.ui.screens.web;

import com.ralmedor.connect.bundles.InstanceBundlerWebPageScreen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("all")
public final class WebPageScreen_Module_ProvidesInstanceBundlerFactory implements Factory<InstanceBundlerWebPageScreen> {
  public final WebPageScreen.Module module;

  public WebPageScreen_Module_ProvidesInstanceBundlerFactory(WebPageScreen.Module module) {
    this.module = module;
  }

  @Override
  public InstanceBundlerWebPageScreen get() {
    return provideInstance(module);
  }

  public static WebPageScreen_Module_ProvidesInstanceBundlerFactory create(WebPageScreen.Module module) {
    return new WebPageScreen_Module_ProvidesInstanceBundlerFactory(module);
  }

  public static InstanceBundlerWebPageScreen provideInstance(WebPageScreen.Module module) {
    return proxyProvidesInstanceBundler(module);
  }

  public static InstanceBundlerWebPageScreen proxyProvidesInstanceBundler(
      WebPageScreen.Module instance) {
    // The provider is not marked Nullable, so a null bundler fails here with this message instead
    // of reaching the Presenter.
    return Preconditions.checkNotNull(instance.provideBundler(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
