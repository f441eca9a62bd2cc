/*
 * Fills the presenter field of a WithdrawalLayout. injectMembers takes one
 * WithdrawalScreen.Presenter from the stored provider and passes it, with the view, to the
 * PresentedScrollView injector, which assigns it.
 */
package com.ralmedor.connect.ui.screens.withdrawal;

import com.ralmedor.connect.ui.screens.withdrawal.WithdrawalScreen.Presenter;
import com.ralmedor.core.view.PresentedScrollView_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WithdrawalLayout_MembersInjector implements
    MembersInjector<WithdrawalLayout> {
  public final Provider<Presenter> presenterProvider;

  public WithdrawalLayout_MembersInjector(Provider<Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WithdrawalLayout> create(
      Provider<Presenter> presenterProvider) {
    return new WithdrawalLayout_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WithdrawalLayout instance) {
    // The provider is queried on each injectMembers call, not when create runs.
    PresentedScrollView_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
