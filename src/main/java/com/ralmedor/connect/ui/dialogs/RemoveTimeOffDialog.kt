/*
 * Shows a dialog for choosing a range of time off to remove for an employee, plus a flag about
 * custom working hours, and reports the choice to an Action3 callback on save. create builds the
 * dialog with a RemoveTimeOffView as its custom view, and the constructor then calls bindTo so
 * both dates start at the given day. Picking a date updates the view's start or end field and
 * redraws its label. It also toggles a message about the day limit and enables or disables the
 * save button. On save, the callback receives start, end and the checkbox state, and the dialog
 * dismisses itself.
 */
package com.ralmedor.connect.ui.dialogs

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.TextView
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.ralmedor.connect.data.storage.entities.Employee
import com.ralmedor.connect.ui.util.gone
import com.ralmedor.connect.ui.util.visible
import com.ralmedor.connect.ui.views.widget.LabelLayout
import lib.com.ralmedor.connect.R
import org.joda.time.DateTime
import org.joda.time.Days
import org.joda.time.format.DateTimeFormat
import rx.functions.Action3

class RemoveTimeOffDialog(builder: MaterialDialog.Builder, currentDay: DateTime) : MaterialDialog(builder) {
    init {
        (customView as RemoveTimeOffDialog.RemoveTimeOffView).bindTo(currentDay, this)
        initDialogWindow()
    }

    companion object {
        fun create(context: Context, employee: Employee, currentDay: DateTime, callback: Action3<DateTime?, DateTime?, Boolean?>): RemoveTimeOffDialog {
            val builder = MaterialDialog.Builder(context)
                    .title(String.format(context.getString(R.string.my_calendar_edit_add_remove_time_off_employeee), employee.name))
                    .positiveColorRes(2131099684)
                    .positiveText(R.string.save)
                    .negativeText(R.string.cancel)
                    .negativeColorRes(2131099820)
                    .customView(com.ralmedor.connect.R.layout.dialog_remove_time_off, true)
                    .onPositive { dialog, action ->
                        val customView = dialog.customView as RemoveTimeOffDialog.RemoveTimeOffView?
                        callback.call(customView?.startDate, customView?.endDate, customView?.removeCustomTimeOff)
                        dialog.dismiss()
                    }
            return RemoveTimeOffDialog(builder, currentDay)
        }
    }

    class RemoveTimeOffView : LinearLayout {
        /**
         * Limit on the inclusive day count; the end picker caps its date at start plus 89 days,
         * which gives a 90-day span.
         */
        private val maxTimeOffDays = 90

        lateinit var startDate: DateTime
        lateinit var endDate: DateTime
        lateinit var dialog: RemoveTimeOffDialog
        var removeCustomTimeOff = false

        constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
        constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

        private fun onStartDateClick(view: View, dialog: RemoveTimeOffView) {
            val datePickerDialog = createDatePickerDialog(dialog.context, dialog.startDate) { onStartDateSelected(it, dialog) }

            datePickerDialog.show()
        }

        private fun onStartDateSelected(date: DateTime?, dialog: RemoveTimeOffView) {
            dialog.startDate = date!!
            dialog.findViewById<TextView>(com.ralmedor.connect.R.id.time_off_start_date).setText(date.toString(DateTimeFormat.fullDate()))

            val errorView = dialog.findViewById<View>(com.ralmedor.connect.R.id.time_off_maximum_time_off_error)
            errorView.gone()
            // Counts days inclusively from the start of each day, so equal dates give 1, and 1
            // March to 30 March gives 29 + 1 = 30.
            val days = Days.daysBetween(dialog.startDate.withTimeAtStartOfDay(), dialog.endDate.withTimeAtStartOfDay()).days + 1
            // The start picker has no bound, so moving the start earlier can push the span past
            // the limit; the message shows at 90 days or more.
            if (days >= dialog.maxTimeOffDays) {
                errorView.visible()
            }

            // A start after the end disables save and marks the end label. Otherwise save is
            // enabled only for spans of at most 90 days, so 91 days keeps it disabled.
            if (date!!.isAfter(dialog.endDate)) {
                dialog.dialog.getActionButton(DialogAction.POSITIVE).isEnabled = false
                dialog.findViewById<LabelLayout<*>>(com.ralmedor.connect.R.id.time_off_end_date_label_layout).showError()
            } else {
                dialog.dialog.getActionButton(DialogAction.POSITIVE).isEnabled = days <= dialog.maxTimeOffDays
                dialog.findViewById<LabelLayout<*>>(com.ralmedor.connect.R.id.time_off_end_date_label_layout).hideError()
            }
        }

