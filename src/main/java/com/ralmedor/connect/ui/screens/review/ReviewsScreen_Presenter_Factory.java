/*
 * Builds ReviewsScreen.Presenter objects from nine providers. get delegates to provideInstance,
 * which calls each provider's get once and passes the results positionally to the Presenter
 * constructor. newPresenter skips the providers and takes already-resolved dependencies. Only the
 * providers are stored, so every get call constructs a new Presenter. Whether two presenters share
 * a dependency instance depends on how each provider is scoped.
 */
package com.ralmedor.connect.ui.screens.review;

import com.ralmedor.connect.analytics.AnalyticsRepoWrapper;
import com.ralmedor.connect.data.repository.SessionRepository;
import com.ralmedor.connect.deeplinks.AppNavigator;
import com.ralmedor.connect.testing.IdlingResourceProvider;
import com.ralmedor.connect.ui.core.component.toolbar.DrawerPresenter;
import com.ralmedor.connect.ui.core.component.toolbar.ToolbarPresenter;
import com.ralmedor.connect.ui.screens.review.ReviewsScreen.Presenter;
import com.ralmedor.connect.ui.views.reviews.ReviewsRepository;
import com.ralmedor.connect.util.InstanceBundlerReviewsScreen;
import com.ralmedor.core.component.ResultPublisher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReviewsScreen_Presenter_Factory implements Factory<Presenter> {
   /**
    * The nine providers are stored unresolved. Each is asked for its instance only when get is
    * called, never at factory construction.
    */
   public final Provider<DrawerPresenter> drawerPresenterProvider;
   public final Provider<SessionRepository> sessionRepositoryProvider;
   public final Provider<ToolbarPresenter> toolbarPresenterProvider;
   public final Provider<ResultPublisher> resultPublisherProvider;
   public final Provider<ReviewsRepository> reviewsRepositoryProvider;
   public final Provider<InstanceBundlerReviewsScreen> instanceBundlerProvider;
   public final Provider<IdlingResourceProvider> idlingResourceProviderProvider;
   public final Provider<AppNavigator> appNavigatorProvider;
   public final Provider<AnalyticsRepoWrapper> analyticsRepoWrapperProvider;

   /**
    * Each provider has a distinct type argument, so swapping two parameters here or in create
    * fails to compile instead of wiring the wrong dependency.
    */
   public ReviewsScreen_Presenter_Factory(Provider<DrawerPresenter> drawerPresenterProvider, Provider<SessionRepository> sessionRepositoryProvider, Provider<ToolbarPresenter> toolbarPresenterProvider, Provider<ResultPublisher> resultPublisherProvider, Provider<ReviewsRepository> reviewsRepositoryProvider, Provider<InstanceBundlerReviewsScreen> instanceBundlerProvider, Provider<IdlingResourceProvider> idlingResourceProviderProvider, Provider<AppNavigator> appNavigatorProvider, Provider<AnalyticsRepoWrapper> analyticsRepoWrapperProvider) {
      this.drawerPresenterProvider = drawerPresenterProvider;
      this.sessionRepositoryProvider = sessionRepositoryProvider;
      this.toolbarPresenterProvider = toolbarPresenterProvider;
      this.resultPublisherProvider = resultPublisherProvider;
      this.reviewsRepositoryProvider = reviewsRepositoryProvider;
      this.instanceBundlerProvider = instanceBundlerProvider;
      this.idlingResourceProviderProvider = idlingResourceProviderProvider;
      this.appNavigatorProvider = appNavigatorProvider;
      this.analyticsRepoWrapperProvider = analyticsRepoWrapperProvider;
   }

   @Override
   public Presenter get() {
      // Pure delegation; all construction logic lives in the static provideInstance.
      return provideInstance(this.drawerPresenterProvider, this.sessionRepositoryProvider, this.toolbarPresenterProvider, this.resultPublisherProvider, this.reviewsRepositoryProvider, this.instanceBundlerProvider, this.idlingResourceProviderProvider, this.appNavigatorProvider, this.analyticsRepoWrapperProvider);
   }

   public static Presenter provideInstance(Provider<DrawerPresenter> drawerPresenterProvider, Provider<SessionRepository> sessionRepositoryProvider, Provider<ToolbarPresenter> toolbarPresenterProvider, Provider<ResultPublisher> resultPublisherProvider, Provider<ReviewsRepository> reviewsRepositoryProvider, Provider<InstanceBundlerReviewsScreen> instanceBundlerProvider, Provider<IdlingResourceProvider> idlingResourceProviderProvider, Provider<AppNavigator> appNavigatorProvider, Provider<AnalyticsRepoWrapper> analyticsRepoWrapperProvider) {
      // Java evaluates these arguments left to right, so providers are resolved in this order:
      // drawer, session, toolbar, result publisher, reviews repository, instance bundler, idling
      // resource, navigator, analytics. If any provider throws, the later ones are never asked and
      // no Presenter is created.
      return new Presenter(drawerPresenterProvider.get(), sessionRepositoryProvider.get(), toolbarPresenterProvider.get(), resultPublisherProvider.get(), reviewsRepositoryProvider.get(), instanceBundlerProvider.get(), idlingResourceProviderProvider.get(), appNavigatorProvider.get(), analyticsRepoWrapperProvider.get());
   }

   /**
    * Static equivalent of the constructor; it stores the providers without resolving them.
    */
   public static ReviewsScreen_Presenter_Factory create(Provider<DrawerPresenter> drawerPresenterProvider, Provider<SessionRepository> sessionRepositoryProvider, Provider<ToolbarPresenter> toolbarPresenterProvider, Provider<ResultPublisher> resultPublisherProvider, Provider<ReviewsRepository> reviewsRepositoryProvider, Provider<InstanceBundlerReviewsScreen> instanceBundlerProvider, Provider<IdlingResourceProvider> idlingResourceProviderProvider, Provider<AppNavigator> appNavigatorProvider, Provider<AnalyticsRepoWrapper> analyticsRepoWrapperProvider) {
      return new ReviewsScreen_Presenter_Factory(drawerPresenterProvider, sessionRepositoryProvider, toolbarPresenterProvider, resultPublisherProvider, reviewsRepositoryProvider, instanceBundlerProvider, idlingResourceProviderProvider, appNavigatorProvider, analyticsRepoWrapperProvider);
   }

   /**
    * Takes instances directly and does no null checks. Use it when the caller already holds every
    * dependency.
    */
   public static Presenter newPresenter(DrawerPresenter drawerPresenter, SessionRepository sessionRepository, ToolbarPresenter toolbarPresenter, ResultPublisher resultPublisher, ReviewsRepository reviewsRepository, InstanceBundlerReviewsScreen instanceBundler, IdlingResourceProvider idlingResourceProvider, AppNavigator appNavigator, AnalyticsRepoWrapper analyticsRepoWrapper) {
      return new Presenter(drawerPresenter, sessionRepository, toolbarPresenter, resultPublisher, reviewsRepository, instanceBundler, idlingResourceProvider, appNavigator, analyticsRepoWrapper);
   }
}
