/*
 * Supplies the EditablePackageTreatmentCardView presenter by asking the edit screen's module, with
 * no other inputs. The call passes from get to the static provideInstance and then to the static
 * proxy method, which calls the module and rejects null. Only the module is kept, and it is fixed
 * at construction.
 */
package com.ralmedor.connect.ui.screens.appt.edit;

import com.ralmedor.connect.ui.views.widget.EditablePackageTreatmentCardView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppointmentEditScreen_Module_ProvideCardPackagePresenter$treatwell_connect_v4_318_0_318862452_prodReleaseFactory implements Factory<EditablePackageTreatmentCardView.Presenter> {

    public final AppointmentEditScreen.Module module;

    public AppointmentEditScreen_Module_ProvideCardPackagePresenter$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(AppointmentEditScreen.Module module) {
        this.module = module;
    }

    @Override
    public EditablePackageTreatmentCardView.Presenter get() {
        // No presenter is cached, so each get calls the module again and returns whatever it
        // gives.
        return provideInstance(module);
    }

    public static EditablePackageTreatmentCardView.Presenter provideInstance(AppointmentEditScreen.Module module) {
        return proxyProvideCardPackagePresenter$treatwell_connect_v4_318_0_318862452_prodRelease(module);
    }

    public static AppointmentEditScreen_Module_ProvideCardPackagePresenter$treatwell_connect_v4_318_0_318862452_prodReleaseFactory create(AppointmentEditScreen.Module module) {
        return new AppointmentEditScreen_Module_ProvideCardPackagePresenter$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(module);
    }

    public static EditablePackageTreatmentCardView.Presenter proxyProvideCardPackagePresenter$treatwell_connect_v4_318_0_318862452_prodRelease(AppointmentEditScreen.Module instance) {
        // Any null from the module throws a NullPointerException carrying this message instead of
        // being returned.
        return Preconditions.checkNotNull(instance.provideCardPackagePresenter$treatwell_connect_v4_318_0_318862452_prodRelease(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
