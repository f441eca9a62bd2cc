/*
 * Screen that confirms cancelling one appointment for a chosen reason. It carries the appointment
 * id and reason through a Parcel, and its Dagger module gives both to the presenter as an
 * appointment Observable and the reason. The presenter loads the appointment in onLoad and fills
 * the layout's texts from the reason and the prefetched venue settings. doCancel fetches the
 * session, cancels the appointment, reloads the session, tracks one event per reason and navigates
 * to the calendar; dropView stops both subscriptions.
 */
package com.ralmedor.connect.ui.screens.appt.cancel;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.balysv.materialmenu.MaterialMenuDrawable;
import com.ralmedor.InstanceBundler;
import com.ralmedor.connect.R;
import com.ralmedor.connect.data.repository.AppointmentRepository;
import com.ralmedor.connect.data.repository.SessionRepository;
import com.ralmedor.connect.data.storage.entities.Session;
import com.ralmedor.connect.data.storage.entities.appt.Appointment;
import com.ralmedor.connect.data.storage.entities.request.CancelRequest;
import com.ralmedor.connect.data.tracking.TrackerEvents;
import com.ralmedor.connect.data.tracking.TrackerScreen;
import com.ralmedor.connect.ui.ActivityComponent;
import com.ralmedor.connect.ui.core.component.ErrorDialogPresenter;
import com.ralmedor.connect.ui.core.component.toolbar.ToolbarPresenter;
import com.ralmedor.connect.ui.core.container.SessionViewPresenter;
import com.ralmedor.connect.ui.screens.calendar.MyCalendarScreen;
import com.ralmedor.connect.ui.util.FlowHelper;
import com.ralmedor.connect.util.Tracker;
import com.ralmedor.connect.util.rx.RxUtils;
import com.ralmedor.core.anim.Transition;
import com.ralmedor.core.container.Screen;
import com.ralmedor.core.container.annotation.Layout;
import com.ralmedor.core.util.Preconditions;

import dagger.Provides;

import flow.Flow;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;

import timber.log.Timber;

