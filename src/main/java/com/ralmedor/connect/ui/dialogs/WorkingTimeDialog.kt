/*
 * Lets the user set one day's working hours as defaults, non-working or a custom start and end
 * time, for an employee or for the venue itself. create builds the MaterialDialog on the
 * dialog_working_time layout, whose root must be a WorkingTimeView, and the positive button goes
 * through submitSelection, which reads the choice back from that view and passes it to the
 * caller's callback. WorkingTimeView sends each click to a WorkTimeDialogService and redraws its
 * radio buttons and labels from the service's listener callbacks. bindTo must run before the user
 * taps anything, because the click handlers read the lateinit fields it sets.
 */
package com.ralmedor.connect.ui.dialogs

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.ralmedor.connect.R
import com.ralmedor.connect.data.storage.entities.DefaultOpeningTime
import com.ralmedor.connect.data.storage.entities.Employee
import com.ralmedor.connect.data.storage.entities.OpeningTime
import com.ralmedor.connect.data.storage.entities.OpeningTime.Type
import com.ralmedor.connect.data.storage.entities.isValid
import com.ralmedor.connect.data.tracking.TrackerScreen
import com.ralmedor.connect.ui.util.disable
import com.ralmedor.connect.ui.util.isGone
import com.ralmedor.connect.ui.util.visibleIf
import com.ralmedor.connect.ui.views.widget.LabelLayout
import com.ralmedor.connect.util.Tracker
import org.joda.time.LocalDate
import org.joda.time.LocalTime
import org.joda.time.format.DateTimeFormat
import rx.functions.Action0
import rx.functions.Action1
import rx.functions.Action4

/**
 * Dialog whose constructor binds the inflated WorkingTimeView to the given day, defaults and
 * employee; create is the intended way to build it, since it sets the layout and the positive
 * action.
 */
