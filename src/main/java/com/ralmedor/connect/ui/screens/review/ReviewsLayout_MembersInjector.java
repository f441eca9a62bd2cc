/*
 * Injects a ReviewsLayout with its presenter and a Toaster, taking one value from each provider on
 * every injectMembers call.
 */
package com.ralmedor.connect.ui.screens.review;

import com.ralmedor.connect.ui.util.Toaster;
import com.ralmedor.core.view.PresentedFrameLayout_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReviewsLayout_MembersInjector implements MembersInjector<ReviewsLayout> {
  public final Provider<ReviewsScreen.Presenter> presenterProvider;

  public final Provider<Toaster> toasterProvider;

  public ReviewsLayout_MembersInjector(
      Provider<ReviewsScreen.Presenter> presenterProvider, Provider<Toaster> toasterProvider) {
    this.presenterProvider = presenterProvider;
    this.toasterProvider = toasterProvider;
  }

  public static MembersInjector<ReviewsLayout> create(
      Provider<ReviewsScreen.Presenter> presenterProvider, Provider<Toaster> toasterProvider) {
    return new ReviewsLayout_MembersInjector(presenterProvider, toasterProvider);
  }

  @Override
  public void injectMembers(ReviewsLayout instance) {
    // The presenter goes through the PresentedFrameLayout base injector first; the Toaster field
    // is then written by this class.
    PresentedFrameLayout_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectToaster(instance, toasterProvider.get());
  }

  public static void injectToaster(ReviewsLayout instance, Toaster toaster) {
    // A direct field write with no null check. Because it is static, it can be called without an
    // injector object.
    instance.toaster = toaster;
  }
}
