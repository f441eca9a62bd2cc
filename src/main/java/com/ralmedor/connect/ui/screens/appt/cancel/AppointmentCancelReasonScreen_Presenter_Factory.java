/*
 * Builds AppointmentCancelReasonScreen.Presenter instances for Dagger from three providers: the
 * session repository, the toolbar presenter and the boxed appointment id. get, provideInstance and
 * newPresenter all end in the same constructor. get and provideInstance pull a value from every
 * provider on each call, so each call builds a new presenter; create only wraps the providers for
 * later use.
 */
package com.ralmedor.connect.ui.screens.appt.cancel;

import com.ralmedor.connect.data.repository.SessionRepository;
import com.ralmedor.connect.ui.core.component.toolbar.ToolbarPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppointmentCancelReasonScreen_Presenter_Factory implements
                                                                   Factory<AppointmentCancelReasonScreen.Presenter> {
  public final Provider<SessionRepository> sessionRepositoryProvider;

  public final Provider<ToolbarPresenter> toolbarPresenterProvider;

  public final Provider<Long> appointmentIdProvider;

  public AppointmentCancelReasonScreen_Presenter_Factory(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<ToolbarPresenter> toolbarPresenterProvider, Provider<Long> appointmentIdProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.toolbarPresenterProvider = toolbarPresenterProvider;
    this.appointmentIdProvider = appointmentIdProvider;
  }

  @Override
  public AppointmentCancelReasonScreen.Presenter get() {
    return provideInstance(sessionRepositoryProvider, toolbarPresenterProvider, appointmentIdProvider);
  }

  public static AppointmentCancelReasonScreen.Presenter provideInstance(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<ToolbarPresenter> toolbarPresenterProvider, Provider<Long> appointmentIdProvider) {
    // appointmentIdProvider.get() returns a Long that is unboxed into the constructor's long
    // parameter, so a null from that provider would throw NullPointerException here.
    return new AppointmentCancelReasonScreen.Presenter(sessionRepositoryProvider.get(), toolbarPresenterProvider.get(), appointmentIdProvider.get());
  }

  public static AppointmentCancelReasonScreen_Presenter_Factory create(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<ToolbarPresenter> toolbarPresenterProvider, Provider<Long> appointmentIdProvider) {
    return new AppointmentCancelReasonScreen_Presenter_Factory(sessionRepositoryProvider, toolbarPresenterProvider, appointmentIdProvider);
  }

  /**
   * Takes already-resolved values instead of providers, for callers that have them in hand.
   */
  public static AppointmentCancelReasonScreen.Presenter newPresenter(
      SessionRepository sessionRepository, ToolbarPresenter toolbarPresenter,
      long appointmentId) {
    return new AppointmentCancelReasonScreen.Presenter(sessionRepository, toolbarPresenter, appointmentId);
  }
}
