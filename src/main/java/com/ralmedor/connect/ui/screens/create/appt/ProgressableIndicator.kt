/*
 * Adapts a ProgressDialogWrapper to ShowsProgress: showProgress toggles the dialog, and onDetach
 * dismisses it when the host detaches.
 */
package com.ralmedor.connect.ui.screens.create.appt

import android.content.Context
import com.ralmedor.connect.ui.util.ShowsProgress
import com.ralmedor.connect.ui.views.base.ProgressDialogWrapper

class ProgressableIndicator(context: Context) : ShowsProgress {

    private val progressDialog = ProgressDialogWrapper(context)

    fun onAttach() {

    }

    fun onDetach() {
        progressDialog.dismiss()
    }

    override fun showProgress(visible: Boolean) {
        progressDialog.show(visible)
    }

}
