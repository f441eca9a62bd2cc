/*
 * Fills the two injected members of AppointmentCancelLayout: its presenter, through the shared
 * presented-layout injector, and its external service launcher, written straight into the field.
 * Both values come from their providers on each injectMembers call.
 */
package com.ralmedor.connect.ui.screens.appt.cancel;

import com.ralmedor.connect.util.ExternalServiceLauncher;
import com.ralmedor.core.view.PresentedFrameLayout_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppointmentCancelLayout_MembersInjector implements MembersInjector<AppointmentCancelLayout> {
  public final Provider<AppointmentCancelScreen.Presenter> presenterProvider;

  public final Provider<ExternalServiceLauncher> externalServiceLauncherProvider;

  public AppointmentCancelLayout_MembersInjector(Provider<AppointmentCancelScreen.Presenter> presenterProvider, Provider<ExternalServiceLauncher> externalServiceLauncherProvider) {
    this.presenterProvider = presenterProvider;
    this.externalServiceLauncherProvider = externalServiceLauncherProvider;
  }

  public static MembersInjector<AppointmentCancelLayout> create(Provider<AppointmentCancelScreen.Presenter> presenterProvider, Provider<ExternalServiceLauncher> externalServiceLauncherProvider) {
    return new AppointmentCancelLayout_MembersInjector(presenterProvider, externalServiceLauncherProvider);
  }

  @Override
  public void injectMembers(AppointmentCancelLayout instance) {
    // The presenter is set before the launcher, and each provider is resolved once per injection.
    PresentedFrameLayout_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectExternalServiceLauncher(instance, externalServiceLauncherProvider.get());
  }

  public static void injectExternalServiceLauncher(AppointmentCancelLayout instance,
      ExternalServiceLauncher externalServiceLauncher) {
    // The field is written directly, so externalServiceLauncher must stay visible to this package;
    // making it private would break this injector.
    instance.externalServiceLauncher = externalServiceLauncher;
  }
}
