/*
 * Builds and shows a bottom sheet with one appointment entry, whose check mark is visible only
 * when the current page is CALENDAR. Tapping the entry runs the callback and then dismisses the
 * sheet, and showDialogOrDoAction always just builds and shows it.
 */
package com.ralmedor.connect.ui.dialogs

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zenrito.connect.ui.util.ScreenHelper
import com.ralmedor.connect.databinding.BottomSheetCalendarSelectionBinding
import com.ralmedor.connect.ui.screens.web.PageInfoType
import com.ralmedor.connect.ui.util.ViewExtensions
import rx.functions.Action0

class CalendarSelectionBottomSheetImpl(context: Context, private val currentPage: PageInfoType, private val calendarItemCallback: Action0) :
    CalendarSelectionBottomSheet(context) {

    override fun create() {
        val dialog = BottomSheetDialog(context)
        val binding = BottomSheetCalendarSelectionBinding.inflate(LayoutInflater.from(context))
        val calendarBottomMenuAppointmentContainer: View? = binding.calendarBottomMenuAppointmentContainer
        val appointmentMenuCheckBox: View? = binding.calendarBottomMenuAppointmentChecked

        // Hidden first, so every page other than CALENDAR falls through the empty else branch and
        // keeps the mark hidden.
        ViewExtensions.invisible(appointmentMenuCheckBox!!)
        when (currentPage) {
            PageInfoType.CALENDAR -> ViewExtensions.visible(appointmentMenuCheckBox)

            else -> {
            }
        }

        calendarBottomMenuAppointmentContainer!!.setOnClickListener { onCalendarItemClicked(dialog, it) }

        dialog.setContentView(binding.root)

        // BottomSheetBehavior.from needs the sheet container that wraps the content, which exists
        // only after setContentView, so the peek height is set after it.
        val parent: View = binding.root.parent as View
        val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(parent)
        behavior.setPeekHeight(ScreenHelper.dpToPx(context, 290f))
        dialog.show()
    }

    private fun onCalendarItemClicked(bottomSheetDialog: BottomSheetDialog, ignored: View) {
        calendarItemCallback.call()
        bottomSheetDialog.dismiss()
    }

    override fun showDialogOrDoAction() {
        create()
    }
}
