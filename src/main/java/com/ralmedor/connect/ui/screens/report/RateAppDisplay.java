/*
 * Shows the rate-app prompt as a bottom sheet that plugs into the calendar's bottom-sheet
 * mechanism as type RATE_APP. isEligableForShowing decides whether it may appear. show tracks the
 * screen, inflates the sheet, and routes both button presses to a ReportStepper whose first step
 * comes from ReportStepFactoryImpl, which then drives the later steps and the timer updates.
 * Cancelling the sheet pushes the next prompt into the future through RateAppTimer, and dismiss
 * closes the sheet only while it is visible.
 */
package com.ralmedor.connect.ui.screens.report;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ralmedor.connect.calendar.MyCalendarBottomSheet;
import com.ralmedor.connect.data.calendar.MyCalendarBottomSheetType;
import com.ralmedor.connect.data.storage.entities.Session;
import com.ralmedor.connect.data.tracking.TrackerScreen;
import com.ralmedor.connect.onboarding.VenueOnboardingHelper;
import com.ralmedor.connect.report.ReportStepper;
import com.ralmedor.connect.report.ReportStepperImpl;
import com.ralmedor.connect.util.ITracker;

import flow.Flow;

import lib.com.ralmedor.connect.R;
import lib.com.ralmedor.connect.ui.views.report.RateAppTimer;
import lib.com.ralmedor.connect.ui.views.report.ReportStepFactory;

import org.jetbrains.annotations.NotNull;
import org.joda.time.DateTime;

public final class RateAppDisplay implements MyCalendarBottomSheet {

    public final View view;
    public final Context context;
    public final Flow flow;
    public final String packageName;
    public final RateAppTimer rateAppTimer;
    public final VenueOnboardingHelper venueOnboardingHelper;
    public final ITracker tracker;
    /**
     * Null until show runs and replaced by a new dialog on each call to show; dismiss relies on
     * the null case.
     */
    public BottomSheetDialog bottomSheetDialog;

    public RateAppDisplay(@NonNull Flow flow,
                          @NonNull View view,
                          @NonNull String packageName,
                          @NonNull RateAppTimer rateAppTimer,
                          @NonNull VenueOnboardingHelper venueOnboardingHelper,
                          @NonNull ITracker tracker) {

        if (flow == null) {
            throw new IllegalArgumentException();
        }

        if (view == null) {
            throw new IllegalArgumentException();
        }

        if (rateAppTimer == null) {
            throw new IllegalArgumentException();
        }

        this.flow = flow;
        this.view = view;
        // The context is taken from the host view, so the sheet is themed and inflated with that
        // view's context.
        this.context = view.getContext();
        this.packageName = packageName;
        this.rateAppTimer = rateAppTimer;
        this.venueOnboardingHelper = venueOnboardingHelper;
        this.tracker = tracker;
    }

    /**
     * Static helpers that let the click lambdas in show delegate to the stepper they capture; what
     * agreeing or disagreeing does depends on the stepper's current step.
     */
    public static void onAgreeClicked(ReportStepper stepper, View view) {
        stepper.agree();
    }

    public static void onDisagreeClicked(ReportStepper stepper, View view) {
        stepper.disagree();
    }

    private void onDialogCancelled(DialogInterface dialog) {
        // Reschedules from the current time when the dialog is cancelled, the same way the
        // declining paths in ReportStepFactoryImpl do.
        rateAppTimer.rescheduleReportInFuture(DateTime.now().getMillis());
    }

    @Override
    public void show() {
        tracker.track(TrackerScreen.AppRate);
        bottomSheetDialog = new BottomSheetDialog(context, R.style.Theme_Ralmedor_Dark_BottomSheet_Report);
        View sheetView = LayoutInflater.from(context).inflate(R.layout.report_generic, null, false);

        bottomSheetDialog.setContentView(sheetView);
        bottomSheetDialog.show();

        // A new stepper and step factory are created on every show, so no step state carries over
        // between showings.
        ReportStepper stepper = new ReportStepperImpl();
        ReportStepFactory stepFactory = new ReportStepFactoryImpl(context, bottomSheetDialog, flow, view, packageName, rateAppTimer);

        bottomSheetDialog.findViewById(R.id.agree_btn).setOnClickListener(v -> onAgreeClicked(stepper, v));
        bottomSheetDialog.findViewById(R.id.disagree_btn).setOnClickListener(v -> onDisagreeClicked(stepper, v));
        bottomSheetDialog.setOnCancelListener(dialog -> onDialogCancelled(dialog));

        // The initial step is handed over only after both click listeners and the cancel listener
        // are attached.
        stepper.setStep(stepFactory.initialStep());
    }

    @Override
    public boolean isEligableForShowing(@NotNull Session session, @NotNull DateTime dateTime) {
        // Eligible only when the session cannot view venue self setup and the timer reports the
        // prompt as due at the given time in millis; the && short-circuits, so the timer is not
        // consulted when the onboarding check fails.
        return !venueOnboardingHelper.canViewVenueSelfSetup(session) &&
                rateAppTimer.shouldShowReport(dateTime.getMillis());
    }

    @NotNull
    @Override
    public MyCalendarBottomSheetType getType() {
        return MyCalendarBottomSheetType.RATE_APP;
    }

    @Override
    public void dismiss() {
        // Returns without effect if show never ran or the sheet is already closed.
        if (bottomSheetDialog == null || !bottomSheetDialog.isShowing()) {
            return;
        }
        bottomSheetDialog.dismiss();
    }
}
