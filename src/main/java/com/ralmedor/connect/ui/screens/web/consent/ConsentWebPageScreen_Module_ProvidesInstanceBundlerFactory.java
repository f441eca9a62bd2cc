/*
 * Supplies, as a Dagger Factory, the InstanceBundlerConsentWebPageScreen that
 * ConsentWebPageScreen.Module builds. get passes the stored module to provideInstance, which
 * forwards to proxyProvidesInstanceBundler. That method calls the module's providesInstanceBundler
 * and rejects a null result.
 */
package com.ralmedor.connect.ui.screens.web.consent;

import com.ralmedor.connect.bundles.InstanceBundlerConsentWebPageScreen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConsentWebPageScreen_Module_ProvidesInstanceBundlerFactory implements
    Factory<InstanceBundlerConsentWebPageScreen> {
  public final ConsentWebPageScreen.Module module;

  public ConsentWebPageScreen_Module_ProvidesInstanceBundlerFactory(
      ConsentWebPageScreen.Module module) {
    this.module = module;
  }

  public static ConsentWebPageScreen_Module_ProvidesInstanceBundlerFactory create(
      ConsentWebPageScreen.Module module) {
    return new ConsentWebPageScreen_Module_ProvidesInstanceBundlerFactory(module);
  }

  @Override
  public InstanceBundlerConsentWebPageScreen get() {
    return provideInstance(module);
  }

  public static InstanceBundlerConsentWebPageScreen provideInstance(
      ConsentWebPageScreen.Module instance) {
    return proxyProvidesInstanceBundler(instance);
  }

  public static InstanceBundlerConsentWebPageScreen proxyProvidesInstanceBundler(
      ConsentWebPageScreen.Module instance) {
    // If the module returns null, Preconditions.checkNotNull throws a NullPointerException with
    // this message. A null bundler therefore fails here, at lookup, and is never handed to code
    // that depends on it.
    return Preconditions.checkNotNull(instance.providesInstanceBundler(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
