/*
 * Injects a VenueSelfSetupLayout after it is built. injectMembers takes one
 * VenueSelfSetupScreen.Presenter from its Provider and passes it to the base
 * PresentedRelativeLayout injector, which is the layout's only injected member here.
 */
package com.ralmedor.connect.ui.screens.onboarding;

import com.ralmedor.connect.ui.screens.onboarding.VenueSelfSetupScreen.Presenter;
import com.ralmedor.core.view.PresentedRelativeLayout_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VenueSelfSetupLayout_MembersInjector implements MembersInjector<VenueSelfSetupLayout> {
  public final Provider<Presenter> presenterProvider;

  public VenueSelfSetupLayout_MembersInjector(Provider<Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VenueSelfSetupLayout> create(Provider<Presenter> presenterProvider) {
    return new VenueSelfSetupLayout_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(VenueSelfSetupLayout instance) {
    // get() is called on every injection, so each call asks the Provider for a presenter again.
    PresentedRelativeLayout_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
