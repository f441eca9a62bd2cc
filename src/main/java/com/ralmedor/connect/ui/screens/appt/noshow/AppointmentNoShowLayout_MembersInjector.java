/*
 * Sets the dependencies of an AppointmentNoShowLayout view using one javax.inject Provider for
 * each of its four fields. Dagger obtains the injector through create and later calls
 * injectMembers on a view instance. That call asks every provider for a value at that moment and
 * hands each one to a setter. The presenter is written through the PresentedRelativeLayout
 * injector, and the other three fields are assigned directly on the view.
 */
package com.ralmedor.connect.ui.screens.appt.noshow;

import com.ralmedor.connect.bundles.InstanceBundlerAppointmentNoShowScreen;
import com.ralmedor.connect.util.ExternalServiceLauncher;
import com.ralmedor.connect.util.ITracker;
import com.ralmedor.core.view.PresentedRelativeLayout_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppointmentNoShowLayout_MembersInjector implements MembersInjector<AppointmentNoShowLayout> {
  /**
   * The provider is held rather than a resolved value, so each injectMembers call can get a value
   * from it again, following whatever scope the provider applies.
   */
  public final Provider<AppointmentNoShowScreen.Presenter> presenterProvider;

  public final Provider<ExternalServiceLauncher> externalServiceLauncherProvider;

  public final Provider<InstanceBundlerAppointmentNoShowScreen> instanceBundlerProvider;

  public final Provider<ITracker> trackerProvider;

  public AppointmentNoShowLayout_MembersInjector(
      Provider<AppointmentNoShowScreen.Presenter> presenterProvider,
      Provider<ExternalServiceLauncher> externalServiceLauncherProvider,
      Provider<InstanceBundlerAppointmentNoShowScreen> instanceBundlerProvider,
      Provider<ITracker> trackerProvider) {
    this.presenterProvider = presenterProvider;
    this.externalServiceLauncherProvider = externalServiceLauncherProvider;
    this.instanceBundlerProvider = instanceBundlerProvider;
    this.trackerProvider = trackerProvider;
  }

  /**
   * Static entry point that only wraps the four providers; no provider is resolved until
   * injectMembers runs.
   */
  public static MembersInjector<AppointmentNoShowLayout> create(
      Provider<AppointmentNoShowScreen.Presenter> presenterProvider,
      Provider<ExternalServiceLauncher> externalServiceLauncherProvider,
      Provider<InstanceBundlerAppointmentNoShowScreen> instanceBundlerProvider,
      Provider<ITracker> trackerProvider) {
    return new AppointmentNoShowLayout_MembersInjector(presenterProvider, externalServiceLauncherProvider, instanceBundlerProvider, trackerProvider);
  }

  @Override
  public void injectMembers(AppointmentNoShowLayout instance) {
    // The presenter goes through the PresentedRelativeLayout injector's static setter instead of a
    // direct assignment here.
    PresentedRelativeLayout_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectExternalServiceLauncher(instance, externalServiceLauncherProvider.get());
    injectInstanceBundler(instance, instanceBundlerProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  /**
   * The static setters assign the view's fields directly, so those fields must stay accessible
   * from this package; renaming or making them private breaks these assignments.
   */
  public static void injectExternalServiceLauncher(AppointmentNoShowLayout instance,
      ExternalServiceLauncher externalServiceLauncher) {
    instance.externalServiceLauncher = externalServiceLauncher;
  }

  public static void injectInstanceBundler(AppointmentNoShowLayout instance,
      InstanceBundlerAppointmentNoShowScreen instanceBundler) {
    instance.instanceBundler = instanceBundler;
  }

  public static void injectTracker(AppointmentNoShowLayout instance, ITracker tracker) {
    instance.tracker = tracker;
  }
}
