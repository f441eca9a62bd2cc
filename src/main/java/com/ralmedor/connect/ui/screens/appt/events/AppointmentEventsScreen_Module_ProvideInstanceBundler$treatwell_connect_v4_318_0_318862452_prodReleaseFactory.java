/*
 * Supplies the InstanceBundlerAppointmentEventsScreen that the events screen's module provides,
 * and needs no other dependency. get calls the static provideInstance, which calls the static
 * proxy method, and that method calls the module and rejects a null result. The module, fixed at
 * construction, is the only state this factory keeps.
 */
package com.ralmedor.connect.ui.screens.appt.events;

import com.ralmedor.connect.bundles.InstanceBundlerAppointmentEventsScreen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppointmentEventsScreen_Module_ProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodReleaseFactory implements Factory<InstanceBundlerAppointmentEventsScreen> {

    public final AppointmentEventsScreen.Module module;

    public AppointmentEventsScreen_Module_ProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(AppointmentEventsScreen.Module module) {
        this.module = module;
    }

    @Override
    public InstanceBundlerAppointmentEventsScreen get() {
        // No bundler is cached, so each get goes back to the module, and whether instances are
        // shared depends on the module.
        return provideInstance(module);
    }

    public static InstanceBundlerAppointmentEventsScreen provideInstance(AppointmentEventsScreen.Module module) {
        return proxyProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodRelease(module);
    }

    public static AppointmentEventsScreen_Module_ProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodReleaseFactory create(AppointmentEventsScreen.Module module) {
        return new AppointmentEventsScreen_Module_ProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(module);
    }

    public static InstanceBundlerAppointmentEventsScreen proxyProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodRelease(AppointmentEventsScreen.Module instance) {
        // A null from the module throws a NullPointerException with this message, so the layout
        // never receives a null bundler through this path.
        return Preconditions.checkNotNull(instance.provideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodRelease(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
