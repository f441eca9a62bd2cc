/*
 * Dagger members injector for the linear layout that writes the protected presenter field
 * directly, which works because both classes share a package. Each injectMembers call pulls a
 * presenter from the provider and hands it to the static injectPresenter, which can also be called
 * on its own to set a presenter.
 */
package com.ralmedor.core.view;

import com.ralmedor.core.container.BetterViewPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PresentedLinearLayout_MembersInjector<T extends BetterViewPresenter>
        implements MembersInjector<PresentedLinearLayout<T>> {
  public final Provider<T> presenterProvider;

  public PresentedLinearLayout_MembersInjector(Provider<T> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static <T extends BetterViewPresenter>
      MembersInjector<PresentedLinearLayout<T>> create(Provider<T> presenterProvider) {
    return new PresentedLinearLayout_MembersInjector<T>(
        presenterProvider);
  }

  @Override
  public void injectMembers(PresentedLinearLayout<T> instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static <T extends BetterViewPresenter> void injectPresenter(
      PresentedLinearLayout<T> instance, T presenter) {
    instance.presenter = presenter;
  }
}
