/*
 * Supplies an InstanceBundlerCheckoutScreen for injection by calling provideInstanceBundler on the
 * held CheckoutScreen.Module every time get runs, with no caching. The static methods let a caller
 * get the value from a module without building a factory.
 */
package com.ralmedor.connect.ui.screens.checkout;

import com.ralmedor.connect.bundles.InstanceBundlerCheckoutScreen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CheckoutScreen_Module_ProvidesInstanceBundlerFactory implements Factory<InstanceBundlerCheckoutScreen> {
  public final CheckoutScreen.Module module;

  public CheckoutScreen_Module_ProvidesInstanceBundlerFactory(CheckoutScreen.Module module) {
    this.module = module;
  }

  @Override
  public InstanceBundlerCheckoutScreen get() {
    return provideInstance(module);
  }

  public static CheckoutScreen_Module_ProvidesInstanceBundlerFactory create(CheckoutScreen.Module module) {
    return new CheckoutScreen_Module_ProvidesInstanceBundlerFactory(module);
  }

  public static InstanceBundlerCheckoutScreen provideInstance(CheckoutScreen.Module module) {
    return proxyProvidesInstanceBundler(module);
  }

  public static InstanceBundlerCheckoutScreen proxyProvidesInstanceBundler(CheckoutScreen.Module module) {
    // A null from the module throws NullPointerException with this message instead of being
    // injected.
    return Preconditions.checkNotNull(module.provideInstanceBundler(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
