/*
 * Supplies an EditableAppointmentCardView presenter by resolving the edit screen's Presenter and
 * passing it to the module's provide method. get hands the module and the provider to the static
 * provideInstance, which resolves the screen presenter. That then calls the static proxy method,
 * which calls the module and rejects a null result. As a result, the card presenter is always
 * built from whatever screen presenter the provider returns at that moment.
 */
package com.ralmedor.connect.ui.screens.appt.edit;

import com.ralmedor.connect.ui.views.widget.EditableAppointmentCardView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppointmentEditScreen_Module_ProvideCardPresenter$treatwell_connect_v4_318_0_318862452_prodReleaseFactory implements Factory<EditableAppointmentCardView.Presenter> {
    public final AppointmentEditScreen.Module module;
    public final Provider<AppointmentEditScreen.Presenter> presenterProvider;

    public AppointmentEditScreen_Module_ProvideCardPresenter$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(AppointmentEditScreen.Module module, Provider<AppointmentEditScreen.Presenter> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    @Override // javax.inject.Provider
    public EditableAppointmentCardView.Presenter get() {
        // Each call resolves the screen presenter again, so a differently scoped provider can
        // change which screen presenter the card presenter is tied to.
        return provideInstance(this.module, this.presenterProvider);
    }

    public static AppointmentEditScreen_Module_ProvideCardPresenter$treatwell_connect_v4_318_0_318862452_prodReleaseFactory create(AppointmentEditScreen.Module module, Provider<AppointmentEditScreen.Presenter> presenterProvider) {
        return new AppointmentEditScreen_Module_ProvideCardPresenter$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(module, presenterProvider);
    }

    public static EditableAppointmentCardView.Presenter provideInstance(AppointmentEditScreen.Module module, Provider<AppointmentEditScreen.Presenter> presenterProvider) {
        // The screen presenter is resolved before the module call, so any failure in the provider
        // surfaces here, before the module runs.
        return proxyProvideCardPresenter$treatwell_connect_v4_318_0_318862452_prodRelease(module, presenterProvider.get());
    }

    public static EditableAppointmentCardView.Presenter proxyProvideCardPresenter$treatwell_connect_v4_318_0_318862452_prodRelease(AppointmentEditScreen.Module instance, AppointmentEditScreen.Presenter presenter) {
        // A null from the module throws a NullPointerException with this message rather than being
        // returned.
        return Preconditions.checkNotNull(instance.provideCardPresenter$treatwell_connect_v4_318_0_318862452_prodRelease(presenter), "Cannot return null from a non-@Nullable @Provides method");
    }
}
