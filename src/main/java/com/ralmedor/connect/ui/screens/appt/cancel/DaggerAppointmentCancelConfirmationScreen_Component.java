/*
 * Wires the cancellation confirmation screen. It turns an activity component and a screen module
 * into a cached Presenter and injects that Presenter into AppointmentCancelConfirmationLayout. The
 * Builder collects both inputs, and build() refuses to continue without either of them. The
 * constructor then runs initialize, which wraps the activity component in four small providers,
 * takes two factories from the module, and feeds all six into the Presenter factory. The wrappers
 * fetch nothing when they are built; each one asks the activity component only when its get() is
 * called.
 */
package com.ralmedor.connect.ui.screens.appt.cancel;

import com.ralmedor.connect.data.repository.AppointmentRepository;
import com.ralmedor.connect.data.repository.SessionRepository;
import com.ralmedor.connect.ui.ActivityComponent;
import com.ralmedor.connect.ui.core.component.ErrorDialogPresenter;
import com.ralmedor.connect.ui.core.component.toolbar.ToolbarPresenter;
import com.ralmedor.core.view.PresentedFrameLayout_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAppointmentCancelConfirmationScreen_Component implements AppointmentCancelConfirmationScreen.Component {
    public AppointmentRepositoryProvider appointmentRepositoryProvider;

    public ErrorDialogPresenterProvider errorDialogPresenterProvider;

    /**
     * Wrapped in DoubleCheck, which keeps the first Presenter it produces, so every layout
     * injected by this component shares one Presenter instance.
     */
    public Provider<AppointmentCancelConfirmationScreen.Presenter> presenterProvider;

    /**
     * Built from both the module and appointmentRepositoryProvider, so it can only be created
     * after that field has been assigned.
     */
    public AppointmentCancelConfirmationScreen_Module_ProvideAppointmentFactory provideAppointmentProvider;

    public AppointmentCancelConfirmationScreen_Module_ProvideCancellationReasonFactory provideCancellationReasonProvider;

    public SessionRepositoryProvider sessionRepositoryProvider;

    public ToolbarPresenterProvider toolbarPresenterProvider;

    public DaggerAppointmentCancelConfirmationScreen_Component(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters here. The appointment factory reads appointmentRepositoryProvider, and the
     * presenter factory reads all six fields. Assigning any of them after its reader would pass
     * null into that factory.
     */
    public final void initialize(final Builder builder) {
        this.appointmentRepositoryProvider = new AppointmentRepositoryProvider(Builder.getActivityComponent(builder));
        this.errorDialogPresenterProvider = new ErrorDialogPresenterProvider(Builder.getActivityComponent(builder));
        this.sessionRepositoryProvider = new SessionRepositoryProvider(Builder.getActivityComponent(builder));
        this.toolbarPresenterProvider = new ToolbarPresenterProvider(Builder.getActivityComponent(builder));
        this.provideCancellationReasonProvider = AppointmentCancelConfirmationScreen_Module_ProvideCancellationReasonFactory.create(Builder.getModule(builder));
        this.provideAppointmentProvider = AppointmentCancelConfirmationScreen_Module_ProvideAppointmentFactory.create(Builder.getModule(builder), this.appointmentRepositoryProvider);
        this.presenterProvider = DoubleCheck.provider(AppointmentCancelConfirmationScreen_Presenter_Factory.create(this.appointmentRepositoryProvider, this.errorDialogPresenterProvider, this.sessionRepositoryProvider, this.toolbarPresenterProvider, this.provideCancellationReasonProvider, this.provideAppointmentProvider));
    }

    public final AppointmentCancelConfirmationLayout injectAppointmentCancelConfirmationLayout(AppointmentCancelConfirmationLayout instance) {
        // Reads through presenterProvider, so the first call creates the Presenter and every later
        // call returns the same one.
        PresentedFrameLayout_MembersInjector.injectPresenter(instance, (AppointmentCancelConfirmationScreen.Presenter) this.presenterProvider.get());
        return instance;
    }

    @Override // com.ralmedor.connect.ui.screens.appt.cancel.AppointmentCancelConfirmationScreen.Component
    public void inject(AppointmentCancelConfirmationLayout layout) {
        injectAppointmentCancelConfirmationLayout(layout);
    }

    /**
     * Looks the repository up on the activity component at every get() instead of holding it. A
     * null result throws NullPointerException with the given message.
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
     * Uses the same lookup-and-null-check pattern as the repository wrapper, here for the error
     * dialog presenter.
     */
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
     * Fetches the session repository on each get(), failing with NullPointerException if the
     * activity component returns null.
     */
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
     * Takes the toolbar from the activity component's toolbarSingleAndModal() method, with the
     * same null check as the other wrappers.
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

    public static final class Builder {
        public ActivityComponent activityComponent;
        public AppointmentCancelConfirmationScreen.Module module;

        public Builder() {
        }

        public Builder module(AppointmentCancelConfirmationScreen.Module module) {
            // A null module is rejected here with NullPointerException. As a result, build() can
            // only reach its missing-module error when this setter was never called.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder activityComponent(ActivityComponent activityComponent) {
            this.activityComponent = Preconditions.checkNotNull(activityComponent);
            return this;
        }

        public AppointmentCancelConfirmationScreen.Component build() {
            // The module is checked first, so when neither input was set the error names the
            // module. The activity component message appears only once a module is present.
            if (this.module == null) {
                throw new IllegalStateException(AppointmentCancelConfirmationScreen.Module.class.getCanonicalName() + " must be set");
            } else if (this.activityComponent != null) {
                return new DaggerAppointmentCancelConfirmationScreen_Component(this);
            } else {
                throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
            }
        }

        /**
         * These static accessors let the component read the builder's fields during initialize.
         */
        public static ActivityComponent getActivityComponent(Builder builder) {
            return builder.activityComponent;
        }

        public static AppointmentCancelConfirmationScreen.Module getModule(Builder builder) {
            return builder.module;
        }
    }
}
