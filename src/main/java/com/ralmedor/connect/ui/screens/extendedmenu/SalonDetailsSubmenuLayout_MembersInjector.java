/*
 * Completes a SalonDetailsSubmenuLayout by asking one provider for a presenter and storing it
 * through the shared PresentedRelativeLayout injector; no other field is set.
 */
package com.ralmedor.connect.ui.screens.extendedmenu;

import com.ralmedor.core.view.PresentedRelativeLayout_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injector for {@link SalonDetailsSubmenuLayout}.
 */
public final class SalonDetailsSubmenuLayout_MembersInjector implements MembersInjector<SalonDetailsSubmenuLayout> {
  /**
   * Queried on each injectMembers call, so presenter reuse between layouts is decided by this
   * provider.
   */
  public final Provider<SalonDetailsSubmenuScreen.Presenter> presenterProvider;

  public SalonDetailsSubmenuLayout_MembersInjector(
      Provider<SalonDetailsSubmenuScreen.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SalonDetailsSubmenuLayout> create(
      Provider<SalonDetailsSubmenuScreen.Presenter> presenterProvider) {
    return new SalonDetailsSubmenuLayout_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SalonDetailsSubmenuLayout instance) {
    // If the provider throws, the layout is left without a presenter.
    PresentedRelativeLayout_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
