/*
 * Builds SalonDetailsScreen.Presenter instances from five dependencies. The instance get() and the
 * static provideInstance each pull one value from every provider, in constructor order, and then
 * call the constructor. newPresenter takes values that are already resolved, for callers that hold
 * them. The only state is the five providers, which are fixed at construction, and create is a
 * plain wrapper over the constructor.
 */
package com.ralmedor.connect.ui.screens.salon_details;

import com.ralmedor.connect.bundles.InstanceBundlerSalonDetails;
import com.ralmedor.connect.data.repository.SessionRepository;
import com.ralmedor.connect.deeplinks.AppNavigator;
import com.ralmedor.connect.ui.core.component.toolbar.DrawerPresenter;
import com.ralmedor.connect.ui.core.component.toolbar.ToolbarPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SalonDetailsScreen_Presenter_Factory implements Factory<SalonDetailsScreen.Presenter> {
  public final Provider<DrawerPresenter> drawerPresenterProvider;

  public final Provider<SessionRepository> sessionRepositoryProvider;

  public final Provider<ToolbarPresenter> toolbarPresenterProvider;

  public final Provider<AppNavigator> appNavigatorProvider;

  public final Provider<InstanceBundlerSalonDetails> instanceBundlerProvider;

  /**
   * Providers are stored unresolved, so no dependency is created until a presenter is built.
   */
  public SalonDetailsScreen_Presenter_Factory(Provider<DrawerPresenter> drawerPresenterProvider, Provider<SessionRepository> sessionRepositoryProvider, Provider<ToolbarPresenter> toolbarPresenterProvider, Provider<AppNavigator> appNavigatorProvider, Provider<InstanceBundlerSalonDetails> instanceBundlerProvider) {
    this.drawerPresenterProvider = drawerPresenterProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.toolbarPresenterProvider = toolbarPresenterProvider;
    this.appNavigatorProvider = appNavigatorProvider;
    this.instanceBundlerProvider = instanceBundlerProvider;
  }

  @Override
  public SalonDetailsScreen.Presenter get() {  
    // Arguments are evaluated left to right, so the drawer presenter provider is called first and
    // the bundler provider last. Each call to get() builds a new Presenter and asks every provider
    // again.
    return new SalonDetailsScreen.Presenter(
        drawerPresenterProvider.get(), 
        sessionRepositoryProvider.get(), 
        toolbarPresenterProvider.get(), 
        appNavigatorProvider.get(), 
        instanceBundlerProvider.get());
  }

  public static SalonDetailsScreen_Presenter_Factory create(Provider<DrawerPresenter> drawerPresenterProvider, Provider<SessionRepository> sessionRepositoryProvider, Provider<ToolbarPresenter> toolbarPresenterProvider, Provider<AppNavigator> appNavigatorProvider, Provider<InstanceBundlerSalonDetails> instanceBundlerProvider) {
    return new SalonDetailsScreen_Presenter_Factory(drawerPresenterProvider, sessionRepositoryProvider, toolbarPresenterProvider, appNavigatorProvider, instanceBundlerProvider);
  }

  /**
   * Makes the same constructor call as get(), but with values already resolved, so no provider is
   * touched.
   */
  public static SalonDetailsScreen.Presenter newPresenter(DrawerPresenter drawerPresenter, SessionRepository sessionRepository, ToolbarPresenter toolbarPresenter, AppNavigator appNavigator, InstanceBundlerSalonDetails instanceBundler) {
    return new SalonDetailsScreen.Presenter(drawerPresenter, sessionRepository, toolbarPresenter, appNavigator, instanceBundler);
  }

  /**
   * Static twin of get() for callers that hold providers but no factory instance. Its argument
   * order matches get() exactly, so a change to the Presenter constructor must be made in get(),
   * newPresenter and here.
   */
  public static SalonDetailsScreen.Presenter provideInstance(Provider<DrawerPresenter> drawerPresenterProvider, Provider<SessionRepository> sessionRepositoryProvider, Provider<ToolbarPresenter> toolbarPresenterProvider, Provider<AppNavigator> appNavigatorProvider, Provider<InstanceBundlerSalonDetails> instanceBundlerProvider) {
    return new SalonDetailsScreen.Presenter(
        drawerPresenterProvider.get(), 
        sessionRepositoryProvider.get(), 
        toolbarPresenterProvider.get(), 
        appNavigatorProvider.get(), 
        instanceBundlerProvider.get());
  }
}
