/*
 * Injects the intermediate layout's single injected member, its presenter, by passing a provided
 * value to the relative-layout base class's injector.
 */
package com.ralmedor.connect.ui.screens.intermediate;

import com.ralmedor.core.view.PresentedRelativeLayout_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IntermediateLayout_MembersInjector implements MembersInjector<IntermediateLayout> {
  public final Provider<IntermediateScreen.Presenter> presenterProvider;

  public IntermediateLayout_MembersInjector(
      Provider<IntermediateScreen.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<IntermediateLayout> create(
      Provider<IntermediateScreen.Presenter> presenterProvider) {
    return new IntermediateLayout_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(IntermediateLayout instance) {
    // Calls get() once per injection, and PresentedRelativeLayout's injector performs the actual
    // field assignment.
    PresentedRelativeLayout_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
