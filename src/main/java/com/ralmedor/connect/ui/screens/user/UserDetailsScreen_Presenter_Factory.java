/*
 * Builds UserDetailsScreen.Presenter instances from eight stored providers. get() hands those
 * providers to provideInstance, which pulls one value from each and calls the Presenter
 * constructor. create is the static way to build the factory itself. newPresenter serves callers
 * that already hold the eight values. Nothing is cached here, so each get() makes a fresh
 * Presenter; a component that needs one shared presenter must wrap this factory in a caching
 * provider.
 */
package com.ralmedor.connect.ui.screens.user;

import com.ralmedor.connect.bundles.InstanceBundlerUserDetailsScreen;
import com.ralmedor.connect.data.repository.EmployeeRepository;
import com.ralmedor.connect.data.repository.EventBusInteractor;
import com.ralmedor.connect.data.repository.SessionRepository;
import com.ralmedor.connect.deeplinks.AppNavigator;
import com.ralmedor.connect.ui.core.component.toolbar.ToolbarPresenter;
import com.ralmedor.connect.ui.util.Toaster;
import com.ralmedor.connect.util.ITracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserDetailsScreen_Presenter_Factory implements Factory<UserDetailsScreen.Presenter> {
  public final Provider<SessionRepository> sessionRepositoryProvider;

  public final Provider<EmployeeRepository> employeeRepositoryProvider;

  public final Provider<EventBusInteractor> eventBusInteractorProvider;

  public final Provider<ToolbarPresenter> toolbarPresenterProvider;

  public final Provider<Toaster> toasterProvider;

  public final Provider<InstanceBundlerUserDetailsScreen> instanceBundlerProvider;

  public final Provider<AppNavigator> appNavigatorProvider;

  public final Provider<ITracker> trackerProvider;

  /**
   * Only stores the providers; none is called until get() runs, so building the factory creates no
   * dependency yet.
   */
  public UserDetailsScreen_Presenter_Factory(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<EmployeeRepository> employeeRepositoryProvider,
      Provider<EventBusInteractor> eventBusInteractorProvider,
      Provider<ToolbarPresenter> toolbarPresenterProvider, Provider<Toaster> toasterProvider,
      Provider<InstanceBundlerUserDetailsScreen> instanceBundlerProvider,
      Provider<AppNavigator> appNavigatorProvider, Provider<ITracker> trackerProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.employeeRepositoryProvider = employeeRepositoryProvider;
    this.eventBusInteractorProvider = eventBusInteractorProvider;
    this.toolbarPresenterProvider = toolbarPresenterProvider;
    this.toasterProvider = toasterProvider;
    this.instanceBundlerProvider = instanceBundlerProvider;
    this.appNavigatorProvider = appNavigatorProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public UserDetailsScreen.Presenter get() {
    // Passing the fields through keeps a single construction path, shared by get() and by any code
    // that calls provideInstance with its own providers.
    return provideInstance(sessionRepositoryProvider, employeeRepositoryProvider, eventBusInteractorProvider, toolbarPresenterProvider, toasterProvider, instanceBundlerProvider, appNavigatorProvider, trackerProvider);
  }

  public static UserDetailsScreen.Presenter provideInstance(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<EmployeeRepository> employeeRepositoryProvider,
      Provider<EventBusInteractor> eventBusInteractorProvider,
      Provider<ToolbarPresenter> toolbarPresenterProvider, Provider<Toaster> toasterProvider,
      Provider<InstanceBundlerUserDetailsScreen> instanceBundlerProvider,
      Provider<AppNavigator> appNavigatorProvider, Provider<ITracker> trackerProvider) {
    // Java evaluates these get() calls left to right, one each, and their order must match the
    // Presenter constructor's parameter order; a provider that fails here aborts the construction
    // before the Presenter exists.
    return new UserDetailsScreen.Presenter(sessionRepositoryProvider.get(), employeeRepositoryProvider.get(), eventBusInteractorProvider.get(), toolbarPresenterProvider.get(), toasterProvider.get(), instanceBundlerProvider.get(), appNavigatorProvider.get(), trackerProvider.get());
  }

  public static UserDetailsScreen_Presenter_Factory create(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<EmployeeRepository> employeeRepositoryProvider,
      Provider<EventBusInteractor> eventBusInteractorProvider,
      Provider<ToolbarPresenter> toolbarPresenterProvider, Provider<Toaster> toasterProvider,
      Provider<InstanceBundlerUserDetailsScreen> instanceBundlerProvider,
      Provider<AppNavigator> appNavigatorProvider, Provider<ITracker> trackerProvider) {
    return new UserDetailsScreen_Presenter_Factory(sessionRepositoryProvider, employeeRepositoryProvider, eventBusInteractorProvider, toolbarPresenterProvider, toasterProvider, instanceBundlerProvider, appNavigatorProvider, trackerProvider);
  }

  /**
   * Bypasses providers entirely. The caller supplies every value, and a new Presenter is built on
   * each call.
   */
  public static UserDetailsScreen.Presenter newPresenter(SessionRepository sessionRepository,
      EmployeeRepository employeeRepository, EventBusInteractor eventBusInteractor,
      ToolbarPresenter toolbarPresenter, Toaster toaster,
      InstanceBundlerUserDetailsScreen instanceBundler, AppNavigator appNavigator,
      ITracker tracker) {
    return new UserDetailsScreen.Presenter(sessionRepository, employeeRepository, eventBusInteractor, toolbarPresenter, toaster, instanceBundler, appNavigator, tracker);
  }
}
