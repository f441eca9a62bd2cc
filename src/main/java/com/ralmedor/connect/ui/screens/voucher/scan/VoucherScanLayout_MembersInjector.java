/*
 * Sets the presenter on a VoucherScanLayout through PresentedRelativeLayout_MembersInjector. The
 * presenter is read from the given provider at each injectMembers call. Whether successive layouts
 * share one presenter depends on the provider passed to create or to the constructor.
 */
package com.ralmedor.connect.ui.screens.voucher.scan;

import com.ralmedor.core.view.PresentedRelativeLayout_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VoucherScanLayout_MembersInjector
    implements MembersInjector<VoucherScanLayout> {
  private final Provider<VoucherScanScreen.Presenter> presenterProvider;

  public VoucherScanLayout_MembersInjector(
      Provider<VoucherScanScreen.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VoucherScanLayout> create(
      Provider<VoucherScanScreen.Presenter> presenterProvider) {
    return new VoucherScanLayout_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(VoucherScanLayout instance) {
    // Calls presenterProvider.get on each injection, so a non-memoising provider would hand each
    // layout a new presenter.
    PresentedRelativeLayout_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
