/*
 * Wraps the DefaultOpeningHoursScreen module's bundler method as a Dagger Factory for
 * InstanceBundlerDefaultOpeningHoursScreen. get(), the static provideInstance and the static proxy
 * form one chain that ends at the module call. The proxy's null check is the one place where a
 * missing bundler is caught.
 */
package com.ralmedor.connect.ui.screens.schedule;

import com.ralmedor.connect.bundles.InstanceBundlerDefaultOpeningHoursScreen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DefaultOpeningHoursScreen_Module_ProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodReleaseFactory implements Factory<InstanceBundlerDefaultOpeningHoursScreen> {
  public final DefaultOpeningHoursScreen.Module module;

  public DefaultOpeningHoursScreen_Module_ProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(DefaultOpeningHoursScreen.Module module) {
    this.module = module;
  }

  @Override
  public InstanceBundlerDefaultOpeningHoursScreen get() {  
    // Delegating keeps instance and static access on one path. Nothing is cached, so each call
    // reaches the module again.
    return provideInstance(module);
  }

  public static DefaultOpeningHoursScreen_Module_ProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodReleaseFactory create(DefaultOpeningHoursScreen.Module module) {
    return new DefaultOpeningHoursScreen_Module_ProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(module);
  }

  public static InstanceBundlerDefaultOpeningHoursScreen provideInstance(DefaultOpeningHoursScreen.Module module) {
    return proxyProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodRelease(module);
  }

  public static InstanceBundlerDefaultOpeningHoursScreen proxyProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodRelease(DefaultOpeningHoursScreen.Module module) {
    // A null from the module becomes a NullPointerException with this message, thrown at this
    // call.
    return Preconditions.checkNotNull(
        module.provideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
