package com.ralmedor.connect.ui.screens.customer.day;

import com.ralmedor.connect.GsonWrapper;
import com.ralmedor.connect.NetworkChangeService;
import com.ralmedor.connect.analytics.AnalyticsRepoWrapper;
import com.ralmedor.connect.bundles.InstanceBundlerUDV;
import com.ralmedor.connect.core.component.ResultPublisherWrapper;
import com.ralmedor.connect.data.repository.AppointmentRepository;
import com.ralmedor.connect.data.repository.CalendarRepository;
import com.ralmedor.connect.data.repository.CustomerRepository;
import com.ralmedor.connect.data.repository.PosRepository;
import com.ralmedor.connect.data.repository.RecentServicesRepository;
import com.ralmedor.connect.data.repository.SessionRepository;
import com.ralmedor.connect.data.repository.VenueRepository;
import com.ralmedor.connect.data.storage.entities.appt.CustomerDayAppts;
import com.ralmedor.connect.deeplinks.AppNavigator;
import com.ralmedor.connect.ui.core.component.ErrorDialogPresenter;
import com.ralmedor.connect.ui.core.component.toolbar.DrawerPresenter;
import com.ralmedor.connect.ui.core.component.toolbar.ToolbarPresenter;
import com.ralmedor.connect.ui.dialogs.DialogInteractor;
import com.ralmedor.connect.ui.dialogs.DialogWithDelayFactory;
import com.ralmedor.connect.ui.screens.SessionPreloader;
import com.ralmedor.connect.ui.util.Toaster;
import com.ralmedor.connect.ui.views.widget.AvatarInteractor;
import com.ralmedor.connect.util.ExternalServiceLauncher;
import com.ralmedor.connect.util.SharedPrefsInteractor;
import com.ralmedor.core.component.IntentLauncherService;
import com.ralmedor.core.component.PermissionsService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new Presenter on every get(); it keeps no instance.
 */
public final class CustomerDayScreen_Presenter_Factory implements Factory<CustomerDayScreen.Presenter> {
  public final Provider<ToolbarPresenter> toolbarPresenterProvider;

  public final Provider<DrawerPresenter> drawerPresenterProvider;

  public final Provider<SessionRepository> sessionRepositoryProvider;

  public final Provider<AppointmentRepository> appointmentRepositoryProvider;

  public final Provider<CalendarRepository> calendarRepositoryProvider;

  public final Provider<CustomerRepository> customerRepositoryProvider;

  public final Provider<IntentLauncherService> intentLauncherProvider;

  public final Provider<ErrorDialogPresenter> errorDialogProvider;

  public final Provider<ExternalServiceLauncher> serviceLauncherProvider;

  public final Provider<ResultPublisherWrapper> resultPublisherProvider;

  public final Provider<Toaster> toasterProvider;

  public final Provider<DialogWithDelayFactory> dialogFactoryProvider;

  public final Provider<NetworkChangeService> networkChangeServiceProvider;

  public final Provider<InstanceBundlerUDV> bundlerProvider;

  public final Provider<RecentServicesRepository> recentServicesRepositoryProvider;

  public final Provider<DialogInteractor> dialogInteractorProvider;

  public final Provider<PosRepository> posRepositoryProvider;

  public final Provider<SessionPreloader> sessionPreloaderProvider;

  public final Provider<SharedPrefsInteractor> prefsInteractorProvider;

  public final Provider<CustomerDayAppts> dayApptsProvider;

  public final Provider<AppNavigator> navigatorProvider;

  public final Provider<AvatarInteractor> avatarInteractorProvider;

  public final Provider<PermissionsService> permissionsProvider;

  public final Provider<GsonWrapper> gsonWrapperProvider;

  public final Provider<VenueRepository> venueRepositoryProvider;

  public final Provider<AnalyticsRepoWrapper> analyticsProvider;

