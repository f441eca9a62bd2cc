/*
 * Builds and shows alert dialogs for errors on top of one activity, and keeps the last built
 * dialog in a field so each show call can dismiss it before replacing it. Plain and invalid-input
 * errors use DialogHelper's simple alert. The password-reset and session-expiry variants build
 * MaterialDialog instances whose button handlers close the stored dialog. The reset button also
 * opens the forgot-password page when an app can handle it, and the session-expiry button first
 * runs the caller's action against the activity's Flow.
 */
package com.ralmedor.connect.ui.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.ralmedor.connect.data.tracking.TrackerEvents;
import com.ralmedor.connect.ui.core.component.ErrorDialogPresenter;
import com.ralmedor.connect.ui.dialogs.DialogHelper;
import com.ralmedor.connect.util.Intents;
import com.ralmedor.connect.util.Preconditions;
import com.ralmedor.connect.util.Tracker;

import flow.Flow;

import lib.com.ralmedor.connect.R;

import mortar.MortarScope;

import rx.functions.Action1;

/**
 * Shows error dialogs on top of an activity.
 */
public class ErrorDialogHandler implements ErrorDialogPresenter.View {

    /**
     * Supplies the strings, the Mortar scope, the package manager and the context for every dialog
     * and toast.
     */
    public final Activity activity;
    /**
     * The most recently built dialog; null until the first show call and replaced, not cleared, by
     * each later one.
     */
    public Dialog dialog;

    public ErrorDialogHandler(Activity activity) {
        this.activity = activity;
    }

    /**
     * Called first in every show method so an older dialog is not left open under the new one;
     * does nothing before any dialog exists.
     */
    public void dismiss() {
        Preconditions.runIfNotNull(dialog, Dialog::dismiss);
    }

    @Override
    public MortarScope getMortarScope() {
        return MortarScope.getScope(activity);
    }

    @Override
    public void showError(@StringRes int stringResId) {
        // Resolves the resource to text and reuses the string overload.
        showError(activity.getString(stringResId));
    }

    @Override
    public void showError(@NonNull String errorMessage) {
        dismiss();
        dialog = DialogHelper.createSimpleAlertDialog(
                activity, errorMessage, activity.getString(R.string.try_again));

        dialog.show();
    }

    @Override
    public void showErrorInvalid(@StringRes int contentResId) {
        dismiss();
        // Same as showError, but with the login-error title above the resource text.
        dialog = DialogHelper.createSimpleAlertDialog(activity,
                activity.getString(R.string.error_login_dialog_title),
                activity.getString(contentResId),
                activity.getString(R.string.try_again));
        dialog.show();
    }

    @Override
    public void showErrorInvalidPasswordWithReset(@StringRes int contentResId) {
        dismiss();
        // Two buttons: try again only closes the dialog, and reset password closes it and opens
        // the reset page.
        dialog = new MaterialDialog.Builder(activity)
                .contentColorRes(R.color.light_black)
                .title(activity.getString(R.string.error_login_dialog_title))
                .content(activity.getString(contentResId))
                .positiveText(activity.getString(R.string.try_again))
                .positiveColorRes(R.color.light_black)
                .negativeText(activity.getString(R.string.reset_password))
                .negativeColorRes(R.color.list_and_label)
                .onPositive((MaterialDialog materialDialog, DialogAction dialogAction) ->
                    dismissDialog(materialDialog, dialogAction))
                .onNegative((MaterialDialog materialDialog, DialogAction dialogAction) ->
                    onForgotPassword(materialDialog, dialogAction))
                .build();
        // The hand-built dialog gets DialogHelper's window setup before it is shown.
        DialogHelper.initDialogWindow(dialog);
        dialog.show();
    }

    @Override
    public void showErrorUnauthorizedLoginAgain(@Nullable Action1<Flow> action) {
        dismiss();
        // Logs a session-expired event each time this dialog is shown.
        Tracker.get().track(TrackerEvents.None.SessionExpired);
        // Not cancelable and not auto-dismissed, so taps on back or outside leave it open and only
        // the button handler closes it.
        dialog = new MaterialDialog.Builder(activity)
                .title(R.string.error_unauthorized_login_again_title)
                .content(R.string.error_unauthorized_login_again_content)
                .contentColorRes(R.color.light_black)
                .positiveText(R.string.error_unauthorized_login_again_button)
                .positiveColorRes(R.color.list_and_label)
                .cancelable(false)
                .autoDismiss(false)
                .onPositive((MaterialDialog materialDialog, DialogAction dialogAction) ->
                    runActionAndDismiss(action, materialDialog, dialogAction))
                .build();
        DialogHelper.initDialogWindow(dialog);
        dialog.show();
    }

    private void dismissDialog(MaterialDialog materialDialog, DialogAction dialogAction) {
        // Closes the stored field rather than the passed dialog; the two are the same while this
        // dialog is still the latest shown.
        dialog.dismiss();
    }

    private void onForgotPassword(MaterialDialog materialDialog, DialogAction dialogAction) {
        dialog.dismiss();
        Tracker.get().track(TrackerEvents.Login.ForgotPasswordAfterError);
        final Intent intent = Intents.url(activity.getString(R.string.config_url_forgot_password));
        // Starting an intent that no installed app can handle would throw, so a toast is shown in
        // that case instead.
        if (Intents.isCallable(intent, activity.getPackageManager())) {
            activity.startActivity(intent);
        } else {
            Toast.makeText(activity, R.string.toast_message_no_web_app, Toast.LENGTH_SHORT).show();
        }
    }

    private void runWithFlow(Action1<Flow> action) {
        // Hands the activity's Flow to the action through runIfNotNull.
        Preconditions.runIfNotNull(Flow.get(activity), action::call);
    }

    private void runActionAndDismiss(@Nullable Action1<Flow> action, MaterialDialog materialDialog,
            DialogAction dialogAction) {
        // With a null action this only closes the dialog; otherwise the action runs first, while
        // the dialog is still open, and the dismiss follows.
        Preconditions.runIfNotNull(action, this::runWithFlow);
        dialog.dismiss();
    }
}
