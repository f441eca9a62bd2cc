/*
 * Defines a Flow screen for choosing why an appointment is being cancelled, and carries the
 * appointment id. The id is written to and read back from a Parcel, bound in a Dagger component
 * through Module, and injected into the Presenter. The layout receives that Presenter through
 * Component.inject. On load the Presenter sets up a back-arrow toolbar. Given the picked reason,
 * it opens an AppointmentCancelConfirmationScreen for the same id, using CUSTOMER for anything but
 * CORONAVIRUS and VENUE.
 */
package com.ralmedor.connect.ui.screens.appt.cancel;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.balysv.materialmenu.MaterialMenuDrawable;
import com.ralmedor.InstanceBundler;
import com.ralmedor.connect.R;
import com.ralmedor.connect.data.repository.SessionRepository;
import com.ralmedor.connect.data.tracking.TrackerScreen;
import com.ralmedor.connect.ui.ActivityComponent;
import com.ralmedor.connect.ui.core.component.toolbar.ToolbarPresenter;
import com.ralmedor.connect.ui.core.container.SessionViewPresenter;
import com.ralmedor.connect.ui.util.FlowHelper;
import com.ralmedor.core.anim.Transition;
import com.ralmedor.core.container.Screen;
import com.ralmedor.core.container.annotation.Layout;
import com.ralmedor.core.util.Preconditions;

import javax.inject.Inject;

import dagger.Provides;
import flow.Flow;

@Layout(R.layout.screen_appointment_cancel_reason)
@Transition(value = {
        R.animator.slide_in_bot,
        R.animator.empty,
        R.animator.empty,
        R.animator.scale_fade_out
})
public class AppointmentCancelReasonScreen extends Screen<ActivityComponent, InstanceBundler> {
    public static final Parcelable.Creator<AppointmentCancelReasonScreen> CREATOR = new Screen.ScreenCreator<AppointmentCancelReasonScreen>() {
        @Override
        public AppointmentCancelReasonScreen doCreateFromParcel(@NonNull Parcel in) {
            // Reads the single long written by doWriteToParcel. The two must keep the same order
            // and type, or a restored screen gets a wrong id.
            return new AppointmentCancelReasonScreen(in.readLong());
        }

        @NonNull
        @Override
        public AppointmentCancelReasonScreen[] newArray(int size) {
            return new AppointmentCancelReasonScreen[size];
        }
    };

    // Final, so the screen keeps the id it was built or unparcelled with for its whole life.
    public final long appointmentId;

    public AppointmentCancelReasonScreen(long appointmentId) {
        this.appointmentId = appointmentId;
    }

    @Override
    public void doWriteToParcel(@NonNull Parcel dest, int flags) {
        dest.writeLong(appointmentId);
    }

    @Override
    public Object getScreenEvent() {
        return TrackerScreen.AppointmentCancellation;
    }

    // An inner, non-static class, so provideAppointmentId can read this screen's appointmentId. It
    // can only be built from a screen instance, as createComponent does.
    @dagger.Module
    public class Module {
        @Provides
        public long provideAppointmentId() {
            return appointmentId;
        }
    }

    @Override
    public Object createComponent(ActivityComponent parentComponent) {
        // Builds a new component on each call, depending on the given activity component and
        // binding this screen's id through a fresh Module.
        return DaggerAppointmentCancelReasonScreen_Component.builder()
                .activityComponent(parentComponent)
                .module(new Module())
                .build();
    }

    @dagger.Component(dependencies = ActivityComponent.class, modules = Module.class)
    public interface Component {
        void inject(AppointmentCancelReasonLayout view);
    }

    public static class Presenter extends SessionViewPresenter<AppointmentCancelReasonLayout> {
        public final ToolbarPresenter toolbarPresenter;
        public long appointmentId;

        @Inject
        public Presenter(SessionRepository sessionRepository, ToolbarPresenter toolbarPresenter, long appointmentId) {
            super(sessionRepository);
            this.toolbarPresenter = toolbarPresenter;
            this.appointmentId = appointmentId;
        }

        @Override
        public void onLoad(@Nullable Bundle savedInstanceState) {
            super.onLoad(savedInstanceState);
            initToolbar();
        }

        private void setFlowScreen(Screen screen, Flow flow) {
            // Tags the screen with the mode FlowHelper picks for the current view, then hands it
            // to flow.set.
            flow.set(screen.showAs(FlowHelper.screenModeFor(getView())));
        }

        private void navigateBack() {
            // Does nothing when getFlow returns null.
            Preconditions.runIfNotNull(getFlow(), Presenter::goBack);
        }

        public static void goBack(Flow flow) {
            flow.goBack();
        }

        /**
         * Example: VENUE yields a confirmation screen for appointmentId with VENUE. Null or any
         * other value, CUSTOMER included, yields CUSTOMER, because the checks use == and never
         * dereference the argument.
         */
        public void handleCheckedRadioButton(CancellationReason cancellationType) {
            boolean isCoronavirusType = (cancellationType == CancellationReason.CORONAVIRUS);
            boolean isVenueCancellation = (cancellationType == CancellationReason.VENUE);

            if (isCoronavirusType){
                showScreen(new AppointmentCancelConfirmationScreen(appointmentId, CancellationReason.CORONAVIRUS));
            } else if (isVenueCancellation) {
                showScreen(new AppointmentCancelConfirmationScreen(appointmentId, CancellationReason.VENUE));
            } else {
                showScreen(new AppointmentCancelConfirmationScreen(appointmentId, CancellationReason.CUSTOMER));
            }
        }

        @SuppressLint("ResourceAsColor")
        public void initToolbar() {
            // Resets first so toolbar settings left by another screen do not carry over. It then
            // shows a back arrow whose tap runs navigateBack.
            toolbarPresenter.resetToDefault();
            toolbarPresenter.setIconState(MaterialMenuDrawable.IconState.ARROW);
            toolbarPresenter.setConfig(new ToolbarPresenter.Config(lib.com.ralmedor.connect.R.string.appointment_cancel_initial_button_text)
                    .navigationAction(Presenter.this::navigateBack)
            );
        }

        public final void showScreen(Screen screen) {
            // Skipped when getFlow returns null, so a call with no Flow changes nothing.
            Preconditions.runIfNotNull(getFlow(), flow -> setFlowScreen(screen, flow));
        }
    }

}
