/*
 * Injects a ForceUpdateScreen.Presenter into a ForceUpdateLayout: each injectMembers call takes
 * one presenter from the stored provider and hands it, with the layout, to the shared
 * PresentedFrameLayout injector.
 */
package com.ralmedor.connect.ui.screens.update;

import com.ralmedor.core.view.PresentedFrameLayout_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForceUpdateLayout_MembersInjector implements MembersInjector<ForceUpdateLayout> {
  public final Provider<ForceUpdateScreen.Presenter> presenterProvider;

  public ForceUpdateLayout_MembersInjector(
      Provider<ForceUpdateScreen.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ForceUpdateLayout> create(
      Provider<ForceUpdateScreen.Presenter> presenterProvider) {
    return new ForceUpdateLayout_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ForceUpdateLayout instance) {
    // The provider is queried per injection, not once in the constructor.
    PresentedFrameLayout_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
