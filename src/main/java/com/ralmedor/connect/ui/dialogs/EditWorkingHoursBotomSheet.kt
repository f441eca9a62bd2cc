/*
 * Shows a bottom sheet of editing choices for one date: salon hours, employee hours, and adding or
 * removing time off. Constructor data decides which rows are visible, create() builds and shows
 * the sheet, and tapping a row runs the matching caller-supplied lambda and then closes the sheet.
 * The remove-time-off row replaces the add row when the employee already has non-working time that
 * day or the type is NON_WORKING, and both rows are hidden when the default opening time is
 * closed.
 */
package com.ralmedor.connect.ui.dialogs

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zenrito.connect.ui.util.ScreenHelper
import com.ralmedor.connect.calendar.WorkingHoursState
import com.ralmedor.connect.data.storage.entities.DefaultOpeningTime
import com.ralmedor.connect.data.storage.entities.Employee
import com.ralmedor.connect.data.storage.entities.OpeningTime
import com.ralmedor.connect.data.storage.entities.calendar.EmployeeDayCalendar
import com.ralmedor.connect.databinding.EditWorkingHoursBottomSheetLayoutBinding
import com.ralmedor.connect.ui.util.ViewExtensions
import lib.com.ralmedor.connect.R
import org.joda.time.DateTime

class EditWorkingHoursBotomSheet(
        context: Context,
        private val date: DateTime,
        private val employee: Employee?,
        private val type: OpeningTime.Type = OpeningTime.Type.STANDARD,
        private val state: WorkingHoursState,
        private val salonName: String,
        private val employeeDayCalendar: List<EmployeeDayCalendar> = emptyList(),
        private val defaultOpeningTime: DefaultOpeningTime,
        private val salonClickAction: () -> Unit,
        private val employeeClickAction: () -> Unit,
        private val timeOffClickAction: () -> Unit,
        private val removeTimeOffClickAction: () -> Unit
) : BottomSheetDialog(context) {


    /**
     * The layout goes into a separate BottomSheetDialog created here, and the click handlers
     * dismiss that dialog.
     */
    override fun create() {
        val bottomSheetDialog = BottomSheetDialog(context)
        val binding = EditWorkingHoursBottomSheetLayoutBinding.inflate(LayoutInflater.from(context))

        // The first time-off entry of this employee on this date switches to the "remove time off" option
        for (dayCalendar in employeeDayCalendar) {
            // An entry matches only when the employee is non-null with the same id, the entry's
            // corrected type is NON_WORKING, and its date equals this date; with a null employee
            // nothing matches.
            if (employee?.let { e -> dayCalendar.employee.id == e.id } != true || dayCalendar.openingTime.correctType !== OpeningTime.Type.NON_WORKING || dayCalendar.date != date)
                continue
            ViewExtensions.gone(binding.editTimeOffContainer)
            ViewExtensions.visible(binding.editRemoveTimeOffContainer)
            break
        }

        if (type === OpeningTime.Type.NON_WORKING) {
            ViewExtensions.gone(binding.editTimeOffContainer)
            ViewExtensions.visible(binding.editRemoveTimeOffContainer)
        }
        // This check runs last, so a closed default opening time hides both time-off rows even
        // after the steps above have shown one.
        if (defaultOpeningTime.isClosed()) {
            ViewExtensions.gone(binding.editRemoveTimeOffContainer)
            ViewExtensions.gone(binding.editTimeOffContainer)
        }

        // The pattern yields the full weekday name, the short month, the day without padding and
        // the four-digit year.
        binding.editWorkingHoursBottomSheetDate.text = String.format(context.getString(R.string.my_calendar_edit_working_hours_dialog_title),
                date.toString("EEEE, MMM d, yyyy"))

        // The salon row appears only with permission to edit venue hours and a non-empty salon
        // name.
        ViewExtensions.visibleIf(binding.editWorkingHoursBottomSheetSalonContainer, state.canEditVenueHours && salonName.isNotEmpty())
        binding.editWorkingHoursBottomSheetSalon.text = salonName

        // Either permission is enough, but a null employee always hides the row, and the text is
        // then set to null.
        ViewExtensions.visibleIf(binding.editWorkingHoursBottomSheetEmployeeContainer, (state.canEditAnyEmployeeHours || state.canEditOwnHours) && employee != null)
        binding.editWorkingHoursBottomSheetEmployee.text = employee?.name


        bottomSheetDialog.setContentView(binding.root)

        // The root only has a parent once setContentView has run, and that parent is the sheet
        // container whose behaviour sets the collapsed height.
        val parent = binding.root.parent as View
        val behavior = BottomSheetBehavior.from(parent)

        // The 290 dp peek height is converted to pixels for the current screen density.
        behavior.peekHeight = ScreenHelper.dpToPx(context, 290F)

        bottomSheetDialog.show()

        binding.editRemoveTimeOffContainer.setOnClickListener { onRemoveTimeOffClick(this, bottomSheetDialog, it) }
        binding.editWorkingHoursBottomSheetSalonContainer.setOnClickListener { onSalonClick(this, bottomSheetDialog, it) }
        binding.editWorkingHoursBottomSheetEmployeeContainer.setOnClickListener { onEmployeeClick(this, bottomSheetDialog, it) }
        binding.editTimeOffContainer.setOnClickListener { onTimeOffClick(this, bottomSheetDialog, it) }
    }

    companion object {
        /**
         * Each handler receives the sheet so it can reach the private action lambdas. The action
         * runs before the dismiss.
         */
        private fun onRemoveTimeOffClick(sheet: EditWorkingHoursBotomSheet, bottomSheetDialog: BottomSheetDialog, view: View) {
            sheet.removeTimeOffClickAction.invoke()
            bottomSheetDialog.dismiss()
        }

        private  fun onSalonClick(sheet: EditWorkingHoursBotomSheet, bottomSheetDialog: BottomSheetDialog, view: View) {
            sheet.salonClickAction.invoke()
            bottomSheetDialog.dismiss()
        }

        private  fun onEmployeeClick(sheet: EditWorkingHoursBotomSheet, bottomSheetDialog: BottomSheetDialog, view: View) {
            sheet.employeeClickAction.invoke()
            bottomSheetDialog.dismiss()
        }

        private  fun onTimeOffClick(sheet: EditWorkingHoursBotomSheet, bottomSheetDialog: BottomSheetDialog, view: View) {
            sheet.timeOffClickAction.invoke()
            bottomSheetDialog.dismiss()
        }

    }

}
