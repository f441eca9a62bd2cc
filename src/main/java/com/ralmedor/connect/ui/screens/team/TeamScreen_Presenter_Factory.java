/*
 * Builds TeamScreen.Presenter instances for Dagger from five providers: a drawer presenter,
 * session repository, toolbar presenter, app navigator and analytics wrapper. get() routes through
 * the static provideInstance, which resolves each provider and passes the values in the Presenter
 * constructor's order. create() wraps the providers in a new factory, while newPresenter builds a
 * presenter directly from dependencies that are already resolved.
 */
package com.ralmedor.connect.ui.screens.team;

import com.ralmedor.connect.analytics.AnalyticsRepoWrapper;
import com.ralmedor.connect.data.repository.SessionRepository;
import com.ralmedor.connect.deeplinks.AppNavigator;
import com.ralmedor.connect.ui.core.component.toolbar.DrawerPresenter;
import com.ralmedor.connect.ui.core.component.toolbar.ToolbarPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TeamScreen_Presenter_Factory implements Factory<TeamScreen.Presenter> {
  /**
   * Provider fields are set once in the constructor and only read when a presenter is built, so
   * each provider is asked for a value every time get() runs.
   */
  public final Provider<DrawerPresenter> drawerPresenterProvider;

  public final Provider<SessionRepository> sessionRepositoryProvider;

  public final Provider<ToolbarPresenter> toolbarPresenterProvider;

  public final Provider<AppNavigator> appNavigatorProvider;

  public final Provider<AnalyticsRepoWrapper> analyticsRepoWrapperProvider;

  public TeamScreen_Presenter_Factory(Provider<DrawerPresenter> drawerPresenterProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<ToolbarPresenter> toolbarPresenterProvider, 
      Provider<AppNavigator> appNavigatorProvider,
      Provider<AnalyticsRepoWrapper> analyticsRepoWrapperProvider) {
    this.drawerPresenterProvider = drawerPresenterProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.toolbarPresenterProvider = toolbarPresenterProvider;
    this.appNavigatorProvider = appNavigatorProvider;
    this.analyticsRepoWrapperProvider = analyticsRepoWrapperProvider;
  }

  @Override
  public TeamScreen.Presenter get() {
    // Delegates to the static form so the factory instance and callers holding only providers
    // share one construction path.
    return provideInstance(drawerPresenterProvider, sessionRepositoryProvider,
        toolbarPresenterProvider, appNavigatorProvider, analyticsRepoWrapperProvider);
  }

  public static TeamScreen.Presenter provideInstance(
      Provider<DrawerPresenter> drawerPresenterProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<ToolbarPresenter> toolbarPresenterProvider,
      Provider<AppNavigator> appNavigatorProvider,
      Provider<AnalyticsRepoWrapper> analyticsRepoWrapperProvider) {
    // Argument order must match the Presenter constructor exactly: drawer, session, toolbar,
    // navigator, analytics; all five types differ, so a swapped pair would fail to compile.
    return new TeamScreen.Presenter(drawerPresenterProvider.get(), sessionRepositoryProvider.get(),
        toolbarPresenterProvider.get(), appNavigatorProvider.get(), 
        analyticsRepoWrapperProvider.get());
  }

  public static TeamScreen_Presenter_Factory create(
      Provider<DrawerPresenter> drawerPresenterProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<ToolbarPresenter> toolbarPresenterProvider,
      Provider<AppNavigator> appNavigatorProvider,
      Provider<AnalyticsRepoWrapper> analyticsRepoWrapperProvider) {
    return new TeamScreen_Presenter_Factory(drawerPresenterProvider, sessionRepositoryProvider,
        toolbarPresenterProvider, appNavigatorProvider, analyticsRepoWrapperProvider);
  }

  /**
   * Skips providers entirely, for callers that already hold the resolved dependencies.
   */
  public static TeamScreen.Presenter newPresenter(DrawerPresenter drawerPresenter,
      SessionRepository sessionRepository, ToolbarPresenter toolbarPresenter,
      AppNavigator appNavigator, AnalyticsRepoWrapper analyticsRepoWrapper) {
    return new TeamScreen.Presenter(drawerPresenter, sessionRepository, toolbarPresenter,
          appNavigator, analyticsRepoWrapper);
  }
}
