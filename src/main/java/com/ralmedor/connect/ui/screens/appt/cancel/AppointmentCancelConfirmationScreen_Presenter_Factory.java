/*
 * Builds the confirmation screen's Presenter from six providers, one per constructor argument.
 * get() resolves every provider anew and calls the constructor, so each call yields a new
 * Presenter, and newPresenter does the same with values already resolved. Argument order must
 * follow the constructor: repository, error dialog presenter, session repository, toolbar
 * presenter, reason and appointment Observable.
 */
package com.ralmedor.connect.ui.screens.appt.cancel;

import com.ralmedor.connect.data.repository.AppointmentRepository;
import com.ralmedor.connect.data.repository.SessionRepository;
import com.ralmedor.connect.data.storage.entities.appt.Appointment;
import com.ralmedor.connect.ui.core.component.ErrorDialogPresenter;
import com.ralmedor.connect.ui.core.component.toolbar.ToolbarPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Observable;

public final class AppointmentCancelConfirmationScreen_Presenter_Factory implements Factory<AppointmentCancelConfirmationScreen.Presenter> {
  /**
   * Providers are held rather than values, so nothing is resolved until get() runs.
   */
  public final Provider<AppointmentRepository> appointmentRepositoryProvider;

  public final Provider<ErrorDialogPresenter> errorDialogPresenterProvider;

  public final Provider<SessionRepository> sessionRepositoryProvider;

  public final Provider<ToolbarPresenter> toolbarPresenterProvider;

  public final Provider<CancellationReason> cancellationReasonProvider;

  public final Provider<Observable<Appointment>> appointmentObservableProvider;

  public AppointmentCancelConfirmationScreen_Presenter_Factory(Provider<AppointmentRepository> appointmentRepositoryProvider, Provider<ErrorDialogPresenter> errorDialogPresenterProvider, Provider<SessionRepository> sessionRepositoryProvider, Provider<ToolbarPresenter> toolbarPresenterProvider, Provider<CancellationReason> cancellationReasonProvider, Provider<Observable<Appointment>> appointmentObservableProvider) {
    this.appointmentRepositoryProvider = appointmentRepositoryProvider;
    this.errorDialogPresenterProvider = errorDialogPresenterProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.toolbarPresenterProvider = toolbarPresenterProvider;
    this.cancellationReasonProvider = cancellationReasonProvider;
    this.appointmentObservableProvider = appointmentObservableProvider;
  }

  @Override
  public AppointmentCancelConfirmationScreen.Presenter get() {
    // Passes the stored providers on unchanged; all resolution happens in provideInstance.
    return provideInstance(appointmentRepositoryProvider, errorDialogPresenterProvider, sessionRepositoryProvider, toolbarPresenterProvider, cancellationReasonProvider, appointmentObservableProvider);
  }

  public static AppointmentCancelConfirmationScreen.Presenter provideInstance(Provider<AppointmentRepository> appointmentRepositoryProvider, Provider<ErrorDialogPresenter> errorDialogPresenterProvider, Provider<SessionRepository> sessionRepositoryProvider, Provider<ToolbarPresenter> toolbarPresenterProvider, Provider<CancellationReason> cancellationReasonProvider, Provider<Observable<Appointment>> appointmentObservableProvider) {
    // Java evaluates the provider get() calls left to right, so one that throws stops construction
    // before later providers are asked; the SessionRepository goes to the base
    // SessionViewPresenter through super.
    return new AppointmentCancelConfirmationScreen.Presenter(appointmentRepositoryProvider.get(), errorDialogPresenterProvider.get(), sessionRepositoryProvider.get(), toolbarPresenterProvider.get(), cancellationReasonProvider.get(), appointmentObservableProvider.get());
  }

  public static AppointmentCancelConfirmationScreen_Presenter_Factory create(Provider<AppointmentRepository> appointmentRepositoryProvider, Provider<ErrorDialogPresenter> errorDialogPresenterProvider, Provider<SessionRepository> sessionRepositoryProvider, Provider<ToolbarPresenter> toolbarPresenterProvider, Provider<CancellationReason> cancellationReasonProvider, Provider<Observable<Appointment>> appointmentObservableProvider) {
    // Only stores the providers; no dependency is touched until get() is called.
    return new AppointmentCancelConfirmationScreen_Presenter_Factory(appointmentRepositoryProvider, errorDialogPresenterProvider, sessionRepositoryProvider, toolbarPresenterProvider, cancellationReasonProvider, appointmentObservableProvider);
  }

  public static AppointmentCancelConfirmationScreen.Presenter newPresenter(AppointmentRepository appointmentRepository, ErrorDialogPresenter errorDialogPresenter, SessionRepository sessionRepository, ToolbarPresenter toolbarPresenter, CancellationReason cancellationReason, Observable<Appointment> appointmentObservable) {
    // Skips the providers entirely: callers pass resolved instances in the same argument order,
    // with the reason and the Observable last.
    return new AppointmentCancelConfirmationScreen.Presenter(appointmentRepository, errorDialogPresenter, sessionRepository, toolbarPresenter, cancellationReason, appointmentObservable);
  }
}
