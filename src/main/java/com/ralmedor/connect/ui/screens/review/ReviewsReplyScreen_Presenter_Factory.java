/*
 * Builds ReviewsReplyScreen.Presenter objects from seven dependencies. get() hands the providers
 * to provideInstance, which takes one value from each and calls the constructor; newPresenter does
 * the same with values already in hand. Every get() returns a new presenter. Because that
 * constructor reads the review from the bundler, the bundler provider must already hold the
 * screen's review when get() runs.
 */
package com.ralmedor.connect.ui.screens.review;

import com.ralmedor.connect.data.repository.SessionRepository;
import com.ralmedor.connect.ui.core.component.ErrorDialogPresenter;
import com.ralmedor.connect.ui.core.component.toolbar.ToolbarPresenter;
import com.ralmedor.connect.ui.views.reviews.ReviewsRepository;
import com.ralmedor.connect.util.ITracker;
import com.ralmedor.connect.util.InstanceBundlerReviewReply;
import com.ralmedor.core.component.ResultPublisher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReviewsReplyScreen_Presenter_Factory implements Factory<ReviewsReplyScreen.Presenter> {
  public final Provider<SessionRepository> sessionRepositoryProvider;

  public final Provider<ToolbarPresenter> toolbarPresenterProvider;

  public final Provider<ErrorDialogPresenter> errorDialogPresenterProvider;

  public final Provider<ReviewsRepository> reviewsRepositoryProvider;

  public final Provider<ResultPublisher> resultPublisherProvider;

  /**
   * In ReviewsReplyScreen, this type comes from Module.provideReview, which returns the screen's
   * own bundler.
   */
  public final Provider<InstanceBundlerReviewReply> instanceBundlerProvider;

  public final Provider<ITracker> trackerProvider;

  public ReviewsReplyScreen_Presenter_Factory(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<ToolbarPresenter> toolbarPresenterProvider,
      Provider<ErrorDialogPresenter> errorDialogPresenterProvider,
      Provider<ReviewsRepository> reviewsRepositoryProvider,
      Provider<ResultPublisher> resultPublisherProvider,
      Provider<InstanceBundlerReviewReply> instanceBundlerProvider,
      Provider<ITracker> trackerProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.toolbarPresenterProvider = toolbarPresenterProvider;
    this.errorDialogPresenterProvider = errorDialogPresenterProvider;
    this.reviewsRepositoryProvider = reviewsRepositoryProvider;
    this.resultPublisherProvider = resultPublisherProvider;
    this.instanceBundlerProvider = instanceBundlerProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public ReviewsReplyScreen.Presenter get() {
    // No logic here. All construction is in provideInstance, so the instance path and the static
    // path cannot drift apart.
    return provideInstance(
        sessionRepositoryProvider,
        toolbarPresenterProvider,
        errorDialogPresenterProvider,
        reviewsRepositoryProvider,
        resultPublisherProvider,
        instanceBundlerProvider,
        trackerProvider);
  }

  /**
   * The arguments must follow the constructor's order. All seven provider types differ, so a
   * swapped pair fails to compile.
   */
  public static ReviewsReplyScreen_Presenter_Factory create(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<ToolbarPresenter> toolbarPresenterProvider,
      Provider<ErrorDialogPresenter> errorDialogPresenterProvider,
      Provider<ReviewsRepository> reviewsRepositoryProvider,
      Provider<ResultPublisher> resultPublisherProvider,
      Provider<InstanceBundlerReviewReply> instanceBundlerProvider,
      Provider<ITracker> trackerProvider) {
    return new ReviewsReplyScreen_Presenter_Factory(
        sessionRepositoryProvider,
        toolbarPresenterProvider,
        errorDialogPresenterProvider,
        reviewsRepositoryProvider,
        resultPublisherProvider,
        instanceBundlerProvider,
        trackerProvider);
  }

  /**
   * Skips the providers entirely and builds from resolved values, in the same order as the
   * Presenter constructor.
   */
  public static ReviewsReplyScreen.Presenter newPresenter(
      SessionRepository sessionRepository,
      ToolbarPresenter toolbarPresenter,
      ErrorDialogPresenter errorDialogPresenter,
      ReviewsRepository reviewsRepository,
      ResultPublisher resultPublisher,
      InstanceBundlerReviewReply instanceBundler,
      ITracker tracker) {
    return new ReviewsReplyScreen.Presenter(
        sessionRepository,
        toolbarPresenter,
        errorDialogPresenter,
        reviewsRepository,
        resultPublisher,
        instanceBundler,
        tracker);
  }

  /**
   * Calls each provider once, left to right, from the session repository to the tracker. If one
   * throws, the remaining providers are skipped and no presenter is built.
   */
  public static ReviewsReplyScreen.Presenter provideInstance(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<ToolbarPresenter> toolbarPresenterProvider,
      Provider<ErrorDialogPresenter> errorDialogPresenterProvider,
      Provider<ReviewsRepository> reviewsRepositoryProvider,
      Provider<ResultPublisher> resultPublisherProvider,
      Provider<InstanceBundlerReviewReply> instanceBundlerProvider,
      Provider<ITracker> trackerProvider) {
    // Example: two get() calls yield two presenters, and each builds its own ReviewsReplyerImpl in
    // its constructor. The repositories are shared only if their providers return shared objects.
    return new ReviewsReplyScreen.Presenter(
        sessionRepositoryProvider.get(),
        toolbarPresenterProvider.get(),
        errorDialogPresenterProvider.get(),
        reviewsRepositoryProvider.get(),
        resultPublisherProvider.get(),
        instanceBundlerProvider.get(),
        trackerProvider.get());
  }
}
