/*
 * Constructs AccountCreationScreen.Presenter instances for Dagger from ten Providers, one per
 * Presenter constructor parameter. The constructor and create only store the Providers, and
 * nothing is resolved until get runs. get forwards all ten to the static provideInstance, which
 * calls get on each Provider and passes the results positionally to the Presenter constructor.
 * newPresenter offers the same construction when the caller already holds the ten dependencies.
 */
package com.ralmedor.connect.ui.screens.accountcreation;

import com.ralmedor.connect.bundles.InstanceBundlerAccountCreationScreen;
import com.ralmedor.connect.data.repository.EmployeeRepository;
import com.ralmedor.connect.data.repository.EventBusInteractor;
import com.ralmedor.connect.data.repository.SessionRepository;
import com.ralmedor.connect.deeplinks.AppNavigator;
import com.ralmedor.connect.ui.core.component.ErrorDialogPresenter;
import com.ralmedor.connect.ui.core.component.toolbar.ToolbarPresenter;
import com.ralmedor.connect.ui.util.Toaster;
import com.ralmedor.connect.util.ITracker;
import com.ralmedor.core.component.ResultPublisher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountCreationScreen_Presenter_Factory implements Factory<AccountCreationScreen.Presenter> {
  public final Provider<SessionRepository> sessionRepositoryProvider;

  public final Provider<ToolbarPresenter> toolbarPresenterProvider;

  public final Provider<AppNavigator> appNavigatorProvider;

  public final Provider<ErrorDialogPresenter> errorDialogPresenterProvider;

  public final Provider<Toaster> toasterProvider;

  public final Provider<ITracker> trackerProvider;

  public final Provider<EmployeeRepository> employeeRepositoryProvider;

  public final Provider<EventBusInteractor> eventBusInteractorProvider;

  public final Provider<ResultPublisher> resultPublisherProvider;

  public final Provider<InstanceBundlerAccountCreationScreen> instanceBundlerProvider;

  /**
   * All ten Providers are stored as given, with no null check. A null Provider only fails later,
   * with a NullPointerException once get reaches it.
   */
  public AccountCreationScreen_Presenter_Factory(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<ToolbarPresenter> toolbarPresenterProvider,
      Provider<AppNavigator> appNavigatorProvider,
      Provider<ErrorDialogPresenter> errorDialogPresenterProvider,
      Provider<Toaster> toasterProvider,
      Provider<ITracker> trackerProvider,
      Provider<EmployeeRepository> employeeRepositoryProvider,
      Provider<EventBusInteractor> eventBusInteractorProvider,
      Provider<ResultPublisher> resultPublisherProvider,
      Provider<InstanceBundlerAccountCreationScreen> instanceBundlerProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.toolbarPresenterProvider = toolbarPresenterProvider;
    this.appNavigatorProvider = appNavigatorProvider;
    this.errorDialogPresenterProvider = errorDialogPresenterProvider;
    this.toasterProvider = toasterProvider;
    this.trackerProvider = trackerProvider;
    this.employeeRepositoryProvider = employeeRepositoryProvider;
    this.eventBusInteractorProvider = eventBusInteractorProvider;
    this.resultPublisherProvider = resultPublisherProvider;
    this.instanceBundlerProvider = instanceBundlerProvider;
  }

  @Override
  public AccountCreationScreen.Presenter get() {
    // Each call resolves every Provider again and builds a new Presenter. Two get calls on this
    // factory therefore yield two distinct Presenter objects, even when some Providers hand back
    // shared dependencies.
    return provideInstance(sessionRepositoryProvider, toolbarPresenterProvider, appNavigatorProvider, errorDialogPresenterProvider, toasterProvider, trackerProvider, employeeRepositoryProvider, eventBusInteractorProvider, resultPublisherProvider, instanceBundlerProvider);
  }

  public static AccountCreationScreen.Presenter provideInstance(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<ToolbarPresenter> toolbarPresenterProvider,
      Provider<AppNavigator> appNavigatorProvider,
      Provider<ErrorDialogPresenter> errorDialogPresenterProvider,
      Provider<Toaster> toasterProvider, Provider<ITracker> trackerProvider,
      Provider<EmployeeRepository> employeeRepositoryProvider,
      Provider<EventBusInteractor> eventBusInteractorProvider,
      Provider<ResultPublisher> resultPublisherProvider,
      Provider<InstanceBundlerAccountCreationScreen> instanceBundlerProvider) {
    // Arguments are evaluated left to right, from sessionRepositoryProvider to
    // instanceBundlerProvider, and their positions match the Presenter constructor. If one
    // Provider throws, the later Providers are never asked and no Presenter is built. Providers
    // asked earlier may already have created their values.
    return new AccountCreationScreen.Presenter(sessionRepositoryProvider.get(), toolbarPresenterProvider.get(), appNavigatorProvider.get(), errorDialogPresenterProvider.get(), toasterProvider.get(), trackerProvider.get(), employeeRepositoryProvider.get(), eventBusInteractorProvider.get(), resultPublisherProvider.get(), instanceBundlerProvider.get());
  }

  /**
   * Returns a new factory on each call, holding the ten Providers passed in. It is equivalent to
   * calling the constructor directly.
   */
  public static AccountCreationScreen_Presenter_Factory create(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<ToolbarPresenter> toolbarPresenterProvider,
      Provider<AppNavigator> appNavigatorProvider,
      Provider<ErrorDialogPresenter> errorDialogPresenterProvider,
      Provider<Toaster> toasterProvider,
      Provider<ITracker> trackerProvider,
      Provider<EmployeeRepository> employeeRepositoryProvider,
      Provider<EventBusInteractor> eventBusInteractorProvider,
      Provider<ResultPublisher> resultPublisherProvider,
      Provider<InstanceBundlerAccountCreationScreen> instanceBundlerProvider) {
    return new AccountCreationScreen_Presenter_Factory(sessionRepositoryProvider, toolbarPresenterProvider, appNavigatorProvider, errorDialogPresenterProvider, toasterProvider, trackerProvider, employeeRepositoryProvider, eventBusInteractorProvider, resultPublisherProvider, instanceBundlerProvider);
  }

  /**
   * Bypasses the Providers, so the ten values reach the Presenter constructor exactly as passed.
   * This method adds no checks of its own, so a null argument passes straight through to the
   * constructor.
   */
  public static AccountCreationScreen.Presenter newPresenter(
      SessionRepository sessionRepository, ToolbarPresenter toolbarPresenter,
      AppNavigator appNavigator, ErrorDialogPresenter errorDialogPresenter, Toaster toaster,
      ITracker tracker, EmployeeRepository employeeRepository,
      EventBusInteractor eventBusInteractor, ResultPublisher resultPublisher,
      InstanceBundlerAccountCreationScreen instanceBundler) {
    return new AccountCreationScreen.Presenter(sessionRepository, toolbarPresenter, appNavigator, errorDialogPresenter, toaster, tracker, employeeRepository, eventBusInteractor, resultPublisher, instanceBundler);
  }
}
