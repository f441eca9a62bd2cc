/*
 * Fills the injectable fields of a ReviewsDetailsLayout from three providers that are held since
 * construction. Each injectMembers call takes one value from each provider. It hands the presenter
 * to the scroll-view base injector, then writes the instance bundler and the tracker straight into
 * the layout's fields.
 */
package com.ralmedor.connect.ui.screens.review;

import com.ralmedor.connect.util.ITracker;
import com.ralmedor.connect.util.InstanceBundlerReviewDetails;
import com.ralmedor.core.view.PresentedScrollView_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReviewsDetailsLayout_MembersInjector implements MembersInjector<ReviewsDetailsLayout> {
  public final Provider<ReviewsDetailsScreen.Presenter> presenterProvider;

  public final Provider<InstanceBundlerReviewDetails> instanceBundlerProvider;

  public final Provider<ITracker> trackerProvider;

  public ReviewsDetailsLayout_MembersInjector(
      Provider<ReviewsDetailsScreen.Presenter> presenterProvider,
      Provider<InstanceBundlerReviewDetails> instanceBundlerProvider,
      Provider<ITracker> trackerProvider) {
    this.presenterProvider = presenterProvider;
    this.instanceBundlerProvider = instanceBundlerProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<ReviewsDetailsLayout> create(
      Provider<ReviewsDetailsScreen.Presenter> presenterProvider,
      Provider<InstanceBundlerReviewDetails> instanceBundlerProvider,
      Provider<ITracker> trackerProvider) {
    return new ReviewsDetailsLayout_MembersInjector(
        presenterProvider, instanceBundlerProvider, trackerProvider);
  }

  @Override
  public void injectMembers(ReviewsDetailsLayout instance) {
    // The presenter is set through PresentedScrollView_MembersInjector because that base injector
    // owns the field. The two fields below are written after it, so the order is presenter,
    // bundler, tracker.
    PresentedScrollView_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectInstanceBundler(instance, instanceBundlerProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  public static void injectInstanceBundler(
      ReviewsDetailsLayout instance, InstanceBundlerReviewDetails instanceBundler) {
    // A plain field write with no null check. Because the method is static, other code can set the
    // field without an injector object.
    instance.instanceBundler = instanceBundler;
  }

  public static void injectTracker(ReviewsDetailsLayout instance, ITracker tracker) {
    instance.tracker = tracker;
  }
}
