/*
 * Supplies the InstanceBundlerAppointmentCancelScreen bound by AppointmentCancelScreen.Module to
 * Dagger. Every get asks the stored module again through proxyProvidesInstanceBundler and rejects
 * a null result.
 */
package com.ralmedor.connect.ui.screens.appt.cancel;

import com.ralmedor.connect.bundles.InstanceBundlerAppointmentCancelScreen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppointmentCancelScreen_Module_ProvidesInstanceBundlerFactory implements
                                                                                Factory<InstanceBundlerAppointmentCancelScreen> {
  public final AppointmentCancelScreen.Module module;

  public AppointmentCancelScreen_Module_ProvidesInstanceBundlerFactory(
      AppointmentCancelScreen.Module module) {
    this.module = module;
  }

  @Override
  public InstanceBundlerAppointmentCancelScreen get() {
    return provideInstance(module);
  }

  public static InstanceBundlerAppointmentCancelScreen provideInstance(
      AppointmentCancelScreen.Module module) {
    return proxyProvidesInstanceBundler(module);
  }

  public static AppointmentCancelScreen_Module_ProvidesInstanceBundlerFactory create(
      AppointmentCancelScreen.Module module) {
    return new AppointmentCancelScreen_Module_ProvidesInstanceBundlerFactory(module);
  }

  public static InstanceBundlerAppointmentCancelScreen proxyProvidesInstanceBundler(
      AppointmentCancelScreen.Module instance) {
    // The provider method is not marked nullable, so a null result throws NullPointerException
    // with this message instead of reaching the consumer.
    return Preconditions.checkNotNull(instance.providesInstanceBundler(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
