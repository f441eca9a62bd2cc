/*
 * Injects an AppointmentCancelRequestLayout by taking a presenter from the stored provider and
 * passing it to the presented frame layout's presenter injector.
 */
package com.ralmedor.connect.ui.screens.appt.cancel;

import com.ralmedor.core.view.PresentedFrameLayout_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppointmentCancelRequestLayout_MembersInjector implements
                                                                  MembersInjector<AppointmentCancelRequestLayout> {
  public final Provider<AppointmentCancelRequestScreen.Presenter> presenterProvider;

  public AppointmentCancelRequestLayout_MembersInjector(
      Provider<AppointmentCancelRequestScreen.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AppointmentCancelRequestLayout> create(
      Provider<AppointmentCancelRequestScreen.Presenter> presenterProvider) {
    return new AppointmentCancelRequestLayout_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AppointmentCancelRequestLayout instance) {
    // Calls the provider on each injection, so every layout gets whatever instance the provider
    // yields at that moment.
    PresentedFrameLayout_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
