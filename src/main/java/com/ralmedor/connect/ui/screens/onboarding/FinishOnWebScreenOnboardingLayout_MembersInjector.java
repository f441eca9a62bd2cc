/*
 * Injects a FinishOnWebScreenOnboardingLayout after it is built. injectMembers fetches one
 * FinishOnWebScreenOnboarding.Presenter from its Provider and hands it to the base
 * PresentedRelativeLayout injector, which is the layout's only injected member here.
 */
package com.ralmedor.connect.ui.screens.onboarding;

import com.ralmedor.connect.ui.screens.onboarding.FinishOnWebScreenOnboarding.Presenter;
import com.ralmedor.core.view.PresentedRelativeLayout_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FinishOnWebScreenOnboardingLayout_MembersInjector implements MembersInjector<FinishOnWebScreenOnboardingLayout> {
  public final Provider<Presenter> presenterProvider;

  public FinishOnWebScreenOnboardingLayout_MembersInjector(
      Provider<Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FinishOnWebScreenOnboardingLayout> create(
      Provider<Presenter> presenterProvider) {
    return new FinishOnWebScreenOnboardingLayout_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FinishOnWebScreenOnboardingLayout instance) {
    // get() runs on every injectMembers call, so each injection asks the Provider for a presenter
    // again.
    PresentedRelativeLayout_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
