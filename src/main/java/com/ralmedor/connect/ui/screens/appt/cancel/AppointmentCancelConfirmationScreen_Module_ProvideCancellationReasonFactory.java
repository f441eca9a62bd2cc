/*
 * Supplies the cancellation reason from the confirmation screen's Module, which returns the reason
 * the screen was built or unparcelled with. Each get() reads it again, and a null reason makes the
 * null check throw.
 */
package com.ralmedor.connect.ui.screens.appt.cancel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppointmentCancelConfirmationScreen_Module_ProvideCancellationReasonFactory implements Factory<CancellationReason> {
  public final AppointmentCancelConfirmationScreen.Module module;

  public AppointmentCancelConfirmationScreen_Module_ProvideCancellationReasonFactory(AppointmentCancelConfirmationScreen.Module module) {
    this.module = module;
  }

  @Override
  public CancellationReason get() {
    return provideInstance(module);
  }

  public static CancellationReason provideInstance(AppointmentCancelConfirmationScreen.Module module) {
    return proxyProvideCancellationReason(module);
  }

  public static AppointmentCancelConfirmationScreen_Module_ProvideCancellationReasonFactory create(AppointmentCancelConfirmationScreen.Module module) {
    return new AppointmentCancelConfirmationScreen_Module_ProvideCancellationReasonFactory(module);
  }

  public static CancellationReason proxyProvideCancellationReason(AppointmentCancelConfirmationScreen.Module instance) {
    // A screen restored from a Parcel that holds a null serializable would fail here with a
    // NullPointerException.
    return Preconditions.checkNotNull(instance.provideCancellationReason(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
