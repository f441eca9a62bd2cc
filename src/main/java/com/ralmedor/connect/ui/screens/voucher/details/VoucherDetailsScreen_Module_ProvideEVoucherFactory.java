/*
 * Supplies the screen's EVoucher to Dagger by calling provideEVoucher on the given Module on every
 * get, with no caching. create only wraps the module; provideInstance and proxyProvideEVoucher do
 * the call and the null check.
 */
package com.ralmedor.connect.ui.screens.voucher.details;

import com.ralmedor.connect.data.storage.entities.EVoucher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VoucherDetailsScreen_Module_ProvideEVoucherFactory implements Factory<EVoucher> {
  public final VoucherDetailsScreen.Module module;

  public VoucherDetailsScreen_Module_ProvideEVoucherFactory(VoucherDetailsScreen.Module module) {
    this.module = module;
  }

  @Override
  public EVoucher get() {
    return provideInstance(module);
  }

  public static EVoucher provideInstance(VoucherDetailsScreen.Module module) {
    return proxyProvideEVoucher(module);
  }

  public static VoucherDetailsScreen_Module_ProvideEVoucherFactory create(VoucherDetailsScreen.Module module) {
    return new VoucherDetailsScreen_Module_ProvideEVoucherFactory(module);
  }

  public static EVoucher proxyProvideEVoucher(VoucherDetailsScreen.Module instance) {
    // A null voucher stops here with this message rather than reaching the presenter.
    return Preconditions.checkNotNull(instance.provideEVoucher(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
