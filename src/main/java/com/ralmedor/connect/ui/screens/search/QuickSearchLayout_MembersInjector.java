/*
 * Gives a QuickSearchLayout its presenter. injectMembers takes one presenter from the provider and
 * hands it to the PresentedRelativeLayout injector, which sets the base class's presenter field.
 * Because get() is called on each injection, whether layouts share a presenter depends on the
 * provider's scope. create does the same as the constructor.
 */
package com.ralmedor.connect.ui.screens.search;

import com.ralmedor.core.view.PresentedRelativeLayout_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuickSearchLayout_MembersInjector implements MembersInjector<QuickSearchLayout> {
  public final Provider<QuickSearchScreen.Presenter> presenterProvider;

  public QuickSearchLayout_MembersInjector(
      Provider<QuickSearchScreen.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<QuickSearchLayout> create(
      Provider<QuickSearchScreen.Presenter> presenterProvider) {
    return new QuickSearchLayout_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(QuickSearchLayout instance) {
    PresentedRelativeLayout_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
