/*
 * Fills in four dependencies of an AppointmentEventsLayout from four stored providers: the
 * presenter, the seen-event persistence, the unconfirmed-appointment string resource and the
 * instance bundler. injectMembers resolves each provider and either hands the value to the
 * PresentedRelativeLayout injector, which sets the presenter the layout inherits, or passes it to
 * one of the static setters here. Those setters write straight to fields of the layout, so any of
 * them can be called on its own with a value that is already at hand.
 */
package com.ralmedor.connect.ui.screens.appt.events;

import com.ralmedor.connect.bundles.InstanceBundlerAppointmentEventsScreen;
import com.ralmedor.connect.data.storage.entities.appt.events.ApptUnconfirmedStringResource;
import com.ralmedor.connect.util.ApptEventSeenPersistence;
import com.ralmedor.core.view.PresentedRelativeLayout_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppointmentEventsLayout_MembersInjector implements MembersInjector<AppointmentEventsLayout> {
    public final Provider<ApptEventSeenPersistence> apptEventSeenPersistenceProvider;
    public final Provider<ApptUnconfirmedStringResource> apptUnconfirmedStringResourceProvider;
    public final Provider<InstanceBundlerAppointmentEventsScreen> instanceBundlerProvider;
    public final Provider<AppointmentEventsScreen.Presenter> presenterProvider;

    /**
     * The constructor and create take the providers in the order presenter, seen persistence,
     * string resource, bundler, and all of them share the Provider type. A call that swaps two of
     * them therefore only fails to compile when their type arguments differ.
     */
    public AppointmentEventsLayout_MembersInjector(Provider<AppointmentEventsScreen.Presenter> presenterProvider, Provider<ApptEventSeenPersistence> apptEventSeenPersistenceProvider, Provider<ApptUnconfirmedStringResource> apptUnconfirmedStringResourceProvider, Provider<InstanceBundlerAppointmentEventsScreen> instanceBundlerProvider) {
        this.presenterProvider = presenterProvider;
        this.apptEventSeenPersistenceProvider = apptEventSeenPersistenceProvider;
        this.apptUnconfirmedStringResourceProvider = apptUnconfirmedStringResourceProvider;
        this.instanceBundlerProvider = instanceBundlerProvider;
    }

    public static MembersInjector<AppointmentEventsLayout> create(Provider<AppointmentEventsScreen.Presenter> presenterProvider, Provider<ApptEventSeenPersistence> apptEventSeenPersistenceProvider, Provider<ApptUnconfirmedStringResource> apptUnconfirmedStringResourceProvider, Provider<InstanceBundlerAppointmentEventsScreen> instanceBundlerProvider) {
        return new AppointmentEventsLayout_MembersInjector(presenterProvider, apptEventSeenPersistenceProvider, apptUnconfirmedStringResourceProvider, instanceBundlerProvider);
    }

    @Override // dagger.MembersInjector
    public void injectMembers(AppointmentEventsLayout instance) {
        // The presenter is set first, through the superclass injector. It is resolved from its
        // provider on every injection, so repeated injection can hand over a new presenter.
        PresentedRelativeLayout_MembersInjector.injectPresenter(instance, this.presenterProvider.get());
        // The remaining values are resolved and assigned in declared order, each by a separate
        // get, with no check for null before assignment.
        injectApptEventSeenPersistence(instance, this.apptEventSeenPersistenceProvider.get());
        injectApptUnconfirmedStringResource(instance, this.apptUnconfirmedStringResourceProvider.get());
        injectInstanceBundler(instance, this.instanceBundlerProvider.get());
    }

    /**
     * This writes the layout field directly, so the field has to be visible from this package;
     * after injection the layout reads it as set here.
     */
    public static void injectApptEventSeenPersistence(AppointmentEventsLayout instance, ApptEventSeenPersistence apptEventSeenPersistence) {
        instance.apptEventSeenPersistence = apptEventSeenPersistence;
    }

    public static void injectApptUnconfirmedStringResource(AppointmentEventsLayout instance, ApptUnconfirmedStringResource apptUnconfirmedStringResource) {
        instance.apptUnconfirmedStringResource = apptUnconfirmedStringResource;
    }

    /**
     * Like the other setters, this overwrites any earlier value, so running injection again
     * replaces the bundler with a newly resolved one.
     */
    public static void injectInstanceBundler(AppointmentEventsLayout instance, InstanceBundlerAppointmentEventsScreen instanceBundler) {
        instance.instanceBundler = instanceBundler;
    }
}
