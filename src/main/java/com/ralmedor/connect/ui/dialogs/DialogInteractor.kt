/*
 * Declares operations that create or dismiss dialogs. Seven of the nine return an RxJava
 * Single<Boolean> for the caller to subscribe to, while showing the photo-success dialog and
 * dismissing the upload suggestion return nothing.
 */
package com.ralmedor.connect.ui.dialogs

import rx.Single

interface DialogInteractor {
    fun createBlacklistDialog(): Single<Boolean>
    fun createNoShowConfirmationDialog(): Single<Boolean>
    fun createNoShowNotifyCustomerDialog(): Single<Boolean>
    fun createSwitchAccountConfirmation(): Single<Boolean>
    fun createGenericConfirmationDialog(contentText: String, positiveResponse: String, negativeResponse: String): Single<Boolean>

    fun createOpenApptDetailsConfirmation(): Single<Boolean>
    fun createPhotoSuccessDialog()

    fun createSuggestUploadPhoto(): Single<Boolean>
    fun dismissSuggestUploadPhotoDialog()
}
