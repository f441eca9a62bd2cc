/*
 * Wires the cancellation request screen, which needs only an activity component. Its Builder keeps
 * no module, and build() fails only when the activity component is missing. initialize wraps that
 * component in session, toolbar and intent launcher providers and feeds them to the Presenter
 * factory. The result is cached with DoubleCheck, so one Presenter serves every
 * AppointmentCancelRequestLayout injected through this component.
 */
package com.ralmedor.connect.ui.screens.appt.cancel;

import com.ralmedor.connect.data.repository.SessionRepository;
import com.ralmedor.connect.ui.ActivityComponent;
import com.ralmedor.connect.ui.core.component.toolbar.ToolbarPresenter;
import com.ralmedor.core.component.IntentLauncherService;
import com.ralmedor.core.view.PresentedFrameLayout_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAppointmentCancelRequestScreen_Component implements AppointmentCancelRequestScreen.Component {
    public IntentLauncherServiceProvider intentLauncherServiceProvider;

    public Provider<AppointmentCancelRequestScreen.Presenter> presenterProvider;

    public SessionRepositoryProvider sessionRepositoryProvider;

    public ToolbarPresenterProvider toolbarPresenterProvider;

    public DaggerAppointmentCancelRequestScreen_Component(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * All three providers must be assigned before the presenter line, which passes them straight
     * into the factory.
     */
    public final void initialize(final Builder builder) {
        this.sessionRepositoryProvider = new SessionRepositoryProvider(Builder.getActivityComponent(builder));
        this.toolbarPresenterProvider = new ToolbarPresenterProvider(Builder.getActivityComponent(builder));
        this.intentLauncherServiceProvider = new IntentLauncherServiceProvider(Builder.getActivityComponent(builder));
        this.presenterProvider = DoubleCheck.provider(AppointmentCancelRequestScreen_Presenter_Factory.create(this.sessionRepositoryProvider, this.toolbarPresenterProvider, this.intentLauncherServiceProvider));
    }

    public final AppointmentCancelRequestLayout injectAppointmentCancelRequestLayout(AppointmentCancelRequestLayout instance) {
        // The first call creates the Presenter through the factory; later calls return the cached
        // one.
        PresentedFrameLayout_MembersInjector.injectPresenter(instance, (AppointmentCancelRequestScreen.Presenter) this.presenterProvider.get());
        return instance;
    }

    @Override // com.ralmedor.connect.ui.screens.appt.cancel.AppointmentCancelRequestScreen.Component
    public void inject(AppointmentCancelRequestLayout layout) {
        injectAppointmentCancelRequestLayout(layout);
    }

    /**
     * Fetches the intent launcher service from the activity component on every get() and throws
     * NullPointerException if it is null.
     */
    public static final class IntentLauncherServiceProvider implements Provider<IntentLauncherService> {
        public final ActivityComponent activityComponent;

        public IntentLauncherServiceProvider(ActivityComponent activityComponent) {
            this.activityComponent = activityComponent;
        }

        @Override // javax.inject.Provider
        public IntentLauncherService get() {
            return Preconditions.checkNotNull(this.activityComponent.intentLauncherService(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same per-call lookup and null check, for the session repository.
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
     * Takes the toolbar from toolbarSingleAndModal(), matching the other cancellation screens.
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

        public Builder() {
        }

        @Deprecated
        public Builder module(AppointmentCancelRequestScreen.Module module) {
            Preconditions.checkNotNull(module);
            return this;
        }

        public Builder activityComponent(ActivityComponent activityComponent) {
            this.activityComponent = Preconditions.checkNotNull(activityComponent);
            return this;
        }

        public AppointmentCancelRequestScreen.Component build() {
            // The activity component is the only required input. Without it, build() throws
            // IllegalStateException naming ActivityComponent.
            if (this.activityComponent != null) {
                return new DaggerAppointmentCancelRequestScreen_Component(this);
            }
            throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
        }

        public static ActivityComponent getActivityComponent(Builder builder) {
            return builder.activityComponent;
        }
    }
}
