/*
 * Supplies the voucher edit sell screen's instance bundler from a VoucherEditSellScreen.Module
 * fixed at construction. get() delegates to provideInstance, which delegates to the proxy method
 * that calls the module and rejects null. Because nothing is cached, each get() calls the module's
 * bundler method again.
 */
package com.ralmedor.connect.ui.screens.checkout.voucher;

import com.ralmedor.connect.bundles.InstanceBundlerVoucherEditSellScreen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VoucherEditSellScreen_Module_ProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodReleaseFactory implements Factory<InstanceBundlerVoucherEditSellScreen> {
  public final VoucherEditSellScreen.Module module;

  public VoucherEditSellScreen_Module_ProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(VoucherEditSellScreen.Module module) {
    this.module = module;
  }

  @Override 
  public InstanceBundlerVoucherEditSellScreen get() {
    return provideInstance(module);
  }

  public static InstanceBundlerVoucherEditSellScreen provideInstance(VoucherEditSellScreen.Module module) {
    return proxyProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodRelease(module);
  }

  /**
   * If the module returns null, Preconditions.checkNotNull throws a NullPointerException with this
   * message, so this method never returns null.
   */
  public static InstanceBundlerVoucherEditSellScreen proxyProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodRelease(VoucherEditSellScreen.Module module) {
    return Preconditions.checkNotNull(
            module.provideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodRelease(), 
            "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Produces the same factory as calling the constructor.
   */
  public static VoucherEditSellScreen_Module_ProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodReleaseFactory create(VoucherEditSellScreen.Module module) {
    return new VoucherEditSellScreen_Module_ProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(module);
  }
}
