/*
 * Injects only the presenter into a ReviewsReplyLayout, handing it to the PresentedFrameLayout
 * base injector.
 */
package com.ralmedor.connect.ui.screens.review;

import com.ralmedor.core.view.PresentedFrameLayout_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReviewsReplyLayout_MembersInjector implements MembersInjector<ReviewsReplyLayout> {
  public final Provider<ReviewsReplyScreen.Presenter> presenterProvider;

  public ReviewsReplyLayout_MembersInjector(
      Provider<ReviewsReplyScreen.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ReviewsReplyLayout> create(
      Provider<ReviewsReplyScreen.Presenter> presenterProvider) {
    return new ReviewsReplyLayout_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ReviewsReplyLayout instance) {
    // Calls the provider's get() once per call. Each layout receives whatever presenter the
    // provider returns at that moment, which is a shared one only if the provider is scoped.
    PresentedFrameLayout_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
