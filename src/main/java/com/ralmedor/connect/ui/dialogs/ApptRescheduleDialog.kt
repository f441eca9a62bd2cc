/*
 * Builds and runs a confirmation dialog for rescheduling an appointment. createReschedulePopupSpec
 * turns an AppointmentUpdateManager's appointment and draft into a Spec of flags. create uses that
 * Spec to pick the title and button text, and the constructor binds the inflated
 * ApptRescheduleView to the client and Spec. The view shows or hides its sections and keeps the
 * positive button disabled until the client-contacted box is ticked. On positive, the companion
 * reads the two checkbox results from the view and passes them to Listener.onPositive.
 */
package com.ralmedor.connect.ui.dialogs

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.ralmedor.connect.R
import com.ralmedor.connect.calendar.AppointmentUpdateManager
import com.ralmedor.connect.data.storage.entities.Employee
import com.ralmedor.connect.data.storage.entities.appt.ApptStatus
import com.ralmedor.connect.data.storage.entities.customer.Customer
import com.ralmedor.connect.ui.util.gone
import com.ralmedor.connect.ui.util.visible
import com.ralmedor.connect.util.DateTimeHelper
import com.ralmedor.connect.util.Intents
import com.ralmedor.connect.util.Strings
import org.joda.time.DateTime

/**
 * Build instances through create, because init casts customView to ApptRescheduleView; a builder
 * with any other custom view fails with a ClassCastException.
 */
