/*
 * Supplies the voucher scan screen's instance bundler to Dagger by calling the Module's provides
 * method on each request. Both get and the static helpers route through
 * proxyProvidesInstanceBundler. That method throws if the module returns null, because the
 * provides method is not declared nullable.
 */
package com.ralmedor.connect.ui.screens.voucher.scan;

import com.ralmedor.connect.bundles.InstanceBundlerVoucherScanScreen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VoucherScanScreen_Module_ProvidesInstanceBundlerFactory
    implements Factory<InstanceBundlerVoucherScanScreen> {
  public final VoucherScanScreen.Module module;

  public VoucherScanScreen_Module_ProvidesInstanceBundlerFactory(VoucherScanScreen.Module module) {
    this.module = module;
  }

  @Override
  public InstanceBundlerVoucherScanScreen get() {
    return provideInstance(module);
  }

  public static InstanceBundlerVoucherScanScreen provideInstance(VoucherScanScreen.Module module) {
    return proxyProvidesInstanceBundler(module);
  }

  public static VoucherScanScreen_Module_ProvidesInstanceBundlerFactory create(
      VoucherScanScreen.Module module) {
    return new VoucherScanScreen_Module_ProvidesInstanceBundlerFactory(module);
  }

  public static InstanceBundlerVoucherScanScreen proxyProvidesInstanceBundler(
      VoucherScanScreen.Module instance) {
    // A null bundler fails here with the quoted message instead of reaching the presenter.
    return Preconditions.checkNotNull(
        instance.providesInstanceBundler(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
