/*
 * Produces LoginScreen.Presenter instances for Dagger from fourteen providers kept in public final
 * fields. The constructor and create only store the providers and resolve none of them. Each call
 * to get goes through provideInstance, which asks every provider for a value in argument order and
 * passes the values to a new presenter. Because the providers are asked again on every call,
 * whether two presenters share a dependency depends on how each provider is scoped, not on this
 * class. A provider that throws makes get fail; building the factory does not.
 */
package com.ralmedor.connect.ui.screens.login;

import com.ralmedor.connect.LoginSuggester;
import com.ralmedor.connect.LoginWatcher;
import com.ralmedor.connect.analytics.AnalyticsRepoWrapper;
import com.ralmedor.connect.bundles.InstanceBundlerLoginScreen;
import com.ralmedor.connect.data.repository.OrderRepository;
import com.ralmedor.connect.data.repository.SessionRepository;
import com.ralmedor.connect.data.repository.SessionRepositorySupport;
import com.ralmedor.connect.testing.IdlingResourceProvider;
import com.ralmedor.connect.ui.core.component.ErrorDialogPresenter;
import com.ralmedor.connect.ui.core.component.toolbar.DrawerPresenter;
import com.ralmedor.connect.ui.core.component.toolbar.ToolbarPresenter;
import com.ralmedor.connect.util.ExternalServiceLauncher;
import com.ralmedor.connect.util.ITracker;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds LoginScreen.Presenter. The argument order matches its constructor.
 */
public final class LoginScreen_Presenter_Factory implements Factory<LoginScreen.Presenter> {
  /**
   * Each provider is stored as given and is asked for a value only when a presenter is built.
   */
  public final Provider<SessionRepository> sessionRepositoryProvider;

  public final Provider<SessionRepositorySupport> sessionRepositorySupportProvider;

  public final Provider<OrderRepository> orderRepositoryProvider;

  public final Provider<ToolbarPresenter> toolbarPresenterProvider;

  /**
   * Supplies the ExternalServiceLauncher, the fifth constructor argument.
   */
  public final Provider<ExternalServiceLauncher> externalServiceLauncherProvider;

  public final Provider<ErrorDialogPresenter> errorDialogPresenterProvider;

  public final Provider<DrawerPresenter> drawerPresenterProvider;

  public final Provider<LoginWatcher> loginWatcherProvider;

  /**
   * Supplies a plain String, the ninth constructor argument. It is the only String among the
   * dependencies.
   */
  public final Provider<String> versionNameProvider;

  public final Provider<LoginSuggester> loginSuggesterProvider;

  /**
   * The field name repeats "Provider" because the wrapped type, IdlingResourceProvider, already
   * ends in it.
   */
  public final Provider<IdlingResourceProvider> idlingResourceProviderProvider;

  public final Provider<ITracker> trackerProvider;

  /**
   * Supplies the login screen's bundler, the thirteenth constructor argument.
   */
  public final Provider<InstanceBundlerLoginScreen> instanceBundlerProvider;

  /**
   * Supplies the last constructor argument.
   */
  public final Provider<AnalyticsRepoWrapper> analyticsRepoWrapperProvider;

  /**
   * Nothing is checked here. A null provider is stored and fails with a NullPointerException only
   * when get reaches it.
   */
  public LoginScreen_Presenter_Factory(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<SessionRepositorySupport> sessionRepositorySupportProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<ToolbarPresenter> toolbarPresenterProvider,
      Provider<ExternalServiceLauncher> externalServiceLauncherProvider,
      Provider<ErrorDialogPresenter> errorDialogPresenterProvider,
      Provider<DrawerPresenter> drawerPresenterProvider,
      Provider<LoginWatcher> loginWatcherProvider,
      Provider<String> versionNameProvider,
      Provider<LoginSuggester> loginSuggesterProvider,
      Provider<IdlingResourceProvider> idlingResourceProviderProvider,
      Provider<ITracker> trackerProvider,
      Provider<InstanceBundlerLoginScreen> instanceBundlerProvider,
      Provider<AnalyticsRepoWrapper> analyticsRepoWrapperProvider) {
    // The order of these assignments has no effect; only the argument order in provideInstance
    // matters.
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.sessionRepositorySupportProvider = sessionRepositorySupportProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.toolbarPresenterProvider = toolbarPresenterProvider;
    this.externalServiceLauncherProvider = externalServiceLauncherProvider;
    this.errorDialogPresenterProvider = errorDialogPresenterProvider;
    this.drawerPresenterProvider = drawerPresenterProvider;
    this.loginWatcherProvider = loginWatcherProvider;
    this.versionNameProvider = versionNameProvider;
    this.loginSuggesterProvider = loginSuggesterProvider;
    this.idlingResourceProviderProvider = idlingResourceProviderProvider;
    this.trackerProvider = trackerProvider;
    this.instanceBundlerProvider = instanceBundlerProvider;
    this.analyticsRepoWrapperProvider = analyticsRepoWrapperProvider;
  }

