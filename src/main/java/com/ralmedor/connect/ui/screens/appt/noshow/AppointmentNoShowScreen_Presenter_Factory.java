/*
 * Builds AppointmentNoShowScreen.Presenter instances for Dagger from eleven providers: session,
 * toolbar, tracker, dialog, navigation, instance bundler, string resource, appointment, customer,
 * point-of-sale repository and error dialog. The factory is created through create with the
 * providers. Each call to get forwards them to provideInstance, which resolves every provider and
 * passes the values to the presenter constructor in a fixed order. newPresenter is a separate path
 * that takes already resolved values and calls the same constructor directly.
 */
package com.ralmedor.connect.ui.screens.appt.noshow;

import com.ralmedor.connect.bundles.InstanceBundlerAppointmentNoShowScreen;
import com.ralmedor.connect.data.repository.AppointmentRepository;
import com.ralmedor.connect.data.repository.CustomerRepository;
import com.ralmedor.connect.data.repository.PosRepository;
import com.ralmedor.connect.data.repository.SessionRepository;
import com.ralmedor.connect.data.storage.entities.appt.noshow.ApptNoShowStringResource;
import com.ralmedor.connect.deeplinks.AppNavigator;
import com.ralmedor.connect.ui.core.component.ErrorDialogPresenter;
import com.ralmedor.connect.ui.core.component.toolbar.ToolbarPresenter;
import com.ralmedor.connect.ui.dialogs.DialogInteractor;
import com.ralmedor.connect.util.ITracker;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so consumers call get each time they need a presenter. Every get
 * call constructs a new Presenter; this factory caches none.
 */
public final class AppointmentNoShowScreen_Presenter_Factory implements Factory<AppointmentNoShowScreen.Presenter> {
  /**
   * Like every provider field below, it is stored unresolved. Nothing is fetched when the factory
   * is built, so dependency failures surface at the first get.
   */
  public final Provider<SessionRepository> sessionRepositoryProvider;

  public final Provider<ToolbarPresenter> toolbarPresenterProvider;

  public final Provider<ITracker> trackerProvider;

  public final Provider<DialogInteractor> dialogInteractorProvider;

  public final Provider<AppNavigator> appNavigatorProvider;

  public final Provider<InstanceBundlerAppointmentNoShowScreen> instanceBundlerProvider;

  public final Provider<ApptNoShowStringResource> stringResourceProvider;

  public final Provider<AppointmentRepository> appointmentRepositoryProvider;

  public final Provider<CustomerRepository> customerRepositoryProvider;

  public final Provider<PosRepository> posRepositoryProvider;

  public final Provider<ErrorDialogPresenter> errorDialogPresenterProvider;

  /**
   * The parameter order must match provideInstance and the Presenter constructor. Several
   * arguments share nothing but position, so reordering one list without the others would mix up
   * the arguments.
   */
  public AppointmentNoShowScreen_Presenter_Factory(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<ToolbarPresenter> toolbarPresenterProvider, Provider<ITracker> trackerProvider,
      Provider<DialogInteractor> dialogInteractorProvider,
      Provider<AppNavigator> appNavigatorProvider,
      Provider<InstanceBundlerAppointmentNoShowScreen> instanceBundlerProvider,
      Provider<ApptNoShowStringResource> stringResourceProvider,
      Provider<AppointmentRepository> appointmentRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<PosRepository> posRepositoryProvider,
      Provider<ErrorDialogPresenter> errorDialogPresenterProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.toolbarPresenterProvider = toolbarPresenterProvider;
    this.trackerProvider = trackerProvider;
    this.dialogInteractorProvider = dialogInteractorProvider;
    this.appNavigatorProvider = appNavigatorProvider;
    this.instanceBundlerProvider = instanceBundlerProvider;
    this.stringResourceProvider = stringResourceProvider;
    this.appointmentRepositoryProvider = appointmentRepositoryProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.posRepositoryProvider = posRepositoryProvider;
    this.errorDialogPresenterProvider = errorDialogPresenterProvider;
  }

