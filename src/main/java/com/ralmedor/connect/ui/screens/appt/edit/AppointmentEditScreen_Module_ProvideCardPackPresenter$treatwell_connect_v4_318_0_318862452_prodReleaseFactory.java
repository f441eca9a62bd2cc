/*
 * Supplies the EditablePackageCardView presenter from the edit screen's module, which needs no
 * other dependency. get calls provideInstance, provideInstance calls the static proxy method, and
 * the proxy calls the module and fails on a null result. The module is set once in the constructor
 * and used on every call.
 */
package com.ralmedor.connect.ui.screens.appt.edit;

import com.ralmedor.connect.ui.views.widget.EditablePackageCardView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppointmentEditScreen_Module_ProvideCardPackPresenter$treatwell_connect_v4_318_0_318862452_prodReleaseFactory implements Factory<EditablePackageCardView.Presenter> {

    public final AppointmentEditScreen.Module module;

    public AppointmentEditScreen_Module_ProvideCardPackPresenter$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(AppointmentEditScreen.Module module) {
        this.module = module;
    }

    @Override
    public EditablePackageCardView.Presenter get() {
        // Nothing is stored here, so each get asks the module again, and whether the same
        // presenter comes back is up to the module.
        return provideInstance(module);
    }

    public static EditablePackageCardView.Presenter provideInstance(AppointmentEditScreen.Module module) {
        return proxyProvideCardPackPresenter$treatwell_connect_v4_318_0_318862452_prodRelease(module);
    }

    public static AppointmentEditScreen_Module_ProvideCardPackPresenter$treatwell_connect_v4_318_0_318862452_prodReleaseFactory create(AppointmentEditScreen.Module module) {
        return new AppointmentEditScreen_Module_ProvideCardPackPresenter$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(module);
    }

    public static EditablePackageCardView.Presenter proxyProvideCardPackPresenter$treatwell_connect_v4_318_0_318862452_prodRelease(AppointmentEditScreen.Module instance) {
        // A null from the module becomes a NullPointerException with the message given.
        return Preconditions.checkNotNull(instance.provideCardPackPresenter$treatwell_connect_v4_318_0_318862452_prodRelease(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
