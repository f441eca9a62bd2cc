/*
 * Builds ReviewsDetailsScreen.Presenter objects from ten dependencies. Each get() hands all ten
 * providers to provideInstance, which pulls one value from each and calls the Presenter
 * constructor. newPresenter does the same for callers that already hold the values. The factory
 * keeps no presenter, so every get() makes a new one, and whether its dependencies are shared
 * depends on how each provider is scoped.
 */
package com.ralmedor.connect.ui.screens.review;

import com.ralmedor.connect.AppPermissions;
import com.ralmedor.connect.data.repository.SessionRepository;
import com.ralmedor.connect.deeplinks.AppNavigator;
import com.ralmedor.connect.testing.IdlingResourceProvider;
import com.ralmedor.connect.ui.core.component.toolbar.ToolbarPresenter;
import com.ralmedor.connect.ui.util.Toaster;
import com.ralmedor.connect.ui.views.reviews.ReviewsRepository;
import com.ralmedor.connect.util.ITracker;
import com.ralmedor.connect.util.InstanceBundlerReviewDetails;
import com.ralmedor.core.component.ResultPublisher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReviewsDetailsScreen_Presenter_Factory implements Factory<ReviewsDetailsScreen.Presenter> {
  /**
   * Each provider field is fixed at construction and read on every get(). The factory never
   * replaces them.
   */
  public final Provider<SessionRepository> sessionRepositoryProvider;

  public final Provider<ToolbarPresenter> toolbarPresenterProvider;

  public final Provider<ResultPublisher> resultPublisherProvider;

  public final Provider<ReviewsRepository> reviewsRepositoryProvider;

  /**
   * The same bundler type is also injected into ReviewsDetailsLayout. The layout and the presenter
   * share one bundler object only if this provider returns the same instance each time.
   */
  public final Provider<InstanceBundlerReviewDetails> instanceBundlerProvider;

  public final Provider<IdlingResourceProvider> idlingResourceProviderProvider;

  public final Provider<ITracker> trackerProvider;

  public final Provider<AppNavigator> appNavigatorProvider;

  public final Provider<AppPermissions> appPermissionsProvider;

  public final Provider<Toaster> toasterProvider;

  public ReviewsDetailsScreen_Presenter_Factory(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<ToolbarPresenter> toolbarPresenterProvider,
      Provider<ResultPublisher> resultPublisherProvider,
      Provider<ReviewsRepository> reviewsRepositoryProvider,
      Provider<InstanceBundlerReviewDetails> instanceBundlerProvider,
      Provider<IdlingResourceProvider> idlingResourceProviderProvider,
      Provider<ITracker> trackerProvider,
      Provider<AppNavigator> appNavigatorProvider,
      Provider<AppPermissions> appPermissionsProvider,
      Provider<Toaster> toasterProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.toolbarPresenterProvider = toolbarPresenterProvider;
    this.resultPublisherProvider = resultPublisherProvider;
    this.reviewsRepositoryProvider = reviewsRepositoryProvider;
    this.instanceBundlerProvider = instanceBundlerProvider;
    this.idlingResourceProviderProvider = idlingResourceProviderProvider;
    this.trackerProvider = trackerProvider;
    this.appNavigatorProvider = appNavigatorProvider;
    this.appPermissionsProvider = appPermissionsProvider;
    this.toasterProvider = toasterProvider;
  }

  /**
   * Does no work of its own. All building happens in provideInstance, so a change to the
   * constructor call there covers both this path and the static one.
   */
  @Override
  public ReviewsDetailsScreen.Presenter get() {
    return provideInstance(
        sessionRepositoryProvider,
        toolbarPresenterProvider,
        resultPublisherProvider,
        reviewsRepositoryProvider,
        instanceBundlerProvider,
        idlingResourceProviderProvider,
        trackerProvider,
        appNavigatorProvider,
        appPermissionsProvider,
        toasterProvider);
  }

  /**
   * Static way to build the factory. The arguments must follow the constructor's order; because
   * all ten provider types differ, a swapped pair fails to compile.
   */
  public static ReviewsDetailsScreen_Presenter_Factory create(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<ToolbarPresenter> toolbarPresenterProvider,
      Provider<ResultPublisher> resultPublisherProvider,
      Provider<ReviewsRepository> reviewsRepositoryProvider,
      Provider<InstanceBundlerReviewDetails> instanceBundlerProvider,
      Provider<IdlingResourceProvider> idlingResourceProviderProvider,
      Provider<ITracker> trackerProvider,
      Provider<AppNavigator> appNavigatorProvider,
      Provider<AppPermissions> appPermissionsProvider,
      Provider<Toaster> toasterProvider) {
    return new ReviewsDetailsScreen_Presenter_Factory(
        sessionRepositoryProvider,
        toolbarPresenterProvider,
        resultPublisherProvider,
        reviewsRepositoryProvider,
        instanceBundlerProvider,
        idlingResourceProviderProvider,
        trackerProvider,
        appNavigatorProvider,
        appPermissionsProvider,
        toasterProvider);
  }

  /**
   * Takes resolved values instead of providers, so no provider is touched. The values go to the
   * Presenter constructor in the same order.
   */
  public static ReviewsDetailsScreen.Presenter newPresenter(
      SessionRepository sessionRepository,
      ToolbarPresenter toolbarPresenter,
      ResultPublisher resultPublisher,
      ReviewsRepository reviewsRepository,
      InstanceBundlerReviewDetails instanceBundler,
      IdlingResourceProvider idlingResourceProvider,
      ITracker tracker,
      AppNavigator appNavigator,
      AppPermissions appPermissions,
      Toaster toaster) {
    return new ReviewsDetailsScreen.Presenter(
        sessionRepository,
        toolbarPresenter,
        resultPublisher,
        reviewsRepository,
        instanceBundler,
        idlingResourceProvider,
        tracker,
        appNavigator,
        appPermissions,
        toaster);
  }

  /**
   * Resolves every provider exactly once per call. Java evaluates the arguments left to right, so
   * the session repository is fetched first and the toaster last. If one get() throws, the later
   * providers are not called and no presenter is made.
   */
  public static ReviewsDetailsScreen.Presenter provideInstance(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<ToolbarPresenter> toolbarPresenterProvider,
      Provider<ResultPublisher> resultPublisherProvider,
      Provider<ReviewsRepository> reviewsRepositoryProvider,
      Provider<InstanceBundlerReviewDetails> instanceBundlerProvider,
      Provider<IdlingResourceProvider> idlingResourceProviderProvider,
      Provider<ITracker> trackerProvider,
      Provider<AppNavigator> appNavigatorProvider,
      Provider<AppPermissions> appPermissionsProvider,
      Provider<Toaster> toasterProvider) {
    // Example: calling get() twice gives two different Presenter objects. Each receives a new
    // ToolbarPresenter unless that provider returns a shared one.
    return new ReviewsDetailsScreen.Presenter(
        sessionRepositoryProvider.get(),
        toolbarPresenterProvider.get(),
        resultPublisherProvider.get(),
        reviewsRepositoryProvider.get(),
        instanceBundlerProvider.get(),
        idlingResourceProviderProvider.get(),
        trackerProvider.get(),
        appNavigatorProvider.get(),
        appPermissionsProvider.get(),
        toasterProvider.get());
  }
}
