/*
 * Fills a BankDetailsLayout's injected members once the view exists. injectMembers pulls one
 * presenter from the stored Provider and passes it to the shared PresentedRelativeLayout injector,
 * so the layout receives its presenter through the base-class hook rather than its constructor.
 */
package com.ralmedor.connect.ui.screens.onboarding;

import com.ralmedor.core.view.PresentedRelativeLayout_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BankDetailsLayout_MembersInjector implements MembersInjector<BankDetailsLayout> {
  public final Provider<BankDetailsScreen.Presenter> presenterProvider;

  public BankDetailsLayout_MembersInjector(
      Provider<BankDetailsScreen.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BankDetailsLayout> create(
      Provider<BankDetailsScreen.Presenter> presenterProvider) {
    return new BankDetailsLayout_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BankDetailsLayout instance) {
    // A fresh get() runs on every call, so injecting the same layout twice asks the Provider
    // twice.
    PresentedRelativeLayout_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
