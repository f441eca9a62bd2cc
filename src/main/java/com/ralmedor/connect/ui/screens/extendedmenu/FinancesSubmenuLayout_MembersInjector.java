/*
 * Completes a FinancesSubmenuLayout by asking one provider for a presenter and storing it through
 * the shared PresentedRelativeLayout injector; unlike layouts with a bundler, nothing else is set.
 */
package com.ralmedor.connect.ui.screens.extendedmenu;

import com.ralmedor.core.view.PresentedRelativeLayout_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injector for {@link FinancesSubmenuLayout}.
 */
public final class FinancesSubmenuLayout_MembersInjector implements MembersInjector<FinancesSubmenuLayout> {
  /**
   * Queried on each injectMembers call; reuse of presenters depends on this provider.
   */
  public final Provider<FinancesSubmenuScreen.Presenter> presenterProvider;

  public FinancesSubmenuLayout_MembersInjector(
      Provider<FinancesSubmenuScreen.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FinancesSubmenuLayout> create(
      Provider<FinancesSubmenuScreen.Presenter> presenterProvider) {
    return new FinancesSubmenuLayout_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FinancesSubmenuLayout instance) {
    // A throwing provider leaves the layout without a presenter.
    PresentedRelativeLayout_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
