/*
 * Supplies the non-working option label to the dialog service by reading an Android string
 * resource through the given context.
 */
package com.ralmedor.connect.ui.dialogs

import android.content.Context
import lib.com.ralmedor.connect.R

class WorkTimeDialogServiceStringResourceImpl(private val context: Context) : WorkTimeDialogService.WorkTimeDialogServiceStringResource {

    override fun nonWorkTimeSelectOptionLabel(): String {
        return context.getString(R.string.working_time_dialog_non_working)
    }
}
