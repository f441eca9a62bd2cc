package com.ralmedor.connect.ui.dialogs

import android.app.Dialog
import android.content.Context
import java.util.concurrent.TimeUnit
import lib.com.ralmedor.connect.R
import rx.Completable
import rx.Subscription

class DialogWithDelayFactoryAndroid(private val context: Context) : DialogWithDelayFactory {

    private var delayedSubscription: Subscription? = null

    override fun onAttach() {

    }

    /**
     * Only the most recent success dialog's subscription is held; unsubscribing before its two
     * seconds pass dismisses the dialog at once.
     */
    override fun onDetach() {
        delayedSubscription?.unsubscribe()
    }

    /**
     * Shows a dialog for two seconds
     * @param successText the text to display in the dialog
     */
    override fun showSuccessDialog(successText: String) {
        val successDialog = DialogHelper.createSuccessDialog(context, successText)
        // The show runs at subscribe time; only completion waits 2000 ms, and the dialog is
        // dismissed once that delayed completion ends.
        delayedSubscription = Completable.fromAction { showSuccessDialogNow(successDialog) }
                .delay(2000L, TimeUnit.MILLISECONDS)
                .doAfterTerminate { dismissSuccessDialog(successDialog) }
                .doOnUnsubscribe { dismissSuccessDialog(successDialog) }
                .subscribe()
    }

    override fun showSuccessPhotoUpload() {
        showSuccessDialog(context.getString(R.string.photo_upload_event_success))
    }

    companion object {
        private fun showSuccessDialogNow(successDialog: Dialog) {
            successDialog.show()
        }


        private fun dismissSuccessDialog(successDialog: Dialog) {
            successDialog.dismiss()
        }
    }

}
