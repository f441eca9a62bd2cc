/*
 * Supplies the TreatmentApptDraft that the edit screen's module returns, taking no other inputs.
 * get calls the static provideInstance, which calls the static proxy method, and that method calls
 * the module and fails on null. The module is the only state, and it is set in the constructor.
 */
package com.ralmedor.connect.ui.screens.appt.edit;

import com.ralmedor.connect.data.storage.entities.internal.TreatmentApptDraft;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppointmentEditScreen_Module_ProvideTreatmentApptDraft$treatwell_connect_v4_318_0_318862452_prodReleaseFactory implements Factory<TreatmentApptDraft> {

    public final AppointmentEditScreen.Module module;

    public AppointmentEditScreen_Module_ProvideTreatmentApptDraft$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(AppointmentEditScreen.Module module) {
        this.module = module;
    }

    @Override
    public TreatmentApptDraft get() {
        // Nothing is cached here, so each get calls the module, and whether callers share one
        // draft is up to the module.
        return provideInstance(module);
    }

    public static TreatmentApptDraft provideInstance(AppointmentEditScreen.Module module) {
        return proxyProvideTreatmentApptDraft$treatwell_connect_v4_318_0_318862452_prodRelease(module);
    }

    public static AppointmentEditScreen_Module_ProvideTreatmentApptDraft$treatwell_connect_v4_318_0_318862452_prodReleaseFactory create(AppointmentEditScreen.Module module) {
        return new AppointmentEditScreen_Module_ProvideTreatmentApptDraft$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(module);
    }

    public static TreatmentApptDraft proxyProvideTreatmentApptDraft$treatwell_connect_v4_318_0_318862452_prodRelease(AppointmentEditScreen.Module instance) {
        // If the module returns null, a NullPointerException with this message is thrown instead.
        return Preconditions.checkNotNull(instance.provideTreatmentApptDraft$treatwell_connect_v4_318_0_318862452_prodRelease(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
