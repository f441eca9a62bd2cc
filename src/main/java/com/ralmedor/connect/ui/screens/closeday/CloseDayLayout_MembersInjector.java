/*
 * Supplies a CloseDayLayout with its presenter. Each injectMembers call takes a Presenter from the
 * provider and hands it to the base layout's injector, which sets the presenter field.
 */
package com.ralmedor.connect.ui.screens.closeday;

import com.ralmedor.core.view.PresentedRelativeLayout_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CloseDayLayout_MembersInjector implements MembersInjector<CloseDayLayout> {
  public final Provider<CloseDayScreen.Presenter> presenterProvider;

  public CloseDayLayout_MembersInjector(Provider<CloseDayScreen.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CloseDayLayout> create(
      Provider<CloseDayScreen.Presenter> presenterProvider) {
    return new CloseDayLayout_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CloseDayLayout instance) {
    // The presenter is fetched on every call, so whether views share one depends on how the
    // provider is scoped.
    PresentedRelativeLayout_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
