/*
 * Shows a bottom sheet of rota actions for one employee on one date. create() inflates the layout
 * and decides which action rows are visible from the calendar entries, the opening-time type, the
 * venue hours, the schedule and the editing permissions. It then shows the sheet and wires each
 * row to its callback. Each handler runs its callback first and then dismisses the sheet.
 */
package com.ralmedor.connect.ui.dialogs

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zenrito.connect.ui.util.ScreenHelper
import com.ralmedor.connect.calendar.WorkingHoursState
import com.ralmedor.connect.data.storage.entities.Employee
import com.ralmedor.connect.data.storage.entities.OpeningTime
import com.ralmedor.connect.data.storage.entities.calendar.EmployeeDayCalendar
import com.ralmedor.connect.data.storage.entities.response.Schedule
import com.ralmedor.connect.data.storage.entities.response.WorkingHours
import com.ralmedor.connect.databinding.RotaEditEmployeeBottomSheetBinding
import com.ralmedor.connect.ui.util.gone
import com.ralmedor.connect.ui.util.visible
import com.ralmedor.connect.ui.util.visibleIf
import com.ralmedor.connect.ui.views.widget.AvatarInteractor
import org.joda.time.DateTime
import org.joda.time.LocalDate

@StabilityInferred(parameters = 0)
class RotaEditWorkingHoursBotomSheet(
    private val schedule: Schedule?,
    private val avatarInteractor: AvatarInteractor,
    context: Context,
    private val date: DateTime,
    private val employee: Employee?,
    private val type: OpeningTime.Type = OpeningTime.Type.STANDARD,
    private val state: WorkingHoursState,
    private val salonName: String,
    private val employeeDayCalendar: List<EmployeeDayCalendar> = emptyList(),
    private val venueWorkingHours: WorkingHours,
    private val salonClickAction: () -> Unit,
    private val employeeClickAction: () -> Unit,
    private val timeOffClickAction: () -> Unit,
    private val newScheduleClickAction: () -> Unit,
    private val changeScheduleClickAction: () -> Unit,
    private val removeTimeOffClickAction: () -> Unit,
) : BottomSheetDialog(context) {

    override fun create() {
        // The content goes into this newly created BottomSheetDialog, not into the instance whose
        // create() is running, so show() and every dismiss() below act on this local dialog.
        val dialog = BottomSheetDialog(context)
        val binding: RotaEditEmployeeBottomSheetBinding = RotaEditEmployeeBottomSheetBinding.inflate(
            LayoutInflater.from(context))

        // A match needs the same employee id, a NON_WORKING corrected type and a DateTime equal to
        // date, so an entry for the same day at a different instant does not match.
        if (
            employeeDayCalendar.any { it.employee.id == employee?.id
            && it.openingTime.correctType == OpeningTime.Type.NON_WORKING
            && it.date == date
            })
        {
            binding.editTimeOffContainer.gone()
            binding.editRemoveTimeOffContainer.visible()
        }
        // The checks run in order and later ones override earlier ones: with a NON_WORKING type, a
        // non-working venue and a non-null schedule, both time-off rows end up hidden.
        if (type == OpeningTime.Type.NON_WORKING){
            binding.editTimeOffContainer.gone()
            binding.editRemoveTimeOffContainer.visible()
        }
        if (venueWorkingHours.isNotWorking){
            binding.editRemoveTimeOffContainer.gone()
            binding.editTimeOffContainer.gone()
        }
        if (schedule != null) {
            binding.editRemoveTimeOffContainer.gone()
        }

        // The pattern gives the full weekday name, short month name, day of month and four-digit
        // year in the default locale.
        binding.editWorkingHoursBottomSheetDate.text = "%s".format(date.toString("EEEE, MMM d, yyyy"))

        binding.editWorkingHoursEmployeeName.text = employee?.name

        binding.editWorkingHoursEmployeeAvatar.setAvatarInteractor(avatarInteractor)
        // The avatar widget receives the nullable employee directly.
        binding.editWorkingHoursEmployeeAvatar.show(employee, "")

        // The employee row needs a non-null employee plus permission to edit either any employee's
        // hours or only one's own.
        binding.editWorkingHoursBottomSheetEmployeeContainer.visibleIf((state.canEditAnyEmployeeHours || state.canEditOwnHours) && employee != null)

        // Schedule actions are only offered for dates from the start of the current week onwards
        binding.editNewScheduleContainer.visibleIf(schedule == null && date.toDate().time >= LocalDate.now().dayOfWeek().withMinimumValue().toDate().time)
        // New and change are mutually exclusive because they test schedule for null in opposite
        // ways. Both compare epoch millis of date with local midnight at the minimum day-of-week
        // of today's week.
        binding.editChangeScheduleContainer.visibleIf(schedule != null && date.toDate().time >= LocalDate.now().dayOfWeek().withMinimumValue().toDate().time)

        dialog.setContentView(binding.root)
        // The root's parent exists only after setContentView, so this lookup must follow it.
        val mBottomSheetBehavior = BottomSheetBehavior.from(binding.root.parent as View)
        // The peek height is 290 dp converted to pixels for this screen density.
        mBottomSheetBehavior.peekHeight = ScreenHelper.dpToPx(context, 290f)
        dialog.show()

        // The listeners are attached after show(), which still works because clicks are delivered
        // later on the main thread.
        binding.editChangeScheduleContainer.setOnClickListener {
            changeScheduleClickAction()
            dialog.dismiss()
        }
        binding.editNewScheduleContainer.setOnClickListener {
            newScheduleClickAction()
            dialog.dismiss()
        }
        binding.editRemoveTimeOffContainer.setOnClickListener {
            removeTimeOffClickAction()
            dialog.dismiss()
        }

        binding.editWorkingHoursBottomSheetEmployeeContainer.setOnClickListener {
            employeeClickAction()
            dialog.dismiss()
        }

        binding.editTimeOffContainer.setOnClickListener {
            timeOffClickAction()
            dialog.dismiss()
        }
    }
}
