/*
 * Declares the user-facing message contract: generic short or timed messages from a string or a
 * string resource id, and fixed methods for session, connection, permission and specific photo,
 * appointment and profile errors.
 */
package com.ralmedor.connect.ui.util

import androidx.annotation.StringRes

interface Toaster {
  fun showShort(message: String)
  fun showShort(@StringRes messageResId: Int)
  fun show(message: String, length: Int)
  fun show(@StringRes messageResId: Int, length: Int)

  fun showSessionExpired()
  fun showUnsecureConnection()
  fun showOffline()
  fun showMissingPermissions()
  fun showCannotPerformOperation()
  fun showInvitingClientViaSmsError()
  fun showUnknownError()

  fun showErrorTakingPhoto()
  fun showErrorCroppingPhoto()
  fun showErrorUploadingPhoto()
  fun showErrorUploadingPortfolioPhoto()
  fun showErrorDeletingPhoto()
  fun showErrorGivingAccessToEmployee()
  fun showErrorLoadingAppts()
  fun showErrorOpeningScreen()
  fun showErrorAssigningServiceToPhoto()
  fun showErrorFetchingPortfolioPhotos()
  fun showErrorDeletingPortfolioPhoto()
  fun showErrorReorderingPortfolioPhotos()
  fun showErrorUpdatingUserDetails()
}
