/*
 * Abstract BottomSheetDialog whose subclasses supply showDialogOrDoAction as their single entry
 * point.
 */
package com.ralmedor.connect.ui.dialogs

import android.content.Context
import com.google.android.material.bottomsheet.BottomSheetDialog

abstract class CalendarSelectionBottomSheet(context: Context) : BottomSheetDialog(context) {

    abstract fun showDialogOrDoAction()
}
