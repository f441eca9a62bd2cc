/*
 * Fills the single presenter field of a VoucherDetailsLayout from one provider, through the
 * linear-layout superclass's injector. Each injectMembers call draws one value, so whether layouts
 * share a presenter depends on how that provider caches.
 */
package com.ralmedor.connect.ui.screens.voucher.details;

import com.ralmedor.core.view.PresentedLinearLayout_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VoucherDetailsLayout_MembersInjector implements MembersInjector<VoucherDetailsLayout> {
  public final Provider<VoucherDetailsScreen.Presenter> presenterProvider;

  public VoucherDetailsLayout_MembersInjector(Provider<VoucherDetailsScreen.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VoucherDetailsLayout> create(
      Provider<VoucherDetailsScreen.Presenter> presenterProvider) {
    return new VoucherDetailsLayout_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(VoucherDetailsLayout instance) {
    PresentedLinearLayout_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
