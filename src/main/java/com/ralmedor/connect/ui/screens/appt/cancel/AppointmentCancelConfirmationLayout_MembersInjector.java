/*
 * Injects the cancellation-confirmation layout's presenter, taking a value from the provider on
 * each injectMembers call and storing it through the shared presenter injector of the base
 * presented layout.
 */
package com.ralmedor.connect.ui.screens.appt.cancel;

import com.ralmedor.core.view.PresentedFrameLayout_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppointmentCancelConfirmationLayout_MembersInjector implements MembersInjector<AppointmentCancelConfirmationLayout> {
  public final Provider<AppointmentCancelConfirmationScreen.Presenter> presenterProvider;

  public AppointmentCancelConfirmationLayout_MembersInjector(Provider<AppointmentCancelConfirmationScreen.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AppointmentCancelConfirmationLayout> create(Provider<AppointmentCancelConfirmationScreen.Presenter> presenterProvider) {
    return new AppointmentCancelConfirmationLayout_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AppointmentCancelConfirmationLayout instance) {
    // presenterProvider.get() runs once per injection, so whether layouts share a presenter
    // depends on the provider, not on this class.
    PresentedFrameLayout_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
