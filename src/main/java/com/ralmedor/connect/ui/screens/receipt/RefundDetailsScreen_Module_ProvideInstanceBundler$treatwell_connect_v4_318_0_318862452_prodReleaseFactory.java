/*
 * Supplies InstanceBundlerRefundDetailsScreen, the same type that
 * RefundDetailsLayout_MembersInjector assigns to the layout. It does so by calling the
 * instance-bundler provides method of RefundDetailsScreen.Module, the only state this factory
 * holds. get() goes through provideInstance to the static proxy, and create() builds the factory
 * around a module.
 */
package com.ralmedor.connect.ui.screens.receipt;

import com.ralmedor.connect.bundles.InstanceBundlerRefundDetailsScreen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RefundDetailsScreen_Module_ProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodReleaseFactory implements Factory<InstanceBundlerRefundDetailsScreen> {
  public final RefundDetailsScreen.Module module;

  public RefundDetailsScreen_Module_ProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(
      RefundDetailsScreen.Module module) {
    this.module = module;
  }

  @Override
  public InstanceBundlerRefundDetailsScreen get() {
    return provideInstance(module);
  }

  public static InstanceBundlerRefundDetailsScreen provideInstance(RefundDetailsScreen.Module module) {
    return proxyProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodRelease(module);
  }

  public static RefundDetailsScreen_Module_ProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodReleaseFactory create(
      RefundDetailsScreen.Module module) {
    return new RefundDetailsScreen_Module_ProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(module);
  }

  public static InstanceBundlerRefundDetailsScreen proxyProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodRelease(
      RefundDetailsScreen.Module instance) {
    return Preconditions.checkNotNull(
        instance.provideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodRelease(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
