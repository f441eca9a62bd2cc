/*
 * Dagger members injector for the relative layout that assigns the protected presenter field,
 * reachable because the injector lives in the same package. injectMembers fetches a presenter from
 * the provider every time it runs and forwards it to the static injectPresenter, which also sets a
 * presenter directly when called alone.
 */
package com.ralmedor.core.view;

import com.ralmedor.core.container.BetterViewPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PresentedRelativeLayout_MembersInjector<T extends BetterViewPresenter>
        implements MembersInjector<PresentedRelativeLayout<T>> {
  public final Provider<T> presenterProvider;

  public PresentedRelativeLayout_MembersInjector(Provider<T> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static <T extends BetterViewPresenter>
      MembersInjector<PresentedRelativeLayout<T>> create(Provider<T> presenterProvider) {
    return new PresentedRelativeLayout_MembersInjector<T>(
        presenterProvider);
  }

  @Override
  public void injectMembers(PresentedRelativeLayout<T> instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static <T extends BetterViewPresenter> void injectPresenter(
      PresentedRelativeLayout<T> instance, T presenter) {
    instance.presenter = presenter;
  }
}