        private fun onEndDateClick(view: View, dialog: RemoveTimeOffView) {
            val datePickerDialog = createDatePickerDialog(dialog.context, dialog.endDate) { onEndDateSelected(it, dialog) }
            // Limits the end to 89 days after start, a 90-day inclusive span. No lower bound is
            // set, so an end before start can still be picked and is handled in onEndDateSelected.
            datePickerDialog.datePicker.setMaxDate(dialog.startDate.plusDays(dialog.maxTimeOffDays - 1).millis)

            datePickerDialog.show()
        }

        private fun onEndDateSelected(date: DateTime?, dialog: RemoveTimeOffView) {
            dialog.endDate = date!!
            dialog.findViewById<TextView>(com.ralmedor.connect.R.id.time_off_end_date).setText(date.toString(DateTimeFormat.fullDate()))

            val errorView = dialog.findViewById<View>(com.ralmedor.connect.R.id.time_off_maximum_time_off_error)
            errorView.gone()
            val days = Days.daysBetween(dialog.startDate.withTimeAtStartOfDay(), dialog.endDate.withTimeAtStartOfDay()).days + 1

            // Here the message appears only when the span equals the limit exactly.
            if (days == dialog.maxTimeOffDays) {
                dialog.findViewById<View>(com.ralmedor.connect.R.id.time_off_maximum_time_off_error).visible()
            }

            // An end before the start disables save and marks the end label. Otherwise save is
            // enabled without checking the day count, relying on the picker's max date.
            if (date!!.isBefore(dialog.startDate)) {
                dialog.dialog.getActionButton(DialogAction.POSITIVE).isEnabled = false
                dialog.findViewById<LabelLayout<*>>(com.ralmedor.connect.R.id.time_off_end_date_label_layout).showError()
            } else {
                dialog.dialog.getActionButton(DialogAction.POSITIVE).isEnabled = true
                dialog.findViewById<LabelLayout<*>>(com.ralmedor.connect.R.id.time_off_end_date_label_layout).hideError()
            }
        }

        private fun onRemoveCustomCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean, dialog: RemoveTimeOffView) {
            dialog.removeCustomTimeOff = isChecked
        }

        /**
         * Called from the dialog's init. It sets both dates to the same day, a 1-day span, and
         * stores the dialog so the handlers can reach its save button.
         */
        fun bindTo(date: DateTime, dialog: RemoveTimeOffDialog) {
            this.startDate = date
            this.endDate = date
            this.dialog = dialog

            findViewById<TextView>(com.ralmedor.connect.R.id.time_off_start_date).setText(date.toString(DateTimeFormat.fullDate()))
            findViewById<TextView>(com.ralmedor.connect.R.id.time_off_end_date).setText(date.toString(DateTimeFormat.fullDate()))
        }



        /**
         * Listeners are attached once the inflated children exist. Each passes this view as the
         * dialog argument, so the handlers read and write this instance's fields.
         */
        override fun onFinishInflate() {
            super.onFinishInflate()

            findViewById<TextView>(com.ralmedor.connect.R.id.time_off_start_date).setOnClickListener { v -> onStartDateClick(v, this) }
            findViewById<TextView>(com.ralmedor.connect.R.id.time_off_end_date).setOnClickListener { v -> onEndDateClick(v, this) }
            findViewById<CheckBox>(com.ralmedor.connect.R.id.remove_time_off_custom_working_hours_checkbox).setOnCheckedChangeListener { buttonView, isChecked -> onRemoveCustomCheckedChanged(buttonView, isChecked, this) }
        }
    }
}