  public CustomerDayScreen_Presenter_Factory(Provider<ToolbarPresenter> toolbarPresenterProvider, Provider<DrawerPresenter> drawerPresenterProvider, Provider<SessionRepository> sessionRepositoryProvider, Provider<AppointmentRepository> appointmentRepositoryProvider, Provider<CalendarRepository> calendarRepositoryProvider, Provider<CustomerRepository> customerRepositoryProvider, Provider<IntentLauncherService> intentLauncherProvider, Provider<ErrorDialogPresenter> errorDialogProvider, Provider<ExternalServiceLauncher> serviceLauncherProvider, Provider<ResultPublisherWrapper> resultPublisherProvider, Provider<Toaster> toasterProvider, Provider<DialogWithDelayFactory> dialogFactoryProvider, Provider<NetworkChangeService> networkChangeServiceProvider, Provider<InstanceBundlerUDV> bundlerProvider, Provider<RecentServicesRepository> recentServicesRepositoryProvider, Provider<DialogInteractor> dialogInteractorProvider, Provider<PosRepository> posRepositoryProvider, Provider<SessionPreloader> sessionPreloaderProvider, Provider<SharedPrefsInteractor> prefsInteractorProvider, Provider<CustomerDayAppts> dayApptsProvider, Provider<AppNavigator> navigatorProvider, Provider<AvatarInteractor> avatarInteractorProvider, Provider<PermissionsService> permissionsProvider, Provider<GsonWrapper> gsonWrapperProvider, Provider<VenueRepository> venueRepositoryProvider, Provider<AnalyticsRepoWrapper> analyticsProvider) {
    this.toolbarPresenterProvider = toolbarPresenterProvider;
    this.drawerPresenterProvider = drawerPresenterProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.appointmentRepositoryProvider = appointmentRepositoryProvider;
    this.calendarRepositoryProvider = calendarRepositoryProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.intentLauncherProvider = intentLauncherProvider;
    this.errorDialogProvider = errorDialogProvider;
    this.serviceLauncherProvider = serviceLauncherProvider;
    this.resultPublisherProvider = resultPublisherProvider;
    this.toasterProvider = toasterProvider;
    this.dialogFactoryProvider = dialogFactoryProvider;
    this.networkChangeServiceProvider = networkChangeServiceProvider;
    this.bundlerProvider = bundlerProvider;
    this.recentServicesRepositoryProvider = recentServicesRepositoryProvider;
    this.dialogInteractorProvider = dialogInteractorProvider;
    this.posRepositoryProvider = posRepositoryProvider;
    this.sessionPreloaderProvider = sessionPreloaderProvider;
    this.prefsInteractorProvider = prefsInteractorProvider;
    this.dayApptsProvider = dayApptsProvider;
    this.navigatorProvider = navigatorProvider;
    this.avatarInteractorProvider = avatarInteractorProvider;
    this.permissionsProvider = permissionsProvider;
    this.gsonWrapperProvider = gsonWrapperProvider;
    this.venueRepositoryProvider = venueRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CustomerDayScreen.Presenter get() {
    return provideInstance(toolbarPresenterProvider, drawerPresenterProvider, sessionRepositoryProvider, appointmentRepositoryProvider, calendarRepositoryProvider, customerRepositoryProvider, intentLauncherProvider, errorDialogProvider, serviceLauncherProvider, resultPublisherProvider, toasterProvider, dialogFactoryProvider, networkChangeServiceProvider, bundlerProvider, recentServicesRepositoryProvider, dialogInteractorProvider, posRepositoryProvider, sessionPreloaderProvider, prefsInteractorProvider, dayApptsProvider, navigatorProvider, avatarInteractorProvider, permissionsProvider, gsonWrapperProvider, venueRepositoryProvider, analyticsProvider);
  }

  public static CustomerDayScreen.Presenter provideInstance(Provider<ToolbarPresenter> toolbarPresenterProvider, Provider<DrawerPresenter> drawerPresenterProvider, Provider<SessionRepository> sessionRepositoryProvider, Provider<AppointmentRepository> appointmentRepositoryProvider, Provider<CalendarRepository> calendarRepositoryProvider, Provider<CustomerRepository> customerRepositoryProvider, Provider<IntentLauncherService> intentLauncherProvider, Provider<ErrorDialogPresenter> errorDialogProvider, Provider<ExternalServiceLauncher> serviceLauncherProvider, Provider<ResultPublisherWrapper> resultPublisherProvider, Provider<Toaster> toasterProvider, Provider<DialogWithDelayFactory> dialogFactoryProvider, Provider<NetworkChangeService> networkChangeServiceProvider, Provider<InstanceBundlerUDV> bundlerProvider, Provider<RecentServicesRepository> recentServicesRepositoryProvider, Provider<DialogInteractor> dialogInteractorProvider, Provider<PosRepository> posRepositoryProvider, Provider<SessionPreloader> sessionPreloaderProvider, Provider<SharedPrefsInteractor> prefsInteractorProvider, Provider<CustomerDayAppts> dayApptsProvider, Provider<AppNavigator> navigatorProvider, Provider<AvatarInteractor> avatarInteractorProvider, Provider<PermissionsService> permissionsProvider, Provider<GsonWrapper> gsonWrapperProvider, Provider<VenueRepository> venueRepositoryProvider, Provider<AnalyticsRepoWrapper> analyticsProvider) {
    return new CustomerDayScreen.Presenter(toolbarPresenterProvider.get(), drawerPresenterProvider.get(), sessionRepositoryProvider.get(), appointmentRepositoryProvider.get(), calendarRepositoryProvider.get(), customerRepositoryProvider.get(), intentLauncherProvider.get(), errorDialogProvider.get(), serviceLauncherProvider.get(), resultPublisherProvider.get(), toasterProvider.get(), dialogFactoryProvider.get(), networkChangeServiceProvider.get(), bundlerProvider.get(), recentServicesRepositoryProvider.get(), dialogInteractorProvider.get(), posRepositoryProvider.get(), sessionPreloaderProvider.get(), prefsInteractorProvider.get(), dayApptsProvider.get(), navigatorProvider.get(), avatarInteractorProvider.get(), permissionsProvider.get(), gsonWrapperProvider.get(), venueRepositoryProvider.get(), analyticsProvider.get());
  }

  public static CustomerDayScreen_Presenter_Factory create(Provider<ToolbarPresenter> toolbarPresenterProvider, Provider<DrawerPresenter> drawerPresenterProvider, Provider<SessionRepository> sessionRepositoryProvider, Provider<AppointmentRepository> appointmentRepositoryProvider, Provider<CalendarRepository> calendarRepositoryProvider, Provider<CustomerRepository> customerRepositoryProvider, Provider<IntentLauncherService> intentLauncherProvider, Provider<ErrorDialogPresenter> errorDialogProvider, Provider<ExternalServiceLauncher> serviceLauncherProvider, Provider<ResultPublisherWrapper> resultPublisherProvider, Provider<Toaster> toasterProvider, Provider<DialogWithDelayFactory> dialogFactoryProvider, Provider<NetworkChangeService> networkChangeServiceProvider, Provider<InstanceBundlerUDV> bundlerProvider, Provider<RecentServicesRepository> recentServicesRepositoryProvider, Provider<DialogInteractor> dialogInteractorProvider, Provider<PosRepository> posRepositoryProvider, Provider<SessionPreloader> sessionPreloaderProvider, Provider<SharedPrefsInteractor> prefsInteractorProvider, Provider<CustomerDayAppts> dayApptsProvider, Provider<AppNavigator> navigatorProvider, Provider<AvatarInteractor> avatarInteractorProvider, Provider<PermissionsService> permissionsProvider, Provider<GsonWrapper> gsonWrapperProvider, Provider<VenueRepository> venueRepositoryProvider, Provider<AnalyticsRepoWrapper> analyticsProvider) {
    return new CustomerDayScreen_Presenter_Factory(toolbarPresenterProvider, drawerPresenterProvider, sessionRepositoryProvider, appointmentRepositoryProvider, calendarRepositoryProvider, customerRepositoryProvider, intentLauncherProvider, errorDialogProvider, serviceLauncherProvider, resultPublisherProvider, toasterProvider, dialogFactoryProvider, networkChangeServiceProvider, bundlerProvider, recentServicesRepositoryProvider, dialogInteractorProvider, posRepositoryProvider, sessionPreloaderProvider, prefsInteractorProvider, dayApptsProvider, navigatorProvider, avatarInteractorProvider, permissionsProvider, gsonWrapperProvider, venueRepositoryProvider, analyticsProvider);
  }

  public static CustomerDayScreen.Presenter newPresenter(ToolbarPresenter toolbarPresenter, DrawerPresenter drawerPresenter, SessionRepository sessionRepository, AppointmentRepository appointmentRepository, CalendarRepository calendarRepository, CustomerRepository customerRepository, IntentLauncherService intentLauncher, ErrorDialogPresenter errorDialog, ExternalServiceLauncher serviceLauncher, ResultPublisherWrapper resultPublisher, Toaster toaster, DialogWithDelayFactory dialogFactory, NetworkChangeService networkChangeService, InstanceBundlerUDV bundler, RecentServicesRepository recentServicesRepository, DialogInteractor dialogInteractor, PosRepository posRepository, SessionPreloader sessionPreloader, SharedPrefsInteractor prefsInteractor, CustomerDayAppts dayAppts, AppNavigator navigator, AvatarInteractor avatarInteractor, PermissionsService permissions, GsonWrapper gsonWrapper, VenueRepository venueRepository, AnalyticsRepoWrapper analytics) {
    return new CustomerDayScreen.Presenter(toolbarPresenter, drawerPresenter, sessionRepository, appointmentRepository, calendarRepository, customerRepository, intentLauncher, errorDialog, serviceLauncher, resultPublisher, toaster, dialogFactory, networkChangeService, bundler, recentServicesRepository, dialogInteractor, posRepository, sessionPreloader, prefsInteractor, dayAppts, navigator, avatarInteractor, permissions, gsonWrapper, venueRepository, analytics);
  }
}
