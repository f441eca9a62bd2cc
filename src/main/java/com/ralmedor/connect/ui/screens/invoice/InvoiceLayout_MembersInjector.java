/*
 * Injects an invoice layout with its presenter. Each injectMembers call takes a value from the
 * held provider and passes it to the frame-layout base injector, which sets it on the instance.
 */
package com.ralmedor.connect.ui.screens.invoice;

import com.ralmedor.core.view.PresentedFrameLayout_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvoiceLayout_MembersInjector implements MembersInjector<InvoiceLayout> {
  public final Provider<InvoiceScreen.Presenter> presenterProvider;

  public InvoiceLayout_MembersInjector(Provider<InvoiceScreen.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<InvoiceLayout> create(
      Provider<InvoiceScreen.Presenter> presenterProvider) {
    return new InvoiceLayout_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(InvoiceLayout instance) {
    // A value is requested on every injection, so whether layouts share a presenter depends on the
    // provider's scoping.
    PresentedFrameLayout_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
