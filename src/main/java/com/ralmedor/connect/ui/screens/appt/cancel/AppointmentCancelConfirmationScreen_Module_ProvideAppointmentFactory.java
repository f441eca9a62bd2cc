/*
 * Supplies the appointment Observable for the confirmation screen's component by calling the
 * screen Module's provideAppointment with a repository taken from its provider. Each get() asks
 * the provider again and builds a new Observable, and a null result is rejected.
 */
package com.ralmedor.connect.ui.screens.appt.cancel;

import com.ralmedor.connect.data.repository.AppointmentRepository;
import com.ralmedor.connect.data.storage.entities.appt.Appointment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Observable;

public final class AppointmentCancelConfirmationScreen_Module_ProvideAppointmentFactory implements Factory<Observable<Appointment>> {
  /**
   * The screen module instance whose appointmentId the produced Observable loads.
   */
  public final AppointmentCancelConfirmationScreen.Module module;

  public final Provider<AppointmentRepository> appointmentRepositoryProvider;

  public AppointmentCancelConfirmationScreen_Module_ProvideAppointmentFactory(AppointmentCancelConfirmationScreen.Module module, Provider<AppointmentRepository> appointmentRepositoryProvider) {
    this.module = module;
    this.appointmentRepositoryProvider = appointmentRepositoryProvider;
  }

  @Override
  public Observable<Appointment> get() {
    return provideInstance(module, appointmentRepositoryProvider);
  }

  public static Observable<Appointment> provideInstance(AppointmentCancelConfirmationScreen.Module module, Provider<AppointmentRepository> appointmentRepositoryProvider) {
    // The repository is resolved on every call, so its lifetime follows the provider.
    return proxyProvideAppointment(module, appointmentRepositoryProvider.get());
  }

  public static AppointmentCancelConfirmationScreen_Module_ProvideAppointmentFactory create(AppointmentCancelConfirmationScreen.Module module, Provider<AppointmentRepository> appointmentRepositoryProvider) {
    return new AppointmentCancelConfirmationScreen_Module_ProvideAppointmentFactory(module, appointmentRepositoryProvider);
  }

  public static Observable<Appointment> proxyProvideAppointment(AppointmentCancelConfirmationScreen.Module instance, AppointmentRepository appointmentRepository) {
    // checkNotNull throws a NullPointerException with this message when the module returns null,
    // since the provide method is not marked nullable.
    return Preconditions.checkNotNull(instance.provideAppointment(appointmentRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
