/*
 * Wires the cancellation reason screen. The Builder takes an activity component and a screen
 * module, and the component turns them into a cached Presenter that it injects into
 * AppointmentCancelReasonLayout. initialize wraps the activity component in session and toolbar
 * providers and gets an appointment id factory from the module. It then passes those three
 * providers to the Presenter factory. The Presenter is made on the first read of
 * presenterProvider, which inject performs, and later injections share it.
 */
package com.ralmedor.connect.ui.screens.appt.cancel;

import com.ralmedor.connect.data.repository.SessionRepository;
import com.ralmedor.connect.ui.ActivityComponent;
import com.ralmedor.connect.ui.core.component.toolbar.ToolbarPresenter;
import com.ralmedor.core.view.PresentedFrameLayout_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAppointmentCancelReasonScreen_Component implements AppointmentCancelReasonScreen.Component {
    public AppointmentCancelReasonScreen_Module_ProvideAppointmentIdFactory provideAppointmentIdProvider;

    public Provider<AppointmentCancelReasonScreen.Presenter> presenterProvider;

    public SessionRepositoryProvider sessionRepositoryProvider;

    public ToolbarPresenterProvider toolbarPresenterProvider;

    public DaggerAppointmentCancelReasonScreen_Component(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Both activity providers and the id factory must be assigned before the last line, because
     * that line captures their current values. Reordering would pass null into the Presenter
     * factory.
     */
    public final void initialize(final Builder builder) {
        this.sessionRepositoryProvider = new SessionRepositoryProvider(Builder.getActivityComponent(builder));
        this.toolbarPresenterProvider = new ToolbarPresenterProvider(Builder.getActivityComponent(builder));
        this.provideAppointmentIdProvider = AppointmentCancelReasonScreen_Module_ProvideAppointmentIdFactory.create(Builder.getModule(builder));
        // DoubleCheck keeps the first Presenter, so repeated inject calls on this component reuse
        // it.
        this.presenterProvider = DoubleCheck.provider(AppointmentCancelReasonScreen_Presenter_Factory.create(this.sessionRepositoryProvider, this.toolbarPresenterProvider, this.provideAppointmentIdProvider));
    }

    public final AppointmentCancelReasonLayout injectAppointmentCancelReasonLayout(AppointmentCancelReasonLayout instance) {
        // The cast is needed because presenterProvider is typed as a plain Provider field; the
        // object it returns is always the cached Presenter.
        PresentedFrameLayout_MembersInjector.injectPresenter(instance, (AppointmentCancelReasonScreen.Presenter) this.presenterProvider.get());
        return instance;
    }

    @Override // com.ralmedor.connect.ui.screens.appt.cancel.AppointmentCancelReasonScreen.Component
    public void inject(AppointmentCancelReasonLayout layout) {
        injectAppointmentCancelReasonLayout(layout);
    }

    /**
     * Asks the activity component for the session repository on each get() and throws
     * NullPointerException if it returns null.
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
     * Gets the toolbar from toolbarSingleAndModal() on every call, with the same null check.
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
        public AppointmentCancelReasonScreen.Module module;

        public Builder() {
        }

        public Builder module(AppointmentCancelReasonScreen.Module module) {
            // Rejects null immediately with NullPointerException rather than leaving the check to
            // build().
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder activityComponent(ActivityComponent activityComponent) {
            this.activityComponent = Preconditions.checkNotNull(activityComponent);
            return this;
        }

        public AppointmentCancelReasonScreen.Component build() {
            // The module is checked before the activity component, so with both missing the
            // exception names the module.
            if (this.module == null) {
                throw new IllegalStateException(AppointmentCancelReasonScreen.Module.class.getCanonicalName() + " must be set");
            } else if (this.activityComponent != null) {
                return new DaggerAppointmentCancelReasonScreen_Component(this);
            } else {
                throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
            }
        }

        public static ActivityComponent getActivityComponent(Builder builder) {
            return builder.activityComponent;
        }

        public static AppointmentCancelReasonScreen.Module getModule(Builder builder) {
            return builder.module;
        }
    }
}
