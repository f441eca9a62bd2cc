/*
 * Sets the reason-picker layout's presenter through the shared presented-layout injector, taking a
 * value from the provider each time injectMembers runs.
 */
package com.ralmedor.connect.ui.screens.appt.cancel;

import com.ralmedor.core.view.PresentedFrameLayout_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppointmentCancelReasonLayout_MembersInjector implements MembersInjector<AppointmentCancelReasonLayout> {
  public final Provider<AppointmentCancelReasonScreen.Presenter> presenterProvider;

  public AppointmentCancelReasonLayout_MembersInjector(Provider<AppointmentCancelReasonScreen.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AppointmentCancelReasonLayout> create(Provider<AppointmentCancelReasonScreen.Presenter> presenterProvider) {
    return new AppointmentCancelReasonLayout_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AppointmentCancelReasonLayout instance) {
    // Runs once per injection; the reason layout asks for injection in its constructor, before any
    // click reaches presenter.
    PresentedFrameLayout_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
