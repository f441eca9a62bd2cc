/*
 * Builds ReportsScreen.Presenter objects for Dagger from five dependencies: drawer and toolbar
 * presenters, the session repository, the app navigator and the analytics wrapper. The instance
 * form holds the providers and resolves them on each get. The static provideInstance does the same
 * for callers that hold only providers, and newPresenter serves callers that already hold resolved
 * objects. All three paths end in the same constructor, with arguments in the same order.
 */
package com.ralmedor.connect.ui.screens.salesreport;

import com.ralmedor.connect.analytics.AnalyticsRepoWrapper;
import com.ralmedor.connect.data.repository.SessionRepository;
import com.ralmedor.connect.deeplinks.AppNavigator;
import com.ralmedor.connect.ui.core.component.toolbar.DrawerPresenter;
import com.ralmedor.connect.ui.core.component.toolbar.ToolbarPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportsScreen_Presenter_Factory implements Factory<ReportsScreen.Presenter> {
  public final Provider<DrawerPresenter> drawerPresenterProvider;

  public final Provider<SessionRepository> sessionRepositoryProvider;

  public final Provider<ToolbarPresenter> toolbarPresenterProvider;

  public final Provider<AppNavigator> navigatorProvider;

  public final Provider<AnalyticsRepoWrapper> analyticsRepoWrapperProvider;

  public ReportsScreen_Presenter_Factory(
      Provider<DrawerPresenter> drawerPresenterProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<ToolbarPresenter> toolbarPresenterProvider,
      Provider<AppNavigator> navigatorProvider,
      Provider<AnalyticsRepoWrapper> analyticsRepoWrapperProvider) {
    this.drawerPresenterProvider = drawerPresenterProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.toolbarPresenterProvider = toolbarPresenterProvider;
    this.navigatorProvider = navigatorProvider;
    this.analyticsRepoWrapperProvider = analyticsRepoWrapperProvider;
  }

  @Override
  public ReportsScreen.Presenter get() {
    // Every get call resolves each provider again and constructs a new Presenter, so this factory
    // keeps no instance between calls.
    return provideInstance(
        drawerPresenterProvider,
        sessionRepositoryProvider,
        toolbarPresenterProvider,
        navigatorProvider,
        analyticsRepoWrapperProvider);
  }

  public static ReportsScreen.Presenter provideInstance(
      Provider<DrawerPresenter> drawerPresenterProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<ToolbarPresenter> toolbarPresenterProvider,
      Provider<AppNavigator> navigatorProvider,
      Provider<AnalyticsRepoWrapper> analyticsRepoWrapperProvider) {
    // Providers are resolved in this order, drawer first and analytics last, matching the
    // Presenter constructor's parameter order.
    return new ReportsScreen.Presenter(
        drawerPresenterProvider.get(),
        sessionRepositoryProvider.get(),
        toolbarPresenterProvider.get(),
        navigatorProvider.get(),
        analyticsRepoWrapperProvider.get());
  }

  /**
   * Only stores the providers; none of them is resolved until get is called.
   */
  public static ReportsScreen_Presenter_Factory create(
      Provider<DrawerPresenter> drawerPresenterProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<ToolbarPresenter> toolbarPresenterProvider,
      Provider<AppNavigator> navigatorProvider,
      Provider<AnalyticsRepoWrapper> analyticsRepoWrapperProvider) {
    return new ReportsScreen_Presenter_Factory(
        drawerPresenterProvider,
        sessionRepositoryProvider,
        toolbarPresenterProvider,
        navigatorProvider,
        analyticsRepoWrapperProvider);
  }

  /**
   * Takes dependencies that are already resolved instead of providers, and builds the Presenter
   * without touching any provider.
   */
  public static ReportsScreen.Presenter newPresenter(
      DrawerPresenter drawerPresenter,
      SessionRepository sessionRepository,
      ToolbarPresenter toolbarPresenter,
      AppNavigator navigator,
      AnalyticsRepoWrapper analyticsRepoWrapper) {
    return new ReportsScreen.Presenter(
        drawerPresenter, sessionRepository, toolbarPresenter, navigator, analyticsRepoWrapper);
  }
}
