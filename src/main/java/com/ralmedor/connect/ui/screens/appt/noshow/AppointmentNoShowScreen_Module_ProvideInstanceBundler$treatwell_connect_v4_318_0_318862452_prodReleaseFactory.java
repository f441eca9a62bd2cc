/*
 * Supplies the InstanceBundlerAppointmentNoShowScreen for the no-show screen by delegating to a
 * method on AppointmentNoShowScreen.Module. Both get and the static path go through the same
 * proxy, which rejects a null result.
 */
package com.ralmedor.connect.ui.screens.appt.noshow;

import com.ralmedor.connect.bundles.InstanceBundlerAppointmentNoShowScreen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppointmentNoShowScreen_Module_ProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodReleaseFactory implements Factory<InstanceBundlerAppointmentNoShowScreen> {
  /**
   * The module instance is shared by every call to get, so whatever state the module's provider
   * method keeps is reused across calls.
   */
  public final AppointmentNoShowScreen.Module module;

  public AppointmentNoShowScreen_Module_ProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(AppointmentNoShowScreen.Module module) {
    this.module = module;
  }

  @Override
  public InstanceBundlerAppointmentNoShowScreen get() {
    return provideInstance(module);
  }

  public static InstanceBundlerAppointmentNoShowScreen provideInstance(AppointmentNoShowScreen.Module module) {
    return proxyProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodRelease(module);
  }

  public static AppointmentNoShowScreen_Module_ProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodReleaseFactory create(AppointmentNoShowScreen.Module module) {
    return new AppointmentNoShowScreen_Module_ProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(module);
  }

  public static InstanceBundlerAppointmentNoShowScreen proxyProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodRelease(AppointmentNoShowScreen.Module instance) {
    // If the module method returns null, Preconditions.checkNotNull throws with this message
    // instead of letting a null bundler reach the presenter or the layout.
    return Preconditions.checkNotNull(instance.provideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
