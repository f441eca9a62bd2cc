/*
 * Builds a MaterialDialog for editing a schedule, whose custom view shows the formatted starting
 * day and two radio buttons that container taps switch between. create assembles the builder, and
 * the dialog's init binds the starting day into the view. On confirm the callback receives whether
 * the salon-opening-hours radio is checked, and the dialog is dismissed.
 */
package com.ralmedor.connect.ui.dialogs

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.ralmedor.connect.R
import org.joda.time.DateTime

class ChangeScheduleDialog(builder: MaterialDialog.Builder, startingDay: String) : MaterialDialog(builder) {

    init {
        // The inflated custom view must be a ChangeScheduleDialogView, otherwise this cast throws
        // ClassCastException.
        val customView = customView as ChangeScheduleDialogView
        customView.bindTo(startingDay)
        initDialogWindow(this)
    }

    class ChangeScheduleDialogView : LinearLayout {

        /**
         * Only the AttributeSet constructors exist, so the view is meant to be created by layout
         * inflation.
         */
        constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

        constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

        fun bindTo(startingDay: String) {
            val startingDate = findViewById<TextView>(R.id.dialog_change_schedule_starting_date)

            // startingDay must be parseable by DateTime.parse, or it throws
            // IllegalArgumentException. The pattern prints the full weekday name, a two-digit day
            // and the short month name.
            startingDate.text = String.format(
                context.getString(lib.com.ralmedor.connect.R.string.rota_employee_schedule_dialog_starting_date),
                DateTime.parse(startingDay).toString("EEEE dd, MMM")
            )
        }

        fun isResetScheduleSelected(): Boolean {
            return findViewById<RadioButton>(R.id.dialog_salon_opening_hours_radio).isChecked
        }

        override fun onFinishInflate() {
            super.onFinishInflate()

            // Opening hours start selected, so confirming without touching the radios reports
            // true.
            val openingHoursRadio = findViewById<RadioButton>(R.id.dialog_salon_opening_hours_radio)
            openingHoursRadio.isChecked = true

            val newScheduleContainer: FrameLayout =
                findViewById(R.id.dialog_change_schedule_salon_opening_hours_container)
            // The container with the opening-hours id checks the opening-hours radio and clears
            // the other, and the next container does the reverse, so a container tap always leaves
            // one radio checked.
            newScheduleContainer.setOnClickListener {
                findViewById<RadioButton>(R.id.dialog_new_schedule_radio).isChecked = false
                findViewById<RadioButton>(R.id.dialog_salon_opening_hours_radio).isChecked = true
            }

            val salonHoursContainer: FrameLayout =
                findViewById(R.id.dialog_change_schedule_new_schedule_container)
            salonHoursContainer.setOnClickListener {
                findViewById<RadioButton>(R.id.dialog_new_schedule_radio).isChecked = true
                findViewById<RadioButton>(R.id.dialog_salon_opening_hours_radio).isChecked = false
            }
        }

    }

    companion object {
        fun create(
            context: Context,
            startingDay: String,
            positiveClickAction: (createNewSchedule: Boolean) -> Unit
        ): ChangeScheduleDialog {
            return ChangeScheduleDialog(
                Builder(context)
                    .title(lib.com.ralmedor.connect.R.string.rota_employee_schedule_edit_schedule)
                    .positiveColorRes(2131099684)
                    .positiveText(lib.com.ralmedor.connect.R.string.confirm)
                    .negativeText(lib.com.ralmedor.connect.R.string.cancel)
                    .negativeColorRes(2131099684)
                    .customView(R.layout.dialog_change_schedule, true)
                    .autoDismiss(true)
                    .onPositive { dialog: MaterialDialog, _: DialogAction ->
                        val changeSchedule = dialog.customView as ChangeScheduleDialogView
                        // Passes true when the opening-hours radio is checked.
                        positiveClickAction(changeSchedule.isResetScheduleSelected())
                        dialog.dismiss()
                    },
                startingDay
            )
        }
    }
}
