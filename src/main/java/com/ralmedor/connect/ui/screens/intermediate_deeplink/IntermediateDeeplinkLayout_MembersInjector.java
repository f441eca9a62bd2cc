/*
 * Injects the deeplink layout's one injected member, its presenter, by handing a provided value to
 * the linear-layout base class's injector.
 */
package com.ralmedor.connect.ui.screens.intermediate_deeplink;

import com.ralmedor.core.view.PresentedLinearLayout_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IntermediateDeeplinkLayout_MembersInjector implements MembersInjector<IntermediateDeeplinkLayout> {
  public final Provider<IntermediateScreenDeeplink.Presenter> presenterProvider;

  public IntermediateDeeplinkLayout_MembersInjector(
      Provider<IntermediateScreenDeeplink.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<IntermediateDeeplinkLayout> create(
      Provider<IntermediateScreenDeeplink.Presenter> presenterProvider) {
    return new IntermediateDeeplinkLayout_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(IntermediateDeeplinkLayout instance) {
    // Calls get() once per injection; PresentedLinearLayout's injector does the assignment, so the
    // field is declared in that base class.
    PresentedLinearLayout_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
