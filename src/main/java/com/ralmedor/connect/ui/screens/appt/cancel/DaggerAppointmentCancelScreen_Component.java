/*
 * Wires the main appointment cancellation screen. From an activity component and a screen module,
 * it builds a cached Presenter and injects it, together with an external service launcher, into
 * AppointmentCancelLayout. initialize wraps the activity component in nine providers, takes an
 * instance bundler factory from the module, and hands all ten to the Presenter factory in that
 * factory's argument order. DoubleCheck then keeps the first Presenter. The component also keeps
 * the activity component itself, because inject fetches the layout's launcher directly from it
 * rather than through a provider.
 */
package com.ralmedor.connect.ui.screens.appt.cancel;

import com.ralmedor.connect.core.component.ResultPublisherWrapper;
import com.ralmedor.connect.data.repository.AppointmentRepository;
import com.ralmedor.connect.data.repository.CustomerRepository;
import com.ralmedor.connect.data.repository.SessionRepository;
import com.ralmedor.connect.ui.ActivityComponent;
import com.ralmedor.connect.ui.core.component.ErrorDialogPresenter;
import com.ralmedor.connect.ui.core.component.toolbar.ToolbarPresenter;
import com.ralmedor.connect.ui.dialogs.DialogInteractor;
import com.ralmedor.connect.util.ExternalServiceLauncher;
import com.ralmedor.connect.util.ITracker;
import com.ralmedor.core.view.PresentedFrameLayout_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAppointmentCancelScreen_Component implements AppointmentCancelScreen.Component {
    /**
     * Read only by the direct launcher lookup in injectAppointmentCancelLayout; the Presenter's
     * dependencies go through the provider fields instead.
     */
    public ActivityComponent activityComponent;

    public AppointmentRepositoryProvider appointmentRepositoryProvider;

    public CustomerRepositoryProvider customerRepositoryProvider;

    public DialogInteractorProvider dialogInteractorProvider;

    public ErrorDialogPresenterProvider errorDialogPresenterProvider;

    public ExternalServiceLauncherProvider externalServiceLauncherProvider;

    /**
     * This is the only Presenter dependency that comes from the module rather than from the
     * activity component.
     */
    public AppointmentCancelScreen_Module_ProvidesInstanceBundlerFactory providesInstanceBundlerProvider;

    public ResultPublisherWrapperProvider resultPublisherWrapperProvider;

    /**
     * DoubleCheck invokes the factory once. With AppointmentCancelScreen_Presenter_Factory, that
     * single invocation calls the error dialog provider twice, so errorDialogPresenter() on the
     * activity component is consulted twice for the one Presenter.
     */
    public Provider<AppointmentCancelScreen.Presenter> presenterProvider;

    public SessionRepositoryProvider sessionRepositoryProvider;

    public ToolbarPresenterProvider toolbarPresenterProvider;

    public TrackerProvider trackerProvider;

    public DaggerAppointmentCancelScreen_Component(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Every provider is assigned before the presenter line, which would otherwise receive null.
     * The factory arguments are positional and in a different order from the fields: they follow
     * create's parameters, from the error dialog provider first to the dialog interactor last.
     */
    public final void initialize(final Builder builder) {
        this.errorDialogPresenterProvider = new ErrorDialogPresenterProvider(Builder.getActivityComponent(builder));
        this.appointmentRepositoryProvider = new AppointmentRepositoryProvider(Builder.getActivityComponent(builder));
        this.sessionRepositoryProvider = new SessionRepositoryProvider(Builder.getActivityComponent(builder));
        this.toolbarPresenterProvider = new ToolbarPresenterProvider(Builder.getActivityComponent(builder));
        this.trackerProvider = new TrackerProvider(Builder.getActivityComponent(builder));
        this.providesInstanceBundlerProvider = AppointmentCancelScreen_Module_ProvidesInstanceBundlerFactory.create(Builder.getModule(builder));
        this.externalServiceLauncherProvider = new ExternalServiceLauncherProvider(Builder.getActivityComponent(builder));
        this.resultPublisherWrapperProvider = new ResultPublisherWrapperProvider(Builder.getActivityComponent(builder));
        this.customerRepositoryProvider = new CustomerRepositoryProvider(Builder.getActivityComponent(builder));
        this.dialogInteractorProvider = new DialogInteractorProvider(Builder.getActivityComponent(builder));
        this.presenterProvider = DoubleCheck.provider(AppointmentCancelScreen_Presenter_Factory.create(this.errorDialogPresenterProvider, this.appointmentRepositoryProvider, this.sessionRepositoryProvider, this.toolbarPresenterProvider, this.trackerProvider, this.providesInstanceBundlerProvider, this.externalServiceLauncherProvider, this.resultPublisherWrapperProvider, this.customerRepositoryProvider, this.dialogInteractorProvider));
        // Assigned after the providers, which each hold their own reference. Only the inject path
        // reads this field.
        this.activityComponent = Builder.getActivityComponent(builder);
    }

    public final AppointmentCancelLayout injectAppointmentCancelLayout(AppointmentCancelLayout instance) {
        // The presenter is injected first, then the launcher. The presenter comes from the cache,
        // but the launcher is fetched anew on each call, so two layouts share a Presenter while
        // each receives whatever externalServiceLauncher() returns when it is injected.
        PresentedFrameLayout_MembersInjector.injectPresenter(instance, (AppointmentCancelScreen.Presenter) this.presenterProvider.get());
        // If the activity component returns no launcher, this throws NullPointerException, and by
        // then the presenter has already been set on the layout.
        AppointmentCancelLayout_MembersInjector.injectExternalServiceLauncher(instance, Preconditions.checkNotNull(this.activityComponent.externalServiceLauncher(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    @Override // com.ralmedor.connect.ui.screens.appt.cancel.AppointmentCancelScreen.Component
    public void inject(AppointmentCancelLayout layout) {
        injectAppointmentCancelLayout(layout);
    }

    /**
     * Each provider class below stores the activity component and calls one of its getters on
     * every get(), turning a null return into NullPointerException. None of them caches the value.
     */
    public static final class AppointmentRepositoryProvider implements Provider<AppointmentRepository> {
        public final ActivityComponent activityComponent;

        public AppointmentRepositoryProvider(ActivityComponent activityComponent) {
            this.activityComponent = activityComponent;
        }

        @Override // javax.inject.Provider
        public AppointmentRepository get() {
            return Preconditions.checkNotNull(this.activityComponent.appointmentRepository(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the customer repository from customerRepository() on each request.
     */
    public static final class CustomerRepositoryProvider implements Provider<CustomerRepository> {
        public final ActivityComponent activityComponent;

        public CustomerRepositoryProvider(ActivityComponent activityComponent) {
            this.activityComponent = activityComponent;
        }

        @Override // javax.inject.Provider
        public CustomerRepository get() {
            return Preconditions.checkNotNull(this.activityComponent.customerRepository(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the dialog interactor from dialogInteractor() on each request.
     */
    public static final class DialogInteractorProvider implements Provider<DialogInteractor> {
        public final ActivityComponent activityComponent;

        public DialogInteractorProvider(ActivityComponent activityComponent) {
            this.activityComponent = activityComponent;
        }

        @Override // javax.inject.Provider
        public DialogInteractor get() {
            return Preconditions.checkNotNull(this.activityComponent.dialogInteractor(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static final class ErrorDialogPresenterProvider implements Provider<ErrorDialogPresenter> {
        public final ActivityComponent activityComponent;

        public ErrorDialogPresenterProvider(ActivityComponent activityComponent) {
            this.activityComponent = activityComponent;
        }

        @Override // javax.inject.Provider
        public ErrorDialogPresenter get() {
            return Preconditions.checkNotNull(this.activityComponent.errorDialogPresenter(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Serves the Presenter's launcher. The layout's own launcher is fetched separately in
     * injectAppointmentCancelLayout through the same activity component getter.
     */
    public static final class ExternalServiceLauncherProvider implements Provider<ExternalServiceLauncher> {
        public final ActivityComponent activityComponent;

        public ExternalServiceLauncherProvider(ActivityComponent activityComponent) {
            this.activityComponent = activityComponent;
        }

        @Override // javax.inject.Provider
        public ExternalServiceLauncher get() {
            return Preconditions.checkNotNull(this.activityComponent.externalServiceLauncher(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the result publisher wrapper from resultPublisherWrapper(), with the usual null
     * check.
     */
    public static final class ResultPublisherWrapperProvider implements Provider<ResultPublisherWrapper> {
        public final ActivityComponent activityComponent;

        public ResultPublisherWrapperProvider(ActivityComponent activityComponent) {
            this.activityComponent = activityComponent;
        }

        @Override // javax.inject.Provider
        public ResultPublisherWrapper get() {
            return Preconditions.checkNotNull(this.activityComponent.resultPublisherWrapper(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static final class SessionRepositoryProvider implements Provider<SessionRepository> {
        public final ActivityComponent activityComponent;

        public SessionRepositoryProvider(ActivityComponent activityComponent) {
            this.activityComponent = activityComponent;
        }

        @Override // javax.inject.Provider
        public SessionRepository get() {
            return Preconditions.checkNotNull(this.activityComponent.sessionRepository(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Uses toolbarSingleAndModal(), the same getter the other cancellation screens use.
     */
    public static final class ToolbarPresenterProvider implements Provider<ToolbarPresenter> {
        public final ActivityComponent activityComponent;

        public ToolbarPresenterProvider(ActivityComponent activityComponent) {
            this.activityComponent = activityComponent;
        }

        @Override // javax.inject.Provider
        public ToolbarPresenter get() {
            return Preconditions.checkNotNull(this.activityComponent.toolbarSingleAndModal(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the ITracker from the activity component's tracker() method.
     */
    public static final class TrackerProvider implements Provider<ITracker> {
        public final ActivityComponent activityComponent;

        public TrackerProvider(ActivityComponent activityComponent) {
            this.activityComponent = activityComponent;
        }

        @Override // javax.inject.Provider
        public ITracker get() {
            return Preconditions.checkNotNull(this.activityComponent.tracker(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static final class Builder {
        public ActivityComponent activityComponent;
        public AppointmentCancelScreen.Module module;

        public Builder() {
        }

        public Builder module(AppointmentCancelScreen.Module module) {
            // Null is rejected immediately with NullPointerException, so build()'s module check
            // only catches a setter that was never called.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder activityComponent(ActivityComponent activityComponent) {
            this.activityComponent = Preconditions.checkNotNull(activityComponent);
            return this;
        }

        public AppointmentCancelScreen.Component build() {
            // The module is checked first, so when neither input is set the error names the
            // module.
            if (this.module == null) {
                throw new IllegalStateException(AppointmentCancelScreen.Module.class.getCanonicalName() + " must be set");
            } else if (this.activityComponent != null) {
                return new DaggerAppointmentCancelScreen_Component(this);
            } else {
                throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
            }
        }

        /**
         * Static accessors used by initialize to read what the builder collected.
         */
        public static ActivityComponent getActivityComponent(Builder builder) {
            return builder.activityComponent;
        }

        public static AppointmentCancelScreen.Module getModule(Builder builder) {
            return builder.module;
        }
    }
}
