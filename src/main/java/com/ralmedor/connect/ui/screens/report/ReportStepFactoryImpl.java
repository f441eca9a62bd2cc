/*
 * Supplies the three steps of the rate-app prompt as ReportStepper.Step objects that rewrite the
 * shared sheet's title and button labels. In the initial step, agreeing moves to the review step
 * and disagreeing moves to the feedback step. In the review step, agreeing opens the app's store
 * listing, closes the sheet and marks the report as shown. In the feedback step, agreeing
 * navigates with Flow to RateAppFeedbackScreen. Every other exit closes the sheet and reschedules
 * the report from the current time.
 */
package com.ralmedor.connect.ui.screens.report;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ralmedor.connect.report.ReportStepper;
import com.ralmedor.connect.ui.util.FlowHelper;

import flow.Flow;

import lib.com.ralmedor.connect.R;
import lib.com.ralmedor.connect.ui.views.report.RateAppTimer;
import lib.com.ralmedor.connect.ui.views.report.ReportStepFactory;

import org.joda.time.DateTime;

public final class ReportStepFactoryImpl implements ReportStepFactory {

    public final Context context;
    public final BottomSheetDialog bottomSheetDialog;
    public final Flow flow;
    public final View view;
    public final RateAppTimer rateAppTimer;
    public final String packageName;

    public ReportStepFactoryImpl(@NonNull Context context,
                                 @NonNull BottomSheetDialog bottomSheetDialog,
                                 @NonNull Flow flow,
                                 @NonNull View view,
                                 @NonNull String packageName,
                                 @NonNull RateAppTimer rateAppTimer) {

        if (context == null) {
            throw new IllegalArgumentException();
        }

        if (bottomSheetDialog == null) {
            throw new IllegalArgumentException();
        }

        if (flow == null) {
            throw new IllegalArgumentException();
        }

        if (view == null) {
            throw new IllegalArgumentException();
        }

        this.context = context;
        this.bottomSheetDialog = bottomSheetDialog;
        this.flow = flow;
        this.view = view;
        // String.replace removes every occurrence of ".dev", not only a suffix; for example
        // "a.dev.b.dev" becomes "a.b", and the result is the id placed in the store URI.
        this.packageName = packageName.replace(".dev", "");
        this.rateAppTimer = rateAppTimer;
    }

    public final ReportStepper.Step createInitialStep() {
        // Each call returns a fresh anonymous step; transitions call setStep on the stepper passed
        // in, which then holds the next step.
        return new ReportStepper.Step() {
            @Override
            public void onAgree(ReportStepper stepper) {
                stepper.setStep(createReviewStep());
            }

            @Override
            public void onDisagree(ReportStepper stepper) {
                stepper.setStep(createFeedbackStep());
            }

            @Override
            public void render() {
                // All three steps look up the same three views from the layout inflated in
                // RateAppDisplay.show and differ only in the string resources they set.
                Button agreeBtn = bottomSheetDialog.findViewById(R.id.agree_btn);
                Button disagreeBtn = bottomSheetDialog.findViewById(R.id.disagree_btn);
                TextView title = bottomSheetDialog.findViewById(R.id.title);

                agreeBtn.setText(context.getString(R.string.report_feedback_step_initial_agree));
                disagreeBtn.setText(context.getString(R.string.report_feedback_step_initial_disagree));
                title.setText(context.getString(R.string.report_feedback_step_initial_title));
            }
        };
    }

    public final ReportStepper.Step createReviewStep() {
        return new ReportStepper.Step() {
            @Override
            public void onAgree(ReportStepper stepper) {
                // Opens the store first, then closes the sheet and records the report as shown;
                // this is the only path that marks it shown instead of rescheduling it.
                openStoreFor();
                bottomSheetDialog.dismiss();
                rateAppTimer.markReportAsShown();
            }

            @Override
            public void onDisagree(ReportStepper stepper) {
                // Declining a review closes the sheet and reschedules from now, as cancelling
                // does.
                bottomSheetDialog.dismiss();
                rateAppTimer.rescheduleReportInFuture(DateTime.now().getMillis());
            }

            @Override
            public void render() {
                Button agreeBtn = bottomSheetDialog.findViewById(R.id.agree_btn);
                Button disagreeBtn = bottomSheetDialog.findViewById(R.id.disagree_btn);
                TextView title = bottomSheetDialog.findViewById(R.id.title);

                agreeBtn.setText(context.getString(R.string.report_feedback_step_rating_agree));
                disagreeBtn.setText(context.getString(R.string.report_feedback_step_rating_disagree));
                title.setText(context.getString(R.string.report_feedback_step_rating_title));
            }
        };
    }

    public final ReportStepper.Step createFeedbackStep() {
        return new ReportStepper.Step() {
            @Override
            public void onAgree(ReportStepper stepper) {
                // Navigates with Flow to a new RateAppFeedbackScreen in the mode FlowHelper
                // derives from the host view, then closes the sheet and reschedules the report
                // from now.
                flow.set(new RateAppFeedbackScreen().showAs(FlowHelper.screenModeFor(view)));
                bottomSheetDialog.dismiss();
                rateAppTimer.rescheduleReportInFuture(DateTime.now().getMillis());
            }

            @Override
            public void onDisagree(ReportStepper stepper) {
                bottomSheetDialog.dismiss();
                rateAppTimer.rescheduleReportInFuture(DateTime.now().getMillis());
            }

            @Override
            public void render() {
                Button agreeBtn = bottomSheetDialog.findViewById(R.id.agree_btn);
                Button disagreeBtn = bottomSheetDialog.findViewById(R.id.disagree_btn);
                TextView title = bottomSheetDialog.findViewById(R.id.title);

                agreeBtn.setText(context.getString(R.string.report_feedback_step_feedback_agree));
                disagreeBtn.setText(context.getString(R.string.report_feedback_step_feedback_disagree));
                title.setText(context.getString(R.string.report_feedback_step_feedback_title));
            }
        };
    }

    /**
     * Tries the store app's URI scheme first; if no activity handles it, the
     * ActivityNotFoundException leads to the same request with the web address base. A failure of
     * that second attempt is not caught and reaches the caller.
     */
    public final void openStoreFor() {
        try {
            Intent intent = buildStoreIntent("market://details");
            context.startActivity(intent);
        } catch (ActivityNotFoundException anfe) {
            Intent intent = buildStoreIntent("https://play.google.com/store/apps/details");
            context.startActivity(intent);
        }
    }

    @NonNull
    public final Intent buildStoreIntent(String market) {
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse(String.format("%s?id=%s", market, packageName)));
        // NO_HISTORY keeps the opened activity out of the history stack once the user leaves it,
        // and NEW_DOCUMENT together with MULTIPLE_TASK open it in a separate task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
                | Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);

        return intent;
    }

    @Override
    public ReportStepper.Step initialStep() {
        return createInitialStep();
    }
}
