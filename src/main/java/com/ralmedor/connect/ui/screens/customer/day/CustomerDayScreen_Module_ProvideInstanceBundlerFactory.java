/*
 * Exposes the module's provideInstanceBundler as a Factory for InstanceBundlerUDV. get,
 * provideInstance and the proxy method form the same delegation chain on every request. The result
 * is null-checked before anyone receives it.
 */
package com.ralmedor.connect.ui.screens.customer.day;

import com.ralmedor.connect.bundles.InstanceBundlerUDV;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CustomerDayScreen_Module_ProvideInstanceBundlerFactory implements Factory<InstanceBundlerUDV> {
  public final CustomerDayScreen.Module module;

  public CustomerDayScreen_Module_ProvideInstanceBundlerFactory(CustomerDayScreen.Module module) {
    this.module = module;
  }

  @Override
  public InstanceBundlerUDV get() {
    return provideInstance(module);
  }

  public static InstanceBundlerUDV provideInstance(CustomerDayScreen.Module module) {
    return proxyProvideInstanceBundler(module);
  }

  public static InstanceBundlerUDV proxyProvideInstanceBundler(CustomerDayScreen.Module instance) {
    // If the module returns null, this throws with the quoted message instead of passing null on.
    // provideInstanceBundler must therefore always return an object.
    return Preconditions.checkNotNull(instance.provideInstanceBundler(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CustomerDayScreen_Module_ProvideInstanceBundlerFactory create(
      CustomerDayScreen.Module module) {
    return new CustomerDayScreen_Module_ProvideInstanceBundlerFactory(module);
  }
}
