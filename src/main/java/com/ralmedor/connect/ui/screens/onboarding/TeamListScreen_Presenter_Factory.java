/*
 * Builds TeamListScreen.Presenter objects for Dagger from nine dependencies: drawer and toolbar
 * presenters, the app navigator, the team list instance bundler, the employee and session
 * repositories, an external service launcher, a result publisher and the tracker. The factory
 * stores one Provider per dependency and resolves them only when get() is called, through the
 * static provideInstance. create builds the factory, and newPresenter takes already resolved
 * objects. The parameter order is identical across create, provideInstance, newPresenter and the
 * Presenter constructor. All nine types differ, so a mismatch fails to compile.
 */
package com.ralmedor.connect.ui.screens.onboarding;

import com.ralmedor.connect.bundles.InstanceBundlerTeamListScreen;
import com.ralmedor.connect.data.repository.EmployeeRepository;
import com.ralmedor.connect.data.repository.SessionRepository;
import com.ralmedor.connect.deeplinks.AppNavigator;
import com.ralmedor.connect.ui.core.component.toolbar.DrawerPresenter;
import com.ralmedor.connect.ui.core.component.toolbar.ToolbarPresenter;
import com.ralmedor.connect.ui.screens.onboarding.TeamListScreen.Presenter;
import com.ralmedor.connect.util.ExternalServiceLauncher;
import com.ralmedor.connect.util.ITracker;
import com.ralmedor.core.component.ResultPublisher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TeamListScreen_Presenter_Factory implements Factory<Presenter> {
  /**
   * Fields are final and assigned once, so a factory keeps the same Providers for its whole life.
   */
  public final Provider<DrawerPresenter> drawerPresenterProvider;

  public final Provider<ToolbarPresenter> toolbarPresenterProvider;

  public final Provider<AppNavigator> navigatorProvider;

  public final Provider<InstanceBundlerTeamListScreen> instanceBundlerProvider;

  public final Provider<EmployeeRepository> employeeRepositoryProvider;

  public final Provider<SessionRepository> sessionRepositoryProvider;

  /**
   * Supplies the launcher the presenter receives seventh in its constructor.
   */
  public final Provider<ExternalServiceLauncher> launcherProvider;

  /**
   * Supplies the result publisher, passed eighth, just before the tracker.
   */
  public final Provider<ResultPublisher> resultPublisherProvider;

  public final Provider<ITracker> trackerProvider;

  public TeamListScreen_Presenter_Factory(Provider<DrawerPresenter> drawerPresenterProvider,
      Provider<ToolbarPresenter> toolbarPresenterProvider, Provider<AppNavigator> navigatorProvider,
      Provider<InstanceBundlerTeamListScreen> instanceBundlerProvider,
      Provider<EmployeeRepository> employeeRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<ExternalServiceLauncher> launcherProvider,
      Provider<ResultPublisher> resultPublisherProvider, Provider<ITracker> trackerProvider) {
    this.drawerPresenterProvider = drawerPresenterProvider;
    this.toolbarPresenterProvider = toolbarPresenterProvider;
    this.navigatorProvider = navigatorProvider;
    this.instanceBundlerProvider = instanceBundlerProvider;
    this.employeeRepositoryProvider = employeeRepositoryProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.launcherProvider = launcherProvider;
    this.resultPublisherProvider = resultPublisherProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public Presenter get() {
    // Delegates with the stored Providers so the factory and static callers share the construction
    // in provideInstance. Adding a dependency means changing this call, the fields, the
    // constructor, create, provideInstance and newPresenter together.
    return provideInstance(drawerPresenterProvider, toolbarPresenterProvider, navigatorProvider, instanceBundlerProvider, employeeRepositoryProvider, sessionRepositoryProvider, launcherProvider, resultPublisherProvider, trackerProvider);
  }

  public static Presenter provideInstance(Provider<DrawerPresenter> drawerPresenterProvider,
      Provider<ToolbarPresenter> toolbarPresenterProvider, Provider<AppNavigator> navigatorProvider,
      Provider<InstanceBundlerTeamListScreen> instanceBundlerProvider,
      Provider<EmployeeRepository> employeeRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<ExternalServiceLauncher> launcherProvider,
      Provider<ResultPublisher> resultPublisherProvider, Provider<ITracker> trackerProvider) {
    // Each call makes a new Presenter. The nine providers are called left to right, from the
    // drawer presenter first to the tracker ninth, and an exception from any one prevents the
    // calls after it.
    return new Presenter(drawerPresenterProvider.get(), toolbarPresenterProvider.get(), navigatorProvider.get(), instanceBundlerProvider.get(), employeeRepositoryProvider.get(), sessionRepositoryProvider.get(), launcherProvider.get(), resultPublisherProvider.get(), trackerProvider.get());
  }

  public static TeamListScreen_Presenter_Factory create(
      Provider<DrawerPresenter> drawerPresenterProvider,
      Provider<ToolbarPresenter> toolbarPresenterProvider, Provider<AppNavigator> navigatorProvider,
      Provider<InstanceBundlerTeamListScreen> instanceBundlerProvider,
      Provider<EmployeeRepository> employeeRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<ExternalServiceLauncher> launcherProvider,
      Provider<ResultPublisher> resultPublisherProvider, Provider<ITracker> trackerProvider) {
    return new TeamListScreen_Presenter_Factory(drawerPresenterProvider, toolbarPresenterProvider, navigatorProvider, instanceBundlerProvider, employeeRepositoryProvider, sessionRepositoryProvider, launcherProvider, resultPublisherProvider, trackerProvider);
  }

  /**
   * Takes resolved objects instead of Providers and passes them to the constructor unchanged, in
   * the same order as provideInstance.
   */
  public static Presenter newPresenter(DrawerPresenter drawerPresenter,
      ToolbarPresenter toolbarPresenter, AppNavigator navigator,
      InstanceBundlerTeamListScreen instanceBundler, EmployeeRepository employeeRepository,
      SessionRepository sessionRepository, ExternalServiceLauncher launcher,
      ResultPublisher resultPublisher, ITracker tracker) {
    return new Presenter(drawerPresenter, toolbarPresenter, navigator, instanceBundler, employeeRepository, sessionRepository, launcher, resultPublisher, tracker);
  }
}
