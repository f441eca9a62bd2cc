/*
 * Shows Android toast messages through the application context, implementing Toaster. A Toast is
 * built only in the two show overloads. Every other method picks a string resource and a duration
 * and forwards to the resource overload, so any change to how toasts appear belongs in those two.
 * Connection, session, unknown and general operation failures use the long duration. The specific
 * error messages and both showShort overloads use the short one.
 */
package com.ralmedor.connect.ui.util

import android.app.Application
import android.widget.Toast
import androidx.annotation.StringRes
import lib.com.ralmedor.connect.R

class ToasterImpl
constructor(context: Application) : Toaster {

    // The Application context is kept rather than an Activity's, so a toast holds no reference to
    // the screen that asked for it.
    private val application: Application = context

    // length goes straight to Toast.makeText, so callers pass Toast.LENGTH_SHORT or
    // Toast.LENGTH_LONG rather than a duration in milliseconds.
    override fun show(@StringRes messageResId: Int, length: Int) {
        Toast.makeText(application, messageResId, length).show()
    }

    override fun show(message: String, length: Int) {
        Toast.makeText(application, message, length).show()
    }

    // A generic failure uses the long duration, like the offline, session, unknown and unsecure
    // connection messages below.
    override fun showCannotPerformOperation() {
        show(R.string.error_cannot_complete_operation, Toast.LENGTH_LONG)
    }

    override fun showErrorAssigningServiceToPhoto() {
        show(R.string.error_photo_upload_cant_assign_service, Toast.LENGTH_SHORT)
    }

    override fun showErrorCroppingPhoto() {
        show(R.string.error_photo_crop, Toast.LENGTH_SHORT)
    }

    override fun showErrorDeletingPhoto() {
        show(R.string.error_photo_delete_cant_delete, Toast.LENGTH_SHORT)
    }

    override fun showErrorDeletingPortfolioPhoto() {
        show(R.string.error_portfolio_photo_delete, Toast.LENGTH_SHORT)
    }

    override fun showErrorFetchingPortfolioPhotos() {
        show(R.string.error_portfolio_photo_upload_cant_fetch, Toast.LENGTH_SHORT)
    }

    override fun showErrorGivingAccessToEmployee() {
        show(R.string.error_connect_access_cannot_be_given_to_employee, Toast.LENGTH_SHORT)
    }

    override fun showErrorLoadingAppts() {
        show(R.string.error_loading_appts, Toast.LENGTH_SHORT)
    }

    override fun showErrorOpeningScreen() {
        show(R.string.error_open_screen, Toast.LENGTH_SHORT)
    }

    override fun showErrorReorderingPortfolioPhotos() {
        show(R.string.error_portfolio_photo_reordering, Toast.LENGTH_SHORT)
    }

    override fun showErrorTakingPhoto() {
        show(R.string.error_photo_upload_cant_take_photo, Toast.LENGTH_SHORT)
    }

    override fun showErrorUpdatingUserDetails() {
        show(R.string.error_user_details_cant_update, Toast.LENGTH_SHORT)
    }

    override fun showErrorUploadingPhoto() {
        show(R.string.error_photo_upload_cant_upload, Toast.LENGTH_SHORT)
    }

    // This reuses the same string as showErrorUploadingPhoto, so users see identical text for both
    // cases.
    override fun showErrorUploadingPortfolioPhoto() {
        show(R.string.error_photo_upload_cant_upload, Toast.LENGTH_SHORT)
    }

    override fun showInvitingClientViaSmsError() {
        show(R.string.error_invite_via_sms, Toast.LENGTH_SHORT)
    }

    override fun showMissingPermissions() {
        show(R.string.error_missing_permissions, Toast.LENGTH_SHORT)
    }

    override fun showOffline() {
        show(R.string.error_no_connection, Toast.LENGTH_LONG)
    }

    override fun showSessionExpired() {
        show(R.string.error_invalid_session, Toast.LENGTH_LONG)
    }

    // Both showShort overloads fix the duration to LENGTH_SHORT for any caller-supplied message.
    override fun showShort(messageResId: Int) {
        show(messageResId, Toast.LENGTH_SHORT)
    }

    override fun showShort(message: String) {
        show(message, Toast.LENGTH_SHORT)
    }

    override fun showUnknownError() {
        show(R.string.error_unknown, Toast.LENGTH_LONG)
    }

    override fun showUnsecureConnection() {
        show(R.string.error_unsecure_connection, Toast.LENGTH_LONG)
    }
}
