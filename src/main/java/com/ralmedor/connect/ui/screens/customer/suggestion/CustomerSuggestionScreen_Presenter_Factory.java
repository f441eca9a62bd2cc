package com.ralmedor.connect.ui.screens.customer.suggestion;

import com.ralmedor.connect.AppPermissions;
import com.ralmedor.connect.NetworkChangeService;
import com.ralmedor.connect.bundles.InstanceBundlerCustomerSuggestionScreen;
import com.ralmedor.connect.data.repository.CustomerRepository;
import com.ralmedor.connect.data.repository.SessionRepository;
import com.ralmedor.connect.deeplinks.AppNavigator;
import com.ralmedor.connect.testing.IdlingResourceProvider;
import com.ralmedor.connect.ui.core.component.ErrorDialogPresenter;
import com.ralmedor.connect.ui.core.component.toolbar.ToolbarPresenter;
import com.ralmedor.connect.ui.util.Toaster;
import com.ralmedor.connect.util.ITracker;
import com.ralmedor.core.component.PermissionsService;
import com.ralmedor.core.component.ResultPublisher;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new Presenter on every get(); it keeps no instance.
 */
public final class CustomerSuggestionScreen_Presenter_Factory implements Factory<CustomerSuggestionScreen.Presenter> {
  public final Provider<SessionRepository> sessionRepositoryProvider;

  public final Provider<ToolbarPresenter> toolbarProvider;

  public final Provider<AppNavigator> appNavigatorProvider;

  public final Provider<ErrorDialogPresenter> errorDialogsProvider;

  public final Provider<Toaster> toasterProvider;

  public final Provider<ITracker> trackerProvider;

  public final Provider<InstanceBundlerCustomerSuggestionScreen> instanceBundlerProvider;

  public final Provider<ResultPublisher> resultPublisherProvider;

  public final Provider<CustomerRepository> customerRepositoryProvider;

  public final Provider<NetworkChangeService> networkChangeServiceProvider;

  public final Provider<AppPermissions> appPermissionsProvider;

  public final Provider<PermissionsService> permissionServiceProvider;

  public final Provider<IdlingResourceProvider> idlingResourceProviderProvider;

  public CustomerSuggestionScreen_Presenter_Factory(Provider<SessionRepository> sessionRepositoryProvider, Provider<ToolbarPresenter> toolbarProvider, Provider<AppNavigator> appNavigatorProvider, Provider<ErrorDialogPresenter> errorDialogsProvider, Provider<Toaster> toasterProvider, Provider<ITracker> trackerProvider, Provider<InstanceBundlerCustomerSuggestionScreen> instanceBundlerProvider, Provider<ResultPublisher> resultPublisherProvider, Provider<CustomerRepository> customerRepositoryProvider, Provider<NetworkChangeService> networkChangeServiceProvider, Provider<AppPermissions> appPermissionsProvider, Provider<PermissionsService> permissionServiceProvider, Provider<IdlingResourceProvider> idlingResourceProviderProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.toolbarProvider = toolbarProvider;
    this.appNavigatorProvider = appNavigatorProvider;
    this.errorDialogsProvider = errorDialogsProvider;
    this.toasterProvider = toasterProvider;
    this.trackerProvider = trackerProvider;
    this.instanceBundlerProvider = instanceBundlerProvider;
    this.resultPublisherProvider = resultPublisherProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.networkChangeServiceProvider = networkChangeServiceProvider;
    this.appPermissionsProvider = appPermissionsProvider;
    this.permissionServiceProvider = permissionServiceProvider;
    this.idlingResourceProviderProvider = idlingResourceProviderProvider;
  }

  @Override
  public CustomerSuggestionScreen.Presenter get() {
    return provideInstance(sessionRepositoryProvider, toolbarProvider, appNavigatorProvider, errorDialogsProvider, toasterProvider, trackerProvider, instanceBundlerProvider, resultPublisherProvider, customerRepositoryProvider, networkChangeServiceProvider, appPermissionsProvider, permissionServiceProvider, idlingResourceProviderProvider);
  }

  public static CustomerSuggestionScreen.Presenter provideInstance(Provider<SessionRepository> sessionRepositoryProvider, Provider<ToolbarPresenter> toolbarProvider, Provider<AppNavigator> appNavigatorProvider, Provider<ErrorDialogPresenter> errorDialogsProvider, Provider<Toaster> toasterProvider, Provider<ITracker> trackerProvider, Provider<InstanceBundlerCustomerSuggestionScreen> instanceBundlerProvider, Provider<ResultPublisher> resultPublisherProvider, Provider<CustomerRepository> customerRepositoryProvider, Provider<NetworkChangeService> networkChangeServiceProvider, Provider<AppPermissions> appPermissionsProvider, Provider<PermissionsService> permissionServiceProvider, Provider<IdlingResourceProvider> idlingResourceProviderProvider) {
    return new CustomerSuggestionScreen.Presenter(sessionRepositoryProvider.get(), toolbarProvider.get(), appNavigatorProvider.get(), errorDialogsProvider.get(), toasterProvider.get(), trackerProvider.get(), instanceBundlerProvider.get(), resultPublisherProvider.get(), customerRepositoryProvider.get(), networkChangeServiceProvider.get(), appPermissionsProvider.get(), permissionServiceProvider.get(), idlingResourceProviderProvider.get());
  }

  public static CustomerSuggestionScreen_Presenter_Factory create(Provider<SessionRepository> sessionRepositoryProvider, Provider<ToolbarPresenter> toolbarProvider, Provider<AppNavigator> appNavigatorProvider, Provider<ErrorDialogPresenter> errorDialogsProvider, Provider<Toaster> toasterProvider, Provider<ITracker> trackerProvider, Provider<InstanceBundlerCustomerSuggestionScreen> instanceBundlerProvider, Provider<ResultPublisher> resultPublisherProvider, Provider<CustomerRepository> customerRepositoryProvider, Provider<NetworkChangeService> networkChangeServiceProvider, Provider<AppPermissions> appPermissionsProvider, Provider<PermissionsService> permissionServiceProvider, Provider<IdlingResourceProvider> idlingResourceProviderProvider) {
    return new CustomerSuggestionScreen_Presenter_Factory(sessionRepositoryProvider, toolbarProvider, appNavigatorProvider, errorDialogsProvider, toasterProvider, trackerProvider, instanceBundlerProvider, resultPublisherProvider, customerRepositoryProvider, networkChangeServiceProvider, appPermissionsProvider, permissionServiceProvider, idlingResourceProviderProvider);
  }

  public static CustomerSuggestionScreen.Presenter newPresenter(SessionRepository sessionRepository, ToolbarPresenter toolbar, AppNavigator appNavigator, ErrorDialogPresenter errorDialogs, Toaster toaster, ITracker tracker, InstanceBundlerCustomerSuggestionScreen instanceBundler, ResultPublisher resultPublisher, CustomerRepository customerRepository, NetworkChangeService networkChangeService, AppPermissions appPermissions, PermissionsService permissionService, IdlingResourceProvider idlingResourceProvider) {
    return new CustomerSuggestionScreen.Presenter(sessionRepository, toolbar, appNavigator, errorDialogs, toaster, tracker, instanceBundler, resultPublisher, customerRepository, networkChangeService, appPermissions, permissionService, idlingResourceProvider);
  }
}