class ApptRescheduleDialog(
    builder: MaterialDialog.Builder,
    client: Customer,
    spec: Spec
) : MaterialDialog(builder) {

    /**
     * Implemented by the caller of create; after either button runs its callback, the dialog is
     * dismissed because autoDismiss is on.
     */
    interface Listener {
        fun onPositive(informClientByEmail: Boolean, rescheduleSubsequent: Boolean)
        fun onNegative()
    }

    /**
     * Runs after the MaterialDialog constructor has inflated the custom view, so bindTo can find
     * its children and reach this dialog's action buttons.
     */
    init {
        (customView as ApptRescheduleView).bindTo(client, spec, this)
        DialogHelper.initDialogWindow(this, context.resources.getDimensionPixelSize(R.dimen.modal_medium_width))
    }

    /**
     * Called by the view to gate saving on the contacted checkbox, both when binding and on every
     * toggle.
     */
    fun setPositiveButtonEnabled(isEnabled: Boolean) {
        getActionButton(DialogAction.POSITIVE).isEnabled = isEnabled
    }

    /**
     * Mutable flag holder whose setters return this, so calls can be chained; the three change
     * flags have private setters and change only through showTimeHasChanged and
     * showEmployeeHasChanged.
     */
    class Spec {
        var showPackageRescheduleInfo: Boolean = false
        var showClientContactInfo: Boolean = false
        var showClientContactedConfirmation: Boolean = false
        var showInformByEmailOption: Boolean = false
        var checkInformByEmailOption: Boolean = false
        var forceInformByEmailOption: Boolean = false
        var showRescheduleSubsequentOption: Boolean = false
        var willBeConfirmedOnSave: Boolean = false
        var isTimeHasChanged: Boolean = false
            private set
        var isDateHasChanged: Boolean = false
            private set
        var isEmployeeHasChanged: Boolean = false
            private set
        var timeFrom: DateTime? = null
        var timeTo: DateTime? = null
        var employeeFrom: Employee? = null
        var employeeTo: Employee? = null


        /**
         * isDateHasChanged is left out because a day change already implies isTimeHasChanged;
         * contact info, checkbox state and confirm-on-save alone never make the popup needed.
         */
        val isPopupNeeded: Boolean
            get() = showClientContactedConfirmation || showInformByEmailOption || showRescheduleSubsequentOption ||
                    showPackageRescheduleInfo || isTimeHasChanged || isEmployeeHasChanged

        fun showClientContactInfo(showClientContactInfo: Boolean): Spec {
            this.showClientContactInfo = showClientContactInfo
            return this
        }

        fun showClientContactedConfirmation(showClientContactedConfirmation: Boolean): Spec {
            this.showClientContactedConfirmation = showClientContactedConfirmation
            return this
        }

        fun showInformByEmailOption(showInformByEmailOption: Boolean): Spec {
            this.showInformByEmailOption = showInformByEmailOption
            return this
        }

        fun checkInformByEmailOption(checkInformByEmailOption: Boolean): Spec {
            this.checkInformByEmailOption = checkInformByEmailOption
            return this
        }

        fun forceInformByEmailOption(forceInformByEmailOption: Boolean): Spec {
            this.forceInformByEmailOption = forceInformByEmailOption
            return this
        }

        fun showPackageDateChangeInfo(showPackageRescheduleInfo: Boolean): Spec {
            this.showPackageRescheduleInfo = showPackageRescheduleInfo
            return this
        }

        fun showRescheduleSubsequentOption(showRescheduleSubsequentOption: Boolean): Spec {
            this.showRescheduleSubsequentOption = showRescheduleSubsequentOption
            return this
        }

        fun willBeConfirmedOnSave(willBeConfirmed: Boolean): Spec {
            this.willBeConfirmedOnSave = willBeConfirmed
            return this
        }

        /**
         * Either time null leaves both flags false. For example, 10:00 to 11:00 on the same day
         * sets only isTimeHasChanged, while 23:00 to 00:30 on the next day sets both.
         */
        fun showTimeHasChanged(oldTime: DateTime?, newTime: DateTime?): Spec {
            isTimeHasChanged = oldTime != null && newTime != null && !oldTime.equals(newTime)
            isDateHasChanged = oldTime != null && newTime != null && !DateTimeHelper.isSameDay(oldTime, newTime)
            timeFrom = oldTime
            timeTo = newTime
            return this
        }

        fun showEmployeeHasChanged(oldEmployee: Employee?, newEmployee: Employee?): Spec {
            // Uses Employee.equals; a null on either side counts as no change, but both employees
            // are still stored for display.
            isEmployeeHasChanged = oldEmployee != null && newEmployee != null && !oldEmployee.equals(newEmployee)
            employeeFrom = oldEmployee
            employeeTo = newEmployee
            return this
        }
    }

    /**
     * Inflated from R.layout.dialog_appointment_reschedule, so it needs the AttributeSet
     * constructors.
     */
    class ApptRescheduleView : LinearLayout {
        constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

        constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

        private var spec: Spec? = null

        private var dialog: ApptRescheduleDialog? = null

        /**
         * Enables the positive button first so the contacted-confirmation branch below can switch
         * it off again; the order matters.
         */
        internal fun bindTo(client: Customer, spec: Spec, dialog: ApptRescheduleDialog) {
            this.dialog = dialog
            this.spec = spec
            this.dialog?.setPositiveButtonEnabled(true)
            if (spec.showClientContactInfo) {
                findViewById<TextView>(R.id.dialog_appt_reschedule_phone_name).text = client.name
                findViewById<TextView>(R.id.dialog_appt_reschedule_phone_number).text = client.phone
            } else {
                findViewById<View>(R.id.dialog_appt_reschedule_phone).gone()
            }
            if (spec.showPackageRescheduleInfo) {
                findViewById<View>(R.id.dialog_appt_reschedule_package_info).visible()
            } else {
                findViewById<View>(R.id.dialog_appt_reschedule_package_info).gone()
            }
            if (spec.showInformByEmailOption) {
                findViewById<View>(R.id.dialog_appt_reschedule_inform).visible()
                findViewById<CheckBox>(R.id.dialog_appt_reschedule_inform_checkbox).isChecked = spec.checkInformByEmailOption
                // Locking both the checkbox and its row keeps the state set from
                // checkInformByEmailOption, which create's callers set to true for marketplace
                // orders.
                if (spec.forceInformByEmailOption) {
                    findViewById<CheckBox>(R.id.dialog_appt_reschedule_inform_checkbox).isEnabled = false
                    findViewById<CheckBox>(R.id.dialog_appt_reschedule_inform_checkbox).isClickable = false
                    findViewById<FrameLayout>(R.id.dialog_appt_reschedule_inform).isClickable = false
                }
            } else {
                findViewById<View>(R.id.dialog_appt_reschedule_inform).gone()
            }
            if (spec.showClientContactedConfirmation) {
                findViewById<View>(R.id.dialog_appt_reschedule_contacted).visible()
                // Starts unticked so that save stays blocked until the user confirms contact
                // through the row or the phone call.
                findViewById<CheckBox>(R.id.dialog_appt_reschedule_contacted_checkbox).isChecked = false
                this.dialog?.setPositiveButtonEnabled(false)
            } else {
                findViewById<View>(R.id.dialog_appt_reschedule_contacted).gone()
            }
            if (spec.showRescheduleSubsequentOption) {
                findViewById<View>(R.id.dialog_appt_reschedule_subsequent).visible()
            } else {
                findViewById<View>(R.id.dialog_appt_reschedule_subsequent).gone()
            }
            // When any change is shown, the package info and phone rows are hidden afterwards,
            // overriding whatever the earlier branches chose for them.
            if (spec.isTimeHasChanged || spec.isDateHasChanged || spec.isEmployeeHasChanged) {
                findViewById<View>(R.id.dialog_appt_reschedule_time_employee_container).visible()
                if (spec.isTimeHasChanged) {
                    findViewById<View>(R.id.dialog_appt_reschedule_time_container).visible()
                    // The date appears only when the day differs, so a same-day move reads like
                    // "10:00" to "11:00".
                    findViewById<TextView>(R.id.dialog_appt_reschedule_time_from).text = spec.timeFrom?.toString(if (spec.isDateHasChanged) "yyyy-MM-dd HH:mm" else "HH:mm")
                    findViewById<TextView>(R.id.dialog_appt_reschedule_time_to).text = spec.timeTo?.toString(if (spec.isDateHasChanged) "yyyy-MM-dd HH:mm" else "HH:mm")
                } else {
                    findViewById<View>(R.id.dialog_appt_reschedule_time_container).gone()
                }
                if (spec.isEmployeeHasChanged) {
                    findViewById<View>(R.id.dialog_appt_reschedule_employee_container).visible()
                    findViewById<TextView>(R.id.dialog_appt_reschedule_employee_from).text = spec.employeeFrom?.name
                    findViewById<TextView>(R.id.dialog_appt_reschedule_employee_to).text = spec.employeeTo?.name
                } else {
                    findViewById<View>(R.id.dialog_appt_reschedule_employee_container).gone()
                }
                findViewById<View>(R.id.dialog_appt_reschedule_package_info).gone()
                findViewById<View>(R.id.dialog_appt_reschedule_phone).gone()

            } else {
                findViewById<View>(R.id.dialog_appt_reschedule_time_employee_container).gone()
            }
        }

        /**
         * These listeners are attached at inflation, before bindTo, so dialog may still be null;
         * the ?. calls cover that.
         */
        override fun onFinishInflate() {
            super.onFinishInflate()

            // A tap both starts a call to the shown number and toggles the contacted box, so a
            // second tap unticks it and disables saving again.
            findViewById<RelativeLayout>(R.id.dialog_appt_reschedule_phone)
                    .setOnClickListener {
                        context.startActivity(Intents.call(findViewById<TextView>(R.id.dialog_appt_reschedule_phone_number).text.toString()))

                        findViewById<CheckBox>(R.id.dialog_appt_reschedule_contacted_checkbox).toggle()
                                .also { this.dialog?.setPositiveButtonEnabled(findViewById<CheckBox>(R.id.dialog_appt_reschedule_contacted_checkbox).isChecked) }
                    }

            // Hidden by default; bindTo makes it visible only when spec.showInformByEmailOption is
            // set.
            findViewById<View>(R.id.dialog_appt_reschedule_inform).gone()

            findViewById<FrameLayout>(R.id.dialog_appt_reschedule_contacted)
                    .setOnClickListener {
                        findViewById<CheckBox>(R.id.dialog_appt_reschedule_contacted_checkbox).toggle()
                                .also { this.dialog?.setPositiveButtonEnabled(findViewById<CheckBox>(R.id.dialog_appt_reschedule_contacted_checkbox).isChecked) }
                    }
        }


        /**
         * Requires bindTo to have run first, because spec!! throws otherwise. The result is true
         * only when the row is visible, the Spec allows the option and the box is ticked.
         */
        internal fun informClientByEmail(): Boolean {
            return findViewById<FrameLayout>(R.id.dialog_appt_reschedule_inform).visibility == View.VISIBLE &&
                    this.spec!!.showInformByEmailOption &&
                    findViewById<CheckBox>(R.id.dialog_appt_reschedule_inform_checkbox).isChecked
        }

        /**
         * Follows the same three-part rule as informClientByEmail, this time for the
         * subsequent-appointments row.
         */
        internal fun rescheduleSubsequent(): Boolean {
            return findViewById<FrameLayout>(R.id.dialog_appt_reschedule_subsequent).visibility == View.VISIBLE &&
                    this.spec!!.showRescheduleSubsequentOption &&
                    findViewById<CheckBox>(R.id.dialog_appt_reschedule_subsequent_checkbox).isChecked
        }
    }

    companion object {

        /**
         * An unconfirmed appointment gets the save-and-confirm label. The change-summary branch
         * runs last, so its title and the confirm text win over the package warning title and the
         * first label.
         */
        fun create(context: Context, client: Customer, spec: Spec, listener: Listener): ApptRescheduleDialog {
            val positiveResId = if (spec.willBeConfirmedOnSave)
                R.string.reschedule_dialog_save_and_confirm
            else
                R.string.save
            val builder = MaterialDialog.Builder(context)
                    .positiveColorRes(R.color.primary_color)
                    .positiveText(positiveResId)
                    .negativeText(R.string.action_cancel)
                    .negativeColorRes(R.color.grey)
                    .customView(R.layout.dialog_appointment_reschedule, true)
                    .autoDismiss(true)
                    .cancelable(false)
                    .onPositive { dialog, which -> onPositiveClick(listener, dialog, which) }
                    .onNegative { dialog, which -> onNegativeClick(listener, dialog, which) }

            if (spec.showPackageRescheduleInfo) {
                builder.titleColorRes(R.color.cherry)
                        .title(R.string.attention)
            }
            if (spec.isTimeHasChanged || spec.isDateHasChanged || spec.isEmployeeHasChanged) {
                builder.titleColorRes(R.color.cherry)
                        .title(R.string.reschedule_dialog_confirm_changes)
                        .positiveText(R.string.confirm)
            }
            return ApptRescheduleDialog(builder, client, spec)
        }

        /**
         * Reads the checkbox state at click time, before autoDismiss closes the dialog.
         */
        private fun onPositiveClick(listener: Listener, dialog: MaterialDialog, which: DialogAction) {
            val rescheduleView = dialog.customView as ApptRescheduleView
            listener.onPositive(rescheduleView.informClientByEmail(), rescheduleView.rescheduleSubsequent())
        }

        private fun onNegativeClick(listener: Listener, dialog: MaterialDialog, which: DialogAction) {
            listener.onNegative()
        }

        // True when the day changed or the new slot no longer overlaps the current one
        fun timeMovedOrDateChanged(updateManager: AppointmentUpdateManager, includeSubsequentAppointments: Boolean): Boolean {
            // A different calendar day counts as moved without any overlap check.
            if (!DateTimeHelper.isSameDay(updateManager.appt.start, updateManager.apptDraft.date))
                return true
            val currentStart = updateManager.appt.start
            var currentEnd = updateManager.appt.end
            var currentDuration = updateManager.apptDraft.totalDuration
            // With subsequent appointments, the current block ends where the last one ends, and
            // the draft's duration grows by each one's fullDuration.
            if (includeSubsequentAppointments) {
                val subsequentAppts = updateManager.getSubsequentAppts().toBlocking().firstOrDefault(emptyList())
                currentEnd = subsequentAppts[subsequentAppts.size - 1].end
                for (subsequentAppt in subsequentAppts)
                    currentDuration = currentDuration.plus(subsequentAppt.fullDuration)
            }
            // The two ranges overlap when the current end is after the draft start and the current
            // start is before the draft end. For a current slot of 10:00–11:00, a 60-minute draft
            // at 10:30 overlaps and gives false, while a draft at 11:00 fails isAfter and gives
            // true.
            return !(currentEnd.isAfter(updateManager.apptDraft.date) && currentStart.isBefore(updateManager.apptDraft.date.plus(currentDuration)))
        }

        @JvmOverloads
        fun createReschedulePopupSpec(
            updateManager: AppointmentUpdateManager,
            timeFrom: DateTime? = null,
            timeTo: DateTime? = null,
            employeeFrom: Employee? = null,
            employeeTo: Employee? = null): Spec {

            val appt = updateManager.appt
            val isIndividualPackage = appt.packageAppt.isPresent
            // Blocks the calling thread until the observable emits, and treats an empty result as
            // having no subsequent appointments.
            val hasSubsequentAppointments = updateManager.hasSubsequentAppointments().toBlocking().firstOrDefault(false)
            val isUnconfirmed = appt.status === ApptStatus.UNCONFIRMED
            val isMarketplaceOrder = appt.isMarketplaceOrder
            val dateChanged = !DateTimeHelper.isSameDay(appt.start, updateManager.apptDraft.date)
            val timeChanged = !DateTimeHelper.isSameTime(appt.start, updateManager.apptDraft.date)
            // Compares the stored full end with the draft start plus the draft's total duration,
            // so a longer or shorter draft counts even at the same start time.
            val durationChanged = !DateTimeHelper.isSameTime(appt.fullEnd, updateManager.apptDraft.date.plus(updateManager.apptDraft.totalDuration))
            val isWalkIn = appt.customer.isWalkIn()
            // Walk-in customers never count as having an email or a phone, whatever their fields
            // hold.
            val hasEmail = !isWalkIn && !Strings.isBlankOrNull(appt.customer.email)
            val hasPhone = !isWalkIn && !Strings.isBlankOrNull(appt.customer.phone)

            val spec = ApptRescheduleDialog.Spec()
            spec.showPackageDateChangeInfo( /*show */isIndividualPackage && dateChanged)
            spec.showClientContactInfo( /*show */!isWalkIn && hasPhone)
            spec.showClientContactedConfirmation( /*show */isUnconfirmed && (timeChanged || dateChanged))
            spec.showInformByEmailOption( /*show */(timeChanged || dateChanged) && hasEmail)
            // Marketplace orders are pre-ticked and locked by the next line, but the row is shown
            // only when hasEmail and the time or date changed.
            spec.checkInformByEmailOption(hasEmail || isMarketplaceOrder)
            spec.forceInformByEmailOption(isMarketplaceOrder)
            // Must come before showRescheduleSubsequentOption, which reads
            // spec.isEmployeeHasChanged.
            spec.showEmployeeHasChanged(employeeFrom, employeeTo)
            spec.showRescheduleSubsequentOption( /*show */hasSubsequentAppointments && (timeChanged || dateChanged || durationChanged || spec.isEmployeeHasChanged))
            spec.willBeConfirmedOnSave(isUnconfirmed)
            // The displayed time change comes from the timeFrom and timeTo arguments, not from the
            // draft, so a caller passing nulls gets no time summary even if the draft moved.
            spec.showTimeHasChanged(timeFrom, timeTo)
            return spec
        }
    }
}
