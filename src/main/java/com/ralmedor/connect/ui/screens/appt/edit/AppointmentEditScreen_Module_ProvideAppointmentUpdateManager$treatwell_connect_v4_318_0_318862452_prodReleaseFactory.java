/*
 * Supplies an AppointmentUpdateManager built by the edit screen's module from an
 * AppointmentRepository, and refuses a null result. The instance method get hands off to the
 * static provideInstance, which resolves the repository from its provider. That in turn calls the
 * static proxy method, which makes the module call and runs the null check. Because the static
 * methods need no factory instance, other code can build a manager through the same path from a
 * module and a provider alone.
 */
package com.ralmedor.connect.ui.screens.appt.edit;

import com.ralmedor.connect.calendar.AppointmentUpdateManager;
import com.ralmedor.connect.data.repository.AppointmentRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppointmentEditScreen_Module_ProvideAppointmentUpdateManager$treatwell_connect_v4_318_0_318862452_prodReleaseFactory implements Factory<AppointmentUpdateManager> {
    public final AppointmentEditScreen.Module module;
    public final Provider<AppointmentRepository> repositoryProvider;

    public AppointmentEditScreen_Module_ProvideAppointmentUpdateManager$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(AppointmentEditScreen.Module module, Provider<AppointmentRepository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override // javax.inject.Provider
    public AppointmentUpdateManager get() {
        // Nothing is cached, so each call resolves a repository and asks the module for another
        // manager.
        return provideInstance(this.module, this.repositoryProvider);
    }

    public static AppointmentEditScreen_Module_ProvideAppointmentUpdateManager$treatwell_connect_v4_318_0_318862452_prodReleaseFactory create(AppointmentEditScreen.Module module, Provider<AppointmentRepository> repositoryProvider) {
        return new AppointmentEditScreen_Module_ProvideAppointmentUpdateManager$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(module, repositoryProvider);
    }

    public static AppointmentUpdateManager provideInstance(AppointmentEditScreen.Module module, Provider<AppointmentRepository> repositoryProvider) {
        return proxyProvideAppointmentUpdateManager$treatwell_connect_v4_318_0_318862452_prodRelease(module, repositoryProvider.get());
    }

    public static AppointmentUpdateManager proxyProvideAppointmentUpdateManager$treatwell_connect_v4_318_0_318862452_prodRelease(AppointmentEditScreen.Module instance, AppointmentRepository repository) {
        // If the module returns null, checkNotNull throws a NullPointerException with this
        // message, so a caller never receives null.
        return Preconditions.checkNotNull(instance.provideAppointmentUpdateManager$treatwell_connect_v4_318_0_318862452_prodRelease(repository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
