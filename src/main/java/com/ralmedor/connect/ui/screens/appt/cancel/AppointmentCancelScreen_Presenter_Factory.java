/*
 * Builds the cancel screen's Presenter from ten injected providers and exposes it through Dagger's
 * Factory interface, so a component can ask for a Presenter by calling get(). The constructor and
 * create() only store the providers, and nothing is resolved until get() runs. get() passes the
 * stored providers to provideInstance, which calls each provider's get() once, calls the error
 * dialog provider twice, and passes the results to the Presenter constructor. newPresenter does
 * the same construction for callers that already hold the instances. The factory keeps no
 * Presenter of its own, so each get() yields a new one, and any reuse has to come from a wrapper
 * around the factory.
 */
package com.ralmedor.connect.ui.screens.appt.cancel;

import com.ralmedor.connect.bundles.InstanceBundlerAppointmentCancelScreen;
import com.ralmedor.connect.core.component.ResultPublisherWrapper;
import com.ralmedor.connect.data.repository.AppointmentRepository;
import com.ralmedor.connect.data.repository.CustomerRepository;
import com.ralmedor.connect.data.repository.SessionRepository;
import com.ralmedor.connect.ui.core.component.ErrorDialogPresenter;
import com.ralmedor.connect.ui.core.component.toolbar.ToolbarPresenter;
import com.ralmedor.connect.ui.dialogs.DialogInteractor;
import com.ralmedor.connect.util.ExternalServiceLauncher;
import com.ralmedor.connect.util.ITracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppointmentCancelScreen_Presenter_Factory implements Factory<AppointmentCancelScreen.Presenter> {
    public final Provider<AppointmentRepository> appointmentRepositoryProvider;

    public final Provider<CustomerRepository> customerRepositoryProvider;

    public final Provider<DialogInteractor> dialogInteractorProvider;

    /**
     * Serves both error dialog parameters of the Presenter. provideInstance calls it once for the
     * first argument and again for the sixth, so whether the two are the same object depends on
     * what this provider returns.
     */
    public final Provider<ErrorDialogPresenter> errorDialogPresenterProvider;

    public final Provider<ExternalServiceLauncher> externalServiceLauncherProvider;

    public final Provider<InstanceBundlerAppointmentCancelScreen> instanceBundlerProvider;

    public final Provider<ResultPublisherWrapper> resultPublisherWrapperProvider;

    public final Provider<SessionRepository> sessionRepositoryProvider;

    public final Provider<ToolbarPresenter> toolbarPresenterProvider;

    public final Provider<ITracker> trackerProvider;

    /**
     * Fields are declared alphabetically, but the constructor and every static method take
     * providers in the Presenter's parameter order, starting with the error dialog provider. That
     * order, not the field order, must keep matching the Presenter constructor.
     */
    public AppointmentCancelScreen_Presenter_Factory(Provider<ErrorDialogPresenter> errorDialogPresenterProvider,
                                                     Provider<AppointmentRepository> appointmentRepositoryProvider,
                                                     Provider<SessionRepository> sessionRepositoryProvider,
                                                     Provider<ToolbarPresenter> toolbarPresenterProvider,
                                                     Provider<ITracker> trackerProvider,
                                                     Provider<InstanceBundlerAppointmentCancelScreen> instanceBundlerProvider,
                                                     Provider<ExternalServiceLauncher> externalServiceLauncherProvider,
                                                     Provider<ResultPublisherWrapper> resultPublisherWrapperProvider,
                                                     Provider<CustomerRepository> customerRepositoryProvider,
                                                     Provider<DialogInteractor> dialogInteractorProvider) {
        this.errorDialogPresenterProvider = errorDialogPresenterProvider;
        this.appointmentRepositoryProvider = appointmentRepositoryProvider;
        this.sessionRepositoryProvider = sessionRepositoryProvider;
        this.toolbarPresenterProvider = toolbarPresenterProvider;
        this.trackerProvider = trackerProvider;
        this.instanceBundlerProvider = instanceBundlerProvider;
        this.externalServiceLauncherProvider = externalServiceLauncherProvider;
        this.resultPublisherWrapperProvider = resultPublisherWrapperProvider;
        this.customerRepositoryProvider = customerRepositoryProvider;
        this.dialogInteractorProvider = dialogInteractorProvider;
    }

    /**
     * Static entry point that behaves exactly like calling the constructor with the same ordered
     * arguments.
     */
    public static AppointmentCancelScreen_Presenter_Factory create(Provider<ErrorDialogPresenter> errorDialogPresenterProvider, Provider<AppointmentRepository> appointmentRepositoryProvider, Provider<SessionRepository> sessionRepositoryProvider, Provider<ToolbarPresenter> toolbarPresenterProvider, Provider<ITracker> trackerProvider, Provider<InstanceBundlerAppointmentCancelScreen> instanceBundlerProvider, Provider<ExternalServiceLauncher> externalServiceLauncherProvider, Provider<ResultPublisherWrapper> resultPublisherWrapperProvider, Provider<CustomerRepository> customerRepositoryProvider, Provider<DialogInteractor> dialogInteractorProvider) {
        return new AppointmentCancelScreen_Presenter_Factory(errorDialogPresenterProvider, appointmentRepositoryProvider, sessionRepositoryProvider, toolbarPresenterProvider, trackerProvider, instanceBundlerProvider, externalServiceLauncherProvider, resultPublisherWrapperProvider, customerRepositoryProvider, dialogInteractorProvider);
    }

    /**
     * Takes eleven arguments rather than ten because the Presenter has two ErrorDialogPresenter
     * parameters: requestErrorPresenter comes first and errorDialogPresenter sixth. Both have the
     * same type, so swapping them still compiles but hands each role the other's dialog presenter.
     */
    public static AppointmentCancelScreen.Presenter newPresenter(ErrorDialogPresenter requestErrorPresenter, AppointmentRepository appointmentRepository, SessionRepository sessionRepository, ToolbarPresenter toolbarPresenter, ITracker tracker, ErrorDialogPresenter errorDialogPresenter, InstanceBundlerAppointmentCancelScreen instanceBundler, ExternalServiceLauncher externalServiceLauncher, ResultPublisherWrapper resultPublisherWrapper, CustomerRepository customerRepository, DialogInteractor dialogInteractor) {
        return new AppointmentCancelScreen.Presenter(requestErrorPresenter, appointmentRepository, sessionRepository, toolbarPresenter, tracker, errorDialogPresenter, instanceBundler, externalServiceLauncher, resultPublisherWrapper, customerRepository, dialogInteractor);
    }

    /**
     * Resolves the providers in Presenter argument order. If any provider throws, for example when
     * a null check fails, construction stops before a Presenter exists and the providers after it
     * are never asked.
     */
    public static AppointmentCancelScreen.Presenter provideInstance(Provider<ErrorDialogPresenter> errorDialogPresenterProvider, Provider<AppointmentRepository> appointmentRepositoryProvider, Provider<SessionRepository> sessionRepositoryProvider, Provider<ToolbarPresenter> toolbarPresenterProvider, Provider<ITracker> trackerProvider, Provider<InstanceBundlerAppointmentCancelScreen> instanceBundlerProvider, Provider<ExternalServiceLauncher> externalServiceLauncherProvider, Provider<ResultPublisherWrapper> resultPublisherWrapperProvider, Provider<CustomerRepository> customerRepositoryProvider, Provider<DialogInteractor> dialogInteractorProvider) {
        return new AppointmentCancelScreen.Presenter(errorDialogPresenterProvider.get(), appointmentRepositoryProvider.get(), sessionRepositoryProvider.get(), toolbarPresenterProvider.get(), trackerProvider.get(), errorDialogPresenterProvider.get(), instanceBundlerProvider.get(), externalServiceLauncherProvider.get(), resultPublisherWrapperProvider.get(), customerRepositoryProvider.get(), dialogInteractorProvider.get());
    }

    @Override // javax.inject.Provider
    public AppointmentCancelScreen.Presenter get() {
        // Called once per Presenter request. Without a caching wrapper, every call builds a
        // separate Presenter with freshly fetched dependencies.
        return provideInstance(this.errorDialogPresenterProvider, this.appointmentRepositoryProvider, this.sessionRepositoryProvider, this.toolbarPresenterProvider, this.trackerProvider, this.instanceBundlerProvider, this.externalServiceLauncherProvider, this.resultPublisherWrapperProvider, this.customerRepositoryProvider, this.dialogInteractorProvider);
    }
}