class WorkingTimeDialog (
        builder: MaterialDialog.Builder,
        currentDay: OpeningTime,
        defaults: DefaultOpeningTime,
        employee: Employee,
        showDefaultOpeningTimesEditing: Boolean,
        defaultOpeningTimesEditingClickAction: () -> Unit
) : MaterialDialog(builder) {

    init {
        // The cast throws ClassCastException unless the builder's customView is a WorkingTimeView,
        // which create guarantees through R.layout.dialog_working_time.
        val view = customView as WorkingTimeView
        view.bindTo(currentDay, defaults, employee, showDefaultOpeningTimesEditing, {
            // The dialog is dismissed before the caller's edit-defaults action runs, so whatever
            // that action opens does not sit behind this dialog.
            dismiss()
            defaultOpeningTimesEditingClickAction()
        })
        DialogHelper.initDialogWindow(this)
    }

    companion object {

        fun submitSelection(callback: Action4<Type, LocalDate, LocalTime, LocalTime>,
                            dialog: MaterialDialog, action: DialogAction) {
            val view = dialog.customView as WorkingTimeView
            // The four arguments come in the order type, date, opening time, closing time, all
            // read from the service's current state at the moment the button is pressed.
            callback.call(view.getSelectedOption(), view.getOpeningTimeDate(),
                    view.getCustomOpeningTime(), view.getCustomClosingTime())
            dialog.dismiss()
        }

        fun create(context: Context, currentDay: OpeningTime, defaults: DefaultOpeningTime,
                   employee: Employee, salonName: String,
                   callback: Action4<Type, LocalDate, LocalTime, LocalTime>,
                   showDefaultOpeningTimesEditing: Boolean,
                   defaultOpeningTimesEditingClickAction: Action0): WorkingTimeDialog {
            val builder = MaterialDialog.Builder(context)
            // The screen is tracked each time create is called, before the dialog is shown.
            Tracker.get().track(TrackerScreen.CustomWorkHours)
            return WorkingTimeDialog(
                    builder.title(String.format(context.getString(
                            lib.com.ralmedor.connect.R.string.my_calendar_edit_working_hours_salon_or_employee),
                            if (employee.id > 0) employee.name else salonName))
                            .positiveColorRes(R.color.blue)
                            .positiveText(lib.com.ralmedor.connect.R.string.save)
                            .negativeText(R.string.cancel)
                            .negativeColorRes(R.color.day_top_bar_text)
                            .customView(R.layout.dialog_working_time, true)
                            .autoDismiss(true)
                            .onPositive {
                                // Positive clicks always go through submitSelection, which needs
                                // the dialog's customView to be the WorkingTimeView.
                                materialDialog, dialogAction ->
                                submitSelection(callback, materialDialog, dialogAction)
                            },
                    currentDay, defaults, employee, showDefaultOpeningTimesEditing,
                    {
                        // Adapts the Rx Action0 to the Kotlin lambda that the constructor expects.
                        defaultOpeningTimesEditingClickAction.call()
                    }
            )
        }
    }

    /**
     * Compound view for the dialog's layout: clicks call the service, and the service reports back
     * through workTimeDialogServiceListener, which updates the views.
     */
    class WorkingTimeView : LinearLayout {
        constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
        constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

        /**
         * These four fields are set only in bindTo; touching them earlier throws
         * UninitializedPropertyAccessException.
         */
        lateinit var employee: Employee
        lateinit var defaultOpeningTime: DefaultOpeningTime
        lateinit var venueOpeningTime: OpeningTime
        lateinit var defaultOpeningTimesEditingClickAction: () -> Unit

        /**
         * Each callback looks up its views by id on every call, so it works only after the layout
         * has been inflated.
         */
        val workTimeDialogServiceListener: WorkTimeDialogService.Listener = object : WorkTimeDialogService.Listener {
            override fun onDefaultsWorkHoursText(defaultWorkHoursText: String) {
                (findViewById<View>(R.id.dialog_working_time_defaults_label_actual) as TextView).text = defaultWorkHoursText
            }

            override fun onWorkTimeChange(openingTime: LocalTime, closingTime: LocalTime) {
                (findViewById<View>(R.id.dialog_working_time_custom_start_label) as TextView)
                        .text = openingTime.toString(DateTimeFormat.shortTime())
                (findViewById<View>(R.id.dialog_working_time_custom_end_label) as TextView)
                        .text = closingTime.toString(DateTimeFormat.shortTime())
            }

            override fun onWorkTimeTypeChange(openingTimeType: Type) {
                (findViewById<View>(R.id.dialog_working_time_defaults_radio) as RadioButton).isChecked =
                        openingTimeType === Type.STANDARD || openingTimeType === Type.VENUE
                (findViewById<View>(R.id.dialog_working_time_non_working_radio) as RadioButton).isChecked =
                        openingTimeType === Type.NON_WORKING
                (findViewById<View>(R.id.dialog_working_time_custom_radio) as RadioButton).isChecked =
                        openingTimeType === Type.CUSTOM || openingTimeType === Type.SCHEDULE

                // with the non-working option hidden and custom not checked, fall back to the defaults option
                if (findViewById<View>(R.id.dialog_working_time_non_working).isGone()
                        && !(findViewById<View>(R.id.dialog_working_time_custom_radio) as RadioButton).isChecked) {
                    (findViewById<View>(R.id.dialog_working_time_defaults_radio) as RadioButton).isChecked = true
                }
            }

            override fun onHideNonWorkDayAsOptionToSelect() {
                // Hiding this row also makes onWorkTimeTypeChange fall back to the defaults radio
                // whenever custom is not checked.
                findViewById<FrameLayout>(R.id.dialog_working_time_non_working).visibility = View.GONE
            }

            override fun onShowNonWorkDayAsOptionToSelect() {
                findViewById<FrameLayout>(R.id.dialog_working_time_non_working).visibility = View.VISIBLE
            }
        }

        /**
         * Kotlin runs property initializers in the order they are declared, so the listener above
         * must stay declared before this line, or the service would be handed null.
         */
        val service: WorkTimeDialogService = WorkTimeDialogServiceImpl(
                workTimeDialogServiceListener, WorkTimeDialogServiceStringResourceImpl(context))

        /**
         * Stores the arguments for the click handlers, hands the day, defaults and employee to the
         * service, and decides whether the edit-defaults row shows and whether the custom fields
         * are greyed out.
         */
        fun bindTo(venueOpeningTime: OpeningTime,
                   defaultVenueOpeningTime: DefaultOpeningTime,
                   employee: Employee,
                   showDefaultOpeningTimesEditing: Boolean,
                   defaultOpeningTimesEditingClickAction: () -> Unit) {

            this.employee = employee
            this.defaultOpeningTime = defaultVenueOpeningTime
            this.venueOpeningTime = venueOpeningTime
            this.defaultOpeningTimesEditingClickAction = defaultOpeningTimesEditingClickAction

            service.init(venueOpeningTime, defaultVenueOpeningTime, employee)

            findViewById<View>(R.id.dialog_working_time_edit_default).visibleIf(showDefaultOpeningTimesEditing)

            // check for empty ID as default employee, as we will
            // also use this view for the venue opening hours
            if (employee.id != Employee.empty().id) {
                // Only a real employee on a closed venue day has the custom fields disabled; for
                // the venue itself (empty employee id) they stay enabled.
                if (venueOpeningTime.isVenueClosed()) {
                    disableCustomFields()
                }
            }
        }

        /**
         * These getters delegate to the service and are read by submitSelection when the positive
         * button is pressed.
         */
        fun getCustomClosingTime() = service.closingTime

        fun getCustomOpeningTime() = service.openingTime

        fun getOpeningTimeDate() = service.openingDate

        fun getSelectedOption() = service.openingTimeType()

        /**
         * Greys the three custom labels with day_top_bar_text and disables the start, end and
         * custom rows; it leaves the checked radio as it is.
         */
        fun disableCustomFields() {
            findViewById<View>(R.id.dialog_working_time_custom_start).disable()
            (findViewById<View>(R.id.dialog_working_time_custom_start_label) as TextView)
                    .setTextColor(ContextCompat.getColor(context, R.color.day_top_bar_text))
            (findViewById<View>(R.id.dialog_working_time_custom_end_label) as TextView)
                    .setTextColor(ContextCompat.getColor(context, R.color.day_top_bar_text))
            (findViewById<View>(R.id.dialog_working_time_custom_radio_label) as TextView)
                    .setTextColor(ContextCompat.getColor(context, R.color.day_top_bar_text))
            findViewById<View>(R.id.dialog_working_time_custom_end).disable()
            findViewById<View>(R.id.dialog_working_time_custom).disable()
        }

        override fun onFinishInflate() {
            // Runs when the layout has been inflated, before bindTo, so the handlers are
            // registered here but the lateinit fields they use are filled in later.
            super.onFinishInflate()

            findViewById<FrameLayout>(R.id.dialog_working_time_edit_default).setOnClickListener {
                defaultOpeningTimesEditingClickAction()
            }

            findViewById<RelativeLayout>(R.id.dialog_working_time_defaults).setOnClickListener {
                // The defaults row always selects STANDARD, even though VENUE also shows as the
                // defaults radio.
                service.changeOpeningTimeType(Type.STANDARD)
            }

            findViewById<FrameLayout>(R.id.dialog_working_time_non_working).setOnClickListener {
                service.changeOpeningTimeType(Type.NON_WORKING)
            }

            findViewById<FrameLayout>(R.id.dialog_working_time_custom).setOnClickListener {
                service.changeOpeningTimeType(Type.CUSTOM)
            }

            findViewById<LabelLayout<*>>(R.id.dialog_working_time_custom_start).setOnClickListener {
                // Choosing a start time first switches the type to CUSTOM, so editing a time
                // always leaves the custom option selected.
                service.changeOpeningTimeType(Type.CUSTOM)
                // check for empty ID as default employee, as we will
                // also use this view for the venue opening hours
                if (employee.isValid()) {
                    // For a valid employee the picker also gets the venue's hours as "HH:mm"
                    // strings, closing time before opening time; a venue open 09:00 to 18:00
                    // passes "18:00" and then "09:00".
                    DialogHelper.createCustomTimePickerForEmployeeDialog(
                            context,
                            service.openingTime,
                            15,
                            Action1<LocalTime> { openingTime -> service.changeOpeningTime(openingTime) },
                            venueOpeningTime.closingTime.toString("HH:mm"),
                            venueOpeningTime.openingTime.toString("HH:mm")
                    ).show()
                } else {
                    // For the venue itself (employee not valid) a plain time picker opens, with no
                    // venue hours passed in.
                    DialogHelper.createTimePickerDialog(
                            context, service.openingTime, 15, Action1<LocalTime> { openingTime -> service.changeOpeningTime(openingTime) }
                    ).show()
                }
            }

            findViewById<LabelLayout<*>>(R.id.dialog_working_time_custom_end).setOnClickListener {
                // Works the same way as the start handler but reads and updates the closing time
                // through changeClosingTime.
                service.changeOpeningTimeType(Type.CUSTOM)
                // check for empty ID as default employee, as we will
                // also use this view for the venue opening hours
                if (employee.isValid()) {
                    // The venue's hours are passed in the same order as for the start picker:
                    // closing time first, then opening time.
                    DialogHelper.createCustomTimePickerForEmployeeDialog(
                            context,
                            service.closingTime,
                            15,
                            Action1<LocalTime> { openingTime -> service.changeClosingTime(openingTime) },
                            venueOpeningTime.closingTime.toString("HH:mm"),
                            venueOpeningTime.openingTime.toString("HH:mm")
                    ).show()
                } else {
                    // As for the start time, the venue itself gets the plain picker without venue
                    // hours.
                    DialogHelper.createTimePickerDialog(
                            context, service.closingTime, 15, Action1<LocalTime> { openingTime -> service.changeClosingTime(openingTime) }
                    ).show()
                }
            }
        }
    }
}
