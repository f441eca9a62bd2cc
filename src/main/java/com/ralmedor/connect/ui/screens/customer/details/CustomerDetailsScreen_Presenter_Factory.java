package com.ralmedor.connect.ui.screens.customer.details;

import com.ralmedor.connect.core.component.ResultPublisherWrapper;
import com.ralmedor.connect.data.repository.AppointmentRepository;
import com.ralmedor.connect.data.repository.CalendarRepository;
import com.ralmedor.connect.data.repository.CustomerRepository;
import com.ralmedor.connect.data.repository.SessionRepository;
import com.ralmedor.connect.data.storage.entities.customer.Customer;
import com.ralmedor.connect.deeplinks.AppNavigator;
import com.ralmedor.connect.ui.core.component.ErrorDialogPresenter;
import com.ralmedor.connect.ui.core.component.toolbar.ToolbarPresenter;
import com.ralmedor.connect.ui.util.Toaster;
import com.ralmedor.connect.util.ITracker;
import com.ralmedor.core.component.IntentLauncherService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new Presenter on every get(); it keeps no instance.
 */
public final class CustomerDetailsScreen_Presenter_Factory implements Factory<CustomerDetailsScreen.Presenter> {
  public final Provider<Customer> customerProvider;

  public final Provider<Boolean> prepaymentRequiredFeatureEnabledProvider;

  public final Provider<CustomerRepository> customerRepositoryProvider;

  public final Provider<CalendarRepository> calendarRepositoryProvider;

  public final Provider<AppointmentRepository> appointmentRepositoryProvider;

  public final Provider<SessionRepository> sessionRepositoryProvider;

  public final Provider<IntentLauncherService> intentLauncherProvider;

  public final Provider<ToolbarPresenter> toolbarProvider;

  public final Provider<ErrorDialogPresenter> errorDialogsProvider;

  public final Provider<ResultPublisherWrapper> resultPublisherProvider;

  public final Provider<Toaster> toasterProvider;

  public final Provider<ITracker> trackerProvider;

  public final Provider<AppNavigator> appNavigatorProvider;

  public CustomerDetailsScreen_Presenter_Factory(Provider<Customer> customerProvider, Provider<Boolean> prepaymentRequiredFeatureEnabledProvider, Provider<CustomerRepository> customerRepositoryProvider, Provider<CalendarRepository> calendarRepositoryProvider, Provider<AppointmentRepository> appointmentRepositoryProvider, Provider<SessionRepository> sessionRepositoryProvider, Provider<IntentLauncherService> intentLauncherProvider, Provider<ToolbarPresenter> toolbarProvider, Provider<ErrorDialogPresenter> errorDialogsProvider, Provider<ResultPublisherWrapper> resultPublisherProvider, Provider<Toaster> toasterProvider, Provider<ITracker> trackerProvider, Provider<AppNavigator> appNavigatorProvider) {
    this.customerProvider = customerProvider;
    this.prepaymentRequiredFeatureEnabledProvider = prepaymentRequiredFeatureEnabledProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.calendarRepositoryProvider = calendarRepositoryProvider;
    this.appointmentRepositoryProvider = appointmentRepositoryProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.intentLauncherProvider = intentLauncherProvider;
    this.toolbarProvider = toolbarProvider;
    this.errorDialogsProvider = errorDialogsProvider;
    this.resultPublisherProvider = resultPublisherProvider;
    this.toasterProvider = toasterProvider;
    this.trackerProvider = trackerProvider;
    this.appNavigatorProvider = appNavigatorProvider;
  }

  @Override
  public CustomerDetailsScreen.Presenter get() {
    return provideInstance(customerProvider, prepaymentRequiredFeatureEnabledProvider, customerRepositoryProvider, calendarRepositoryProvider, appointmentRepositoryProvider, sessionRepositoryProvider, intentLauncherProvider, toolbarProvider, errorDialogsProvider, resultPublisherProvider, toasterProvider, trackerProvider, appNavigatorProvider);
  }

  public static CustomerDetailsScreen.Presenter provideInstance(Provider<Customer> customerProvider, Provider<Boolean> prepaymentRequiredFeatureEnabledProvider, Provider<CustomerRepository> customerRepositoryProvider, Provider<CalendarRepository> calendarRepositoryProvider, Provider<AppointmentRepository> appointmentRepositoryProvider, Provider<SessionRepository> sessionRepositoryProvider, Provider<IntentLauncherService> intentLauncherProvider, Provider<ToolbarPresenter> toolbarProvider, Provider<ErrorDialogPresenter> errorDialogsProvider, Provider<ResultPublisherWrapper> resultPublisherProvider, Provider<Toaster> toasterProvider, Provider<ITracker> trackerProvider, Provider<AppNavigator> appNavigatorProvider) {
    return new CustomerDetailsScreen.Presenter(customerProvider.get(), prepaymentRequiredFeatureEnabledProvider.get(), customerRepositoryProvider.get(), calendarRepositoryProvider.get(), appointmentRepositoryProvider.get(), sessionRepositoryProvider.get(), intentLauncherProvider.get(), toolbarProvider.get(), errorDialogsProvider.get(), resultPublisherProvider.get(), toasterProvider.get(), trackerProvider.get(), appNavigatorProvider.get());
  }

  public static CustomerDetailsScreen_Presenter_Factory create(Provider<Customer> customerProvider, Provider<Boolean> prepaymentRequiredFeatureEnabledProvider, Provider<CustomerRepository> customerRepositoryProvider, Provider<CalendarRepository> calendarRepositoryProvider, Provider<AppointmentRepository> appointmentRepositoryProvider, Provider<SessionRepository> sessionRepositoryProvider, Provider<IntentLauncherService> intentLauncherProvider, Provider<ToolbarPresenter> toolbarProvider, Provider<ErrorDialogPresenter> errorDialogsProvider, Provider<ResultPublisherWrapper> resultPublisherProvider, Provider<Toaster> toasterProvider, Provider<ITracker> trackerProvider, Provider<AppNavigator> appNavigatorProvider) {
    return new CustomerDetailsScreen_Presenter_Factory(customerProvider, prepaymentRequiredFeatureEnabledProvider, customerRepositoryProvider, calendarRepositoryProvider, appointmentRepositoryProvider, sessionRepositoryProvider, intentLauncherProvider, toolbarProvider, errorDialogsProvider, resultPublisherProvider, toasterProvider, trackerProvider, appNavigatorProvider);
  }

  public static CustomerDetailsScreen.Presenter newPresenter(Customer customer, Boolean prepaymentRequiredFeatureEnabled, CustomerRepository customerRepository, CalendarRepository calendarRepository, AppointmentRepository appointmentRepository, SessionRepository sessionRepository, IntentLauncherService intentLauncher, ToolbarPresenter toolbar, ErrorDialogPresenter errorDialogs, ResultPublisherWrapper resultPublisher, Toaster toaster, ITracker tracker, AppNavigator appNavigator) {
    return new CustomerDetailsScreen.Presenter(customer, prepaymentRequiredFeatureEnabled, customerRepository, calendarRepository, appointmentRepository, sessionRepository, intentLauncher, toolbar, errorDialogs, resultPublisher, toaster, tracker, appNavigator);
  }
}