@Layout(R.layout.screen_appointment_cancel_confirmation)
@Transition({R.animator.slide_in_bot, R.animator.empty, R.animator.empty, R.animator.scale_fade_out})
public class AppointmentCancelConfirmationScreen extends
        Screen<ActivityComponent, InstanceBundler> {

  // Reads the fields in the order doWriteToParcel writes them, the long id first and then the
  // serializable reason; changing one side alone corrupts restored screens.
  public static final Parcelable.Creator<AppointmentCancelConfirmationScreen> CREATOR =
          new ScreenCreator<AppointmentCancelConfirmationScreen>() {
            @Override
            public AppointmentCancelConfirmationScreen doCreateFromParcel(Parcel in) {
              return new AppointmentCancelConfirmationScreen(in.readLong(),
                      (CancellationReason) in.readSerializable());
            }

            @Override
            public AppointmentCancelConfirmationScreen[] newArray(int size) {
              return new AppointmentCancelConfirmationScreen[size];
            }
         };

  public final long appointmentId;
  public final CancellationReason cancellationReason;

  public AppointmentCancelConfirmationScreen(long appointmentId,
                                             CancellationReason reason) {
    this.appointmentId = appointmentId;
    this.cancellationReason = reason;
  }

  @Override
  public void doWriteToParcel(Parcel out, int flags) {
    out.writeLong(appointmentId);
    out.writeSerializable(cancellationReason);
  }

  @Override
  public Object getScreenEvent() {
    return TrackerScreen.AppointmentCancellation;
  }

  @Override
  public Object createComponent(ActivityComponent parentComponent) {
    // Module is an inner class, so new Module() captures this screen and serves its appointmentId
    // and cancellationReason to the component.
    return DaggerAppointmentCancelConfirmationScreen_Component.builder()
                                .activityComponent(parentComponent)
                                .module(new Module())
                                .build();
  }

  @dagger.Module
  public class Module {
    @Provides
    public Observable<Appointment> provideAppointment(AppointmentRepository appointmentRepository) {
      // The returned Observable is subscribed by subscribeToAppointment and can be subscribed
      // again by cancelAppointment.
      return appointmentRepository.load(appointmentId);
    }

    @Provides
    public CancellationReason provideCancellationReason() {
      return cancellationReason;
    }
  }

  @dagger.Component(
      dependencies = ActivityComponent.class,
      modules = Module.class
  )
  public interface Component {
    void inject(AppointmentCancelConfirmationLayout layout);
  }

  public static class Presenter extends SessionViewPresenter<AppointmentCancelConfirmationLayout> {

    public final AppointmentRepository appointmentRepository;
    public final Observable<Appointment> appointmentObservable;
    public final ErrorDialogPresenter errorDialogPresenter;
    public final ToolbarPresenter toolbarPresenter;
    public final CancellationReason cancellationReason;

    /**
     * Kept so dropView can stop in-flight work; each doCancel call overwrites cancelSubscription.
     */
    public Subscription loadSubscription;
    public Subscription cancelSubscription;
    /**
     * Null until the load emits; cancelAppointment falls back to the Observable while it is null.
     */
    public Appointment appointment;

    @Inject
    public Presenter(AppointmentRepository appointmentRepository,
                     ErrorDialogPresenter errorDialogPresenter,
                     SessionRepository sessionRepository,
                     ToolbarPresenter toolbarPresenter,
                     CancellationReason cancellationReason,
                     Observable<Appointment> appointmentObservable) {
      super(sessionRepository);
      this.errorDialogPresenter = errorDialogPresenter;
      this.toolbarPresenter = toolbarPresenter;
      this.cancellationReason = cancellationReason;
      this.appointmentRepository = appointmentRepository;
      this.appointmentObservable = appointmentObservable;
    }

    /**
     * If the load has already delivered the appointment it is cancelled directly; otherwise the
     * first emission of appointmentObservable is awaited, which subscribes to it a second time.
     */
    private Observable<Void> cancelAppointment(CancelRequest.CancellationReason cancellationReason, Session session) {
      if (appointment != null) {
        return appointmentRepository.cancel(session, appointment, true, cancellationReason, false, false);
      }
      return appointmentObservable.first()
              .flatMap(loaded -> appointmentRepository.cancel(session, loaded, true, cancellationReason, false, false));
    }

    private Observable<Session> reloadAfterCancel(Void ignore) {
      return reloadSession();
    }

    /**
     * Uses the same three-way split on the reason as doCancel, with anything other than
     * CORONAVIRUS or VENUE tracked as customer-led, then opens the calendar for the session's
     * venue.
     */
    private void trackCancelAndShowCalendar(Session session) {
      if (cancellationReason == CancellationReason.CORONAVIRUS) {
        Tracker.get().track(TrackerEvents.AppointmentCancel.RejectedCoronavirusLed);
      } else if (cancellationReason == CancellationReason.VENUE) {
        Tracker.get().track(TrackerEvents.AppointmentCancel.RejectedVenueLed);
      } else {
        Tracker.get().track(TrackerEvents.AppointmentCancel.RejectedCustomerLed);
      }
      showScreen(new MyCalendarScreen(session.getVenueId()));
    }

    private void replaceScreen(Screen screen, Flow flow) {
      // Navigates with flow.set, shown in the mode FlowHelper derives from the current view.
      flow.set(screen.showAs(FlowHelper.screenModeFor(getView())));
    }

    public static void goBack(Flow flow) {
      flow.goBack();
    }

    private void navigateBack() {
      Preconditions.runIfNotNull(getFlow(), flow -> goBack(flow));
    }

    private void onAppointmentLoaded(Appointment appointment) {
      // Stored before the texts are bound, so a later doCancel can use it without waiting on the
      // Observable.
      this.appointment = appointment;
      bindViewText();
    }

    public static void logLoadError(Throwable throwable) {
      Timber.e(throwable, "Error while loading Appointment for cancellation");
    }

    /**
     * Applies the shared async schedulers and the layout's progress-bar transformer; an error is
     * only logged, leaving appointment null and the texts unbound.
     */
    public final Subscription subscribeToAppointment() {
      return appointmentObservable
              .compose(RxUtils.applyAsyncSchedulers())
              .compose(RxUtils.showProgressBar(getView()))
              .subscribe(this::onAppointmentLoaded,
                         Presenter::logLoadError);
    }

    public void doCancel() {
      // Maps the screen reason to the request enum: CORONAVIRUS gives CV, VENUE gives UN, and any
      // other value, CUSTOMER included, gives CC.
      CancelRequest.CancellationReason cancellationReason = (this.cancellationReason == CancellationReason.CORONAVIRUS) ? CancelRequest.CancellationReason.CV : (
              this.cancellationReason == CancellationReason.VENUE ? CancelRequest.CancellationReason.UN : CancelRequest.CancellationReason.CC);
      // Order matters: the session comes first, then the cancel call, then a session reload whose
      // result feeds tracking and navigation; a failure at any step goes to the error dialog
      // instead.
      cancelSubscription = getSessionRepository().fetchSession()
                                                 .flatMap(session -> {
                                                   return cancelAppointment(cancellationReason, session);
                                                 })
                                                 .flatMap(this::reloadAfterCancel)
                                                 .compose(RxUtils.applyAsyncSchedulers())
                                                 .compose(RxUtils.showProgressBar(getView()))
                                                 .subscribe(this::trackCancelAndShowCalendar,
                                                            errorDialogPresenter::showError);
    }

    /**
     * VENUE selects the request-charging string and any other reason the confirmation-charging
     * one; it is shown only when showChargeCommisionText is true.
     */
    public int getChargeCommisionText() {
      if (this.cancellationReason == CancellationReason.VENUE) {
        return lib.com.ralmedor.connect.R.string.appointment_cancel_request_charging;
      } else {
        return lib.com.ralmedor.connect.R.string.appointment_cancel_confirmation_charging;
      }
    }

    public int getDescriptionText() {
      if (this.cancellationReason == CancellationReason.VENUE) {
        return lib.com.ralmedor.connect.R.string.appointment_cancel_confirmation_venue_desc;
      } else {
        return lib.com.ralmedor.connect.R.string.appointment_cancel_confirmation_client_desc;
      }
    }

    @SuppressLint("ResourceAsColor")
    public void initToolbar() {
      // Resets to defaults before setting the arrow icon and title, and wires the navigation
      // action to navigateBack, which calls Flow.goBack.
      toolbarPresenter.resetToDefault();
      toolbarPresenter.setIconState(MaterialMenuDrawable.IconState.ARROW);
      toolbarPresenter.setConfig(new ToolbarPresenter.Config(
              lib.com.ralmedor.connect.R.string.appointment_cancel_confirmation_button_text)
                                         .navigationAction(this::navigateBack));
    }

    @Override
    public void onLoad(Bundle savedInstanceState) {
      super.onLoad(savedInstanceState);
      initToolbar();
      // Starts the load after the base onLoad and the toolbar setup; the progress transformer
      // reads getView() when the chain is built here.
      loadSubscription = subscribeToAppointment();
    }

    public final void showScreen(Screen screen) {
      Preconditions.runIfNotNull(getFlow(), flow -> replaceScreen(screen, flow));
    }

    public void bindViewText() {
      // The charge line is set only when the venue settings ask for it; the description is always
      // set.
      if (showChargeCommisionText()) {
        getView().setCommisionText(getChargeCommisionText());
      }
      getView().setDescriptionText(getDescriptionText());
    }

    /**
     * False when the prefetched settings are null or empty; otherwise the venue's
     * chargeVenueLedCancellation flag decides.
     */
    public boolean showChargeCommisionText() {
      if(getPrefetchedUserSettings() == null) {
        return false;
      } else if( !getPrefetchedUserSettings().isPresent() ) {
        return false;
      } else {
        return getPrefetchedUserSettings().get().getVenue().getChargeVenueLedCancellation();
      }
    }

    @Override
    public void dropView(AppointmentCancelConfirmationLayout view) {
      // Both subscriptions are stopped before the base class drops the view, so no callback
      // reaches a detached layout; the null checks cover a cancel that never started.
      Preconditions.runIfNotNull(cancelSubscription, Subscription::unsubscribe);
      Preconditions.runIfNotNull(loadSubscription, Subscription::unsubscribe);
      super.dropView(view);
    }
  }
}
