/*
 * Supplies a SalonDetailsLayout with its screen presenter. Each injectMembers call pulls a fresh
 * value from the held provider and passes the assignment to the shared PresentedFrameLayout
 * injector.
 */
package com.ralmedor.connect.ui.screens.salon_details;

import com.ralmedor.core.view.PresentedFrameLayout_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SalonDetailsLayout_MembersInjector implements MembersInjector<SalonDetailsLayout> {
  public final Provider<SalonDetailsScreen.Presenter> presenterProvider;

  public SalonDetailsLayout_MembersInjector(Provider<SalonDetailsScreen.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SalonDetailsLayout> create(Provider<SalonDetailsScreen.Presenter> presenterProvider) {
    return new SalonDetailsLayout_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SalonDetailsLayout instance) {
    // The assignment is delegated because the presenter field belongs to the PresentedFrameLayout
    // base. The provider is called once per injection.
    PresentedFrameLayout_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
