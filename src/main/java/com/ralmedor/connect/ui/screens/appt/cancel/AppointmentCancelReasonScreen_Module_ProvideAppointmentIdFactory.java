/*
 * Supplies the appointment id bound by AppointmentCancelReasonScreen.Module to Dagger as a
 * Factory. Each get asks the stored module again, so the value always comes from the screen that
 * built that module.
 */
package com.ralmedor.connect.ui.screens.appt.cancel;

import dagger.internal.Factory;

public final class AppointmentCancelReasonScreen_Module_ProvideAppointmentIdFactory implements
                                                                                    Factory<Long> {
  public final AppointmentCancelReasonScreen.Module module;

  public AppointmentCancelReasonScreen_Module_ProvideAppointmentIdFactory(
      AppointmentCancelReasonScreen.Module module) {
    this.module = module;
  }

  @Override
  public Long get() {
    return provideInstance(module);
  }

  public static Long provideInstance(AppointmentCancelReasonScreen.Module module) {
    return proxyProvideAppointmentId(module);
  }

  public static AppointmentCancelReasonScreen_Module_ProvideAppointmentIdFactory create(
      AppointmentCancelReasonScreen.Module module) {
    return new AppointmentCancelReasonScreen_Module_ProvideAppointmentIdFactory(module);
  }

  /**
   * Returns a primitive long; get and provideInstance box it into a Long for the Provider
   * interface.
   */
  public static long proxyProvideAppointmentId(AppointmentCancelReasonScreen.Module instance) {
    return instance.provideAppointmentId();
  }
}
