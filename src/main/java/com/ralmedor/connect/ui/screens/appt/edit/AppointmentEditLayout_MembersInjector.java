/*
 * Gives an AppointmentEditLayout its presenter by taking one from the stored provider and passing
 * it to the PresentedScrollView injector, which sets the presenter field the layout inherits from
 * that view.
 */
package com.ralmedor.connect.ui.screens.appt.edit;

import com.ralmedor.core.view.PresentedScrollView_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppointmentEditLayout_MembersInjector implements MembersInjector<AppointmentEditLayout> {
    public final Provider<AppointmentEditScreen.Presenter> presenterProvider;

    public AppointmentEditLayout_MembersInjector(Provider<AppointmentEditScreen.Presenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<AppointmentEditLayout> create(Provider<AppointmentEditScreen.Presenter> presenterProvider) {
        return new AppointmentEditLayout_MembersInjector(presenterProvider);
    }

    @Override // dagger.MembersInjector
    public void injectMembers(AppointmentEditLayout instance) {
        // A new get() runs on each injectMembers call, so whether two layouts end up sharing a
        // presenter depends on how the provider is scoped, not on this class.
        PresentedScrollView_MembersInjector.injectPresenter(instance, this.presenterProvider.get());
    }
}