  /**
   * Every call builds a new presenter, and the factory caches nothing between calls.
   */
  @Override
  public LoginScreen.Presenter get() {
    // Forwards the stored providers to the static method, so the same construction path also works
    // without a factory instance.
    return provideInstance(
        sessionRepositoryProvider,
        sessionRepositorySupportProvider,
        orderRepositoryProvider,
        toolbarPresenterProvider,
        externalServiceLauncherProvider,
        errorDialogPresenterProvider,
        drawerPresenterProvider,
        loginWatcherProvider,
        versionNameProvider,
        loginSuggesterProvider,
        idlingResourceProviderProvider,
        trackerProvider,
        instanceBundlerProvider,
        analyticsRepoWrapperProvider);
  }

  /**
   * Java evaluates arguments from left to right, so the providers are asked in list order. If one
   * throws, the providers after it are not asked, and no presenter is built.
   */
  public static LoginScreen.Presenter provideInstance(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<SessionRepositorySupport> sessionRepositorySupportProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<ToolbarPresenter> toolbarPresenterProvider,
      Provider<ExternalServiceLauncher> externalServiceLauncherProvider,
      Provider<ErrorDialogPresenter> errorDialogPresenterProvider,
      Provider<DrawerPresenter> drawerPresenterProvider,
      Provider<LoginWatcher> loginWatcherProvider,
      Provider<String> versionNameProvider,
      Provider<LoginSuggester> loginSuggesterProvider,
      Provider<IdlingResourceProvider> idlingResourceProviderProvider,
      Provider<ITracker> trackerProvider,
      Provider<InstanceBundlerLoginScreen> instanceBundlerProvider,
      Provider<AnalyticsRepoWrapper> analyticsRepoWrapperProvider) {
    // Positions must match the presenter's constructor. The compiler checks only the types, and
    // each type occurs just once in this list, so a swapped pair of arguments would not compile.
    return new LoginScreen.Presenter(
        sessionRepositoryProvider.get(),
        sessionRepositorySupportProvider.get(),
        orderRepositoryProvider.get(),
        toolbarPresenterProvider.get(),
        externalServiceLauncherProvider.get(),
        errorDialogPresenterProvider.get(),
        drawerPresenterProvider.get(),
        loginWatcherProvider.get(),
        versionNameProvider.get(),
        loginSuggesterProvider.get(),
        idlingResourceProviderProvider.get(),
        trackerProvider.get(),
        instanceBundlerProvider.get(),
        analyticsRepoWrapperProvider.get());
  }

  /**
   * The providers are stored without being asked for anything, so calling create has no effect on
   * them.
   */
  public static LoginScreen_Presenter_Factory create(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<SessionRepositorySupport> sessionRepositorySupportProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<ToolbarPresenter> toolbarPresenterProvider,
      Provider<ExternalServiceLauncher> externalServiceLauncherProvider,
      Provider<ErrorDialogPresenter> errorDialogPresenterProvider,
      Provider<DrawerPresenter> drawerPresenterProvider,
      Provider<LoginWatcher> loginWatcherProvider,
      Provider<String> versionNameProvider,
      Provider<LoginSuggester> loginSuggesterProvider,
      Provider<IdlingResourceProvider> idlingResourceProviderProvider,
      Provider<ITracker> trackerProvider,
      Provider<InstanceBundlerLoginScreen> instanceBundlerProvider,
      Provider<AnalyticsRepoWrapper> analyticsRepoWrapperProvider) {
    // Passes the providers on in the same order the constructor expects.
    return new LoginScreen_Presenter_Factory(
        sessionRepositoryProvider,
        sessionRepositorySupportProvider,
        orderRepositoryProvider,
        toolbarPresenterProvider,
        externalServiceLauncherProvider,
        errorDialogPresenterProvider,
        drawerPresenterProvider,
        loginWatcherProvider,
        versionNameProvider,
        loginSuggesterProvider,
        idlingResourceProviderProvider,
        trackerProvider,
        instanceBundlerProvider,
        analyticsRepoWrapperProvider);
  }
}
