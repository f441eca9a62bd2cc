/*
 * Fills the presenter field of a StoreLayout for Dagger. create wraps a presenter provider, and
 * injectMembers hands the presenter to the PresentedFrameLayout injector, which owns the actual
 * field write.
 */
package com.ralmedor.connect.ui.screens.store;

import com.ralmedor.core.view.PresentedFrameLayout_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreLayout_MembersInjector implements MembersInjector<StoreLayout> {
  public final Provider<StoreScreen.Presenter> presenterProvider;

  public StoreLayout_MembersInjector(Provider<StoreScreen.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<StoreLayout> create(
      Provider<StoreScreen.Presenter> presenterProvider) {
    return new StoreLayout_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(StoreLayout instance) {
    // A fresh get() happens on every injection; whether the same presenter comes back depends on
    // the provider's scope.
    PresentedFrameLayout_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