  @Override
  public AppointmentNoShowScreen.Presenter get() {
    // Delegates to the static builder so that get and any direct static caller share one
    // construction path.
    return provideInstance(sessionRepositoryProvider, toolbarPresenterProvider, trackerProvider, dialogInteractorProvider, appNavigatorProvider, instanceBundlerProvider, stringResourceProvider, appointmentRepositoryProvider, customerRepositoryProvider, posRepositoryProvider, errorDialogPresenterProvider);
  }

  /**
   * Resolves the providers in declaration order, from session to error dialog, and calls get on
   * each exactly once per presenter. Any provider that throws stops the construction before a
   * presenter exists.
   */
  public static AppointmentNoShowScreen.Presenter provideInstance(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<ToolbarPresenter> toolbarPresenterProvider, Provider<ITracker> trackerProvider,
      Provider<DialogInteractor> dialogInteractorProvider,
      Provider<AppNavigator> appNavigatorProvider,
      Provider<InstanceBundlerAppointmentNoShowScreen> instanceBundlerProvider,
      Provider<ApptNoShowStringResource> stringResourceProvider,
      Provider<AppointmentRepository> appointmentRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<PosRepository> posRepositoryProvider,
      Provider<ErrorDialogPresenter> errorDialogPresenterProvider) {
    // The constructor arguments follow the same order as the fields. An instance bundler provider
    // whose underlying module method is backed by a checkNotNull, such as the module factory in
    // this package, cannot hand a null bundler here.
    return new AppointmentNoShowScreen.Presenter(sessionRepositoryProvider.get(), toolbarPresenterProvider.get(), trackerProvider.get(), dialogInteractorProvider.get(), appNavigatorProvider.get(), instanceBundlerProvider.get(), stringResourceProvider.get(), appointmentRepositoryProvider.get(), customerRepositoryProvider.get(), posRepositoryProvider.get(), errorDialogPresenterProvider.get());
  }

  /**
   * Only stores the providers; no dependency is resolved until get is called.
   */
  public static AppointmentNoShowScreen_Presenter_Factory create(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<ToolbarPresenter> toolbarPresenterProvider, Provider<ITracker> trackerProvider,
      Provider<DialogInteractor> dialogInteractorProvider,
      Provider<AppNavigator> appNavigatorProvider,
      Provider<InstanceBundlerAppointmentNoShowScreen> instanceBundlerProvider,
      Provider<ApptNoShowStringResource> stringResourceProvider,
      Provider<AppointmentRepository> appointmentRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<PosRepository> posRepositoryProvider,
      Provider<ErrorDialogPresenter> errorDialogPresenterProvider) {
    return new AppointmentNoShowScreen_Presenter_Factory(sessionRepositoryProvider, toolbarPresenterProvider, trackerProvider, dialogInteractorProvider, appNavigatorProvider, instanceBundlerProvider, stringResourceProvider, appointmentRepositoryProvider, customerRepositoryProvider, posRepositoryProvider, errorDialogPresenterProvider);
  }

  /**
   * Skips the Provider layer for callers that already hold the eleven dependencies, and builds the
   * presenter exactly as provideInstance does.
   */
  public static AppointmentNoShowScreen.Presenter newPresenter(
      SessionRepository sessionRepository, ToolbarPresenter toolbarPresenter,
      ITracker tracker, DialogInteractor dialogInteractor, AppNavigator appNavigator,
      InstanceBundlerAppointmentNoShowScreen instanceBundler,
      ApptNoShowStringResource apptNoShowStringResource,
      AppointmentRepository appointmentRepository, CustomerRepository customerRepository,
      PosRepository posRepository, ErrorDialogPresenter errorDialogPresenter) {
    // Each call returns a new presenter. Arguments are passed through unchanged, so a null
    // supplied here reaches the constructor as is.
    return new AppointmentNoShowScreen.Presenter(sessionRepository, toolbarPresenter, tracker, dialogInteractor, appNavigator, instanceBundler, apptNoShowStringResource, appointmentRepository, customerRepository, posRepository, errorDialogPresenter);
  }
}
