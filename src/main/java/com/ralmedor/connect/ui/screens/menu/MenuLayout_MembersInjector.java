/*
 * Sets the presenter on a MenuLayout by passing one value from its provider to
 * PresentedFrameLayout_MembersInjector, the only field this injector fills.
 */
package com.ralmedor.connect.ui.screens.menu;

import com.ralmedor.core.view.PresentedFrameLayout_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MenuLayout_MembersInjector implements MembersInjector<MenuLayout> {
  public final Provider<MenuScreen.Presenter> presenterProvider;

  public MenuLayout_MembersInjector(Provider<MenuScreen.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MenuLayout> create(Provider<MenuScreen.Presenter> presenterProvider) {
    return new MenuLayout_MembersInjector(presenterProvider);
  }

  /**
   * Calls presenterProvider.get() once per injected layout; whether layouts share a presenter
   * depends on that provider's scope.
   */
  @Override
  public void injectMembers(MenuLayout instance) {
    PresentedFrameLayout_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
