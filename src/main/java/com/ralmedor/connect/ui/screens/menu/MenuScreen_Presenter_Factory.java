/*
 * Builds MenuScreen.Presenter for Dagger from six providers covering the drawer, session
 * repository, toolbar, navigator, menu instance bundler and analytics wrapper. get() passes the
 * stored providers to provideInstance, which resolves each one and calls the Presenter
 * constructor. newPresenter does the same from resolved values, and create is the static way to
 * build the factory.
 */
package com.ralmedor.connect.ui.screens.menu;

import com.ralmedor.connect.analytics.AnalyticsRepoWrapper;
import com.ralmedor.connect.bundles.InstanceBundlerMenu;
import com.ralmedor.connect.data.repository.SessionRepository;
import com.ralmedor.connect.deeplinks.AppNavigator;
import com.ralmedor.connect.ui.core.component.toolbar.DrawerPresenter;
import com.ralmedor.connect.ui.core.component.toolbar.ToolbarPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Field order follows the constructor parameters, which begin with the drawer presenter rather
 * than the repository.
 */
public final class MenuScreen_Presenter_Factory implements Factory<MenuScreen.Presenter> {
  public final Provider<DrawerPresenter> drawerPresenterProvider;

  public final Provider<SessionRepository> repositoryProvider;

  public final Provider<ToolbarPresenter> toolbarPresenterProvider;

  public final Provider<AppNavigator> navigatorProvider;

  public final Provider<InstanceBundlerMenu> instanceBundlerProvider;

  public final Provider<AnalyticsRepoWrapper> analyticsRepoWrapperProvider;

  public MenuScreen_Presenter_Factory(
      Provider<DrawerPresenter> drawerPresenterProvider, 
      Provider<SessionRepository> repositoryProvider, 
      Provider<ToolbarPresenter> toolbarPresenterProvider, 
      Provider<AppNavigator> navigatorProvider, 
      Provider<InstanceBundlerMenu> instanceBundlerProvider, 
      Provider<AnalyticsRepoWrapper> analyticsRepoWrapperProvider) {
    this.drawerPresenterProvider = drawerPresenterProvider;
    this.repositoryProvider = repositoryProvider;
    this.toolbarPresenterProvider = toolbarPresenterProvider;
    this.navigatorProvider = navigatorProvider;
    this.instanceBundlerProvider = instanceBundlerProvider;
    this.analyticsRepoWrapperProvider = analyticsRepoWrapperProvider;
  }

  /**
   * Each call resolves all six providers and constructs a fresh presenter; reuse across calls
   * depends on how this factory is scoped where it is wired.
   */
  @Override
  public MenuScreen.Presenter get() {  
    return provideInstance(
        drawerPresenterProvider, repositoryProvider, toolbarPresenterProvider, navigatorProvider, instanceBundlerProvider, analyticsRepoWrapperProvider);
  }

  public static MenuScreen_Presenter_Factory create(
      Provider<DrawerPresenter> drawerPresenterProvider, 
      Provider<SessionRepository> repositoryProvider, 
      Provider<ToolbarPresenter> toolbarPresenterProvider, 
      Provider<AppNavigator> navigatorProvider, 
      Provider<InstanceBundlerMenu> instanceBundlerProvider, 
      Provider<AnalyticsRepoWrapper> analyticsRepoWrapperProvider) {
    return new MenuScreen_Presenter_Factory(drawerPresenterProvider, repositoryProvider, toolbarPresenterProvider, navigatorProvider, instanceBundlerProvider, analyticsRepoWrapperProvider);
  }

  /**
   * Bypasses the providers; arguments must be in constructor order, with drawerPresenter first and
   * analyticsRepoWrapper last.
   */
  public static MenuScreen.Presenter newPresenter(DrawerPresenter drawerPresenter, SessionRepository repository, ToolbarPresenter toolbarPresenter, AppNavigator navigator, InstanceBundlerMenu instanceBundler, AnalyticsRepoWrapper analyticsRepoWrapper) {  
    return new MenuScreen.Presenter(drawerPresenter, repository, toolbarPresenter, navigator, instanceBundler, analyticsRepoWrapper);
  }

  /**
   * Arguments are evaluated left to right, so drawerPresenterProvider.get() runs before
   * repositoryProvider.get(); if any get() throws, the later providers are not called and no
   * presenter is constructed. The resolved values reach the constructor without a null check.
   */
  public static MenuScreen.Presenter provideInstance(Provider<DrawerPresenter> drawerPresenterProvider, Provider<SessionRepository> repositoryProvider, Provider<ToolbarPresenter> toolbarPresenterProvider, Provider<AppNavigator> navigatorProvider, Provider<InstanceBundlerMenu> instanceBundlerProvider, Provider<AnalyticsRepoWrapper> analyticsRepoWrapperProvider) {  
    return new MenuScreen.Presenter(drawerPresenterProvider.get(), repositoryProvider.get(), toolbarPresenterProvider.get(), navigatorProvider.get(), instanceBundlerProvider.get(), analyticsRepoWrapperProvider.get());
  }
}
