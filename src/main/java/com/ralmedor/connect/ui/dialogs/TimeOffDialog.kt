/*
 * Lets the user pick a time-off range of at most 90 days and hands its start and end to a callback
 * on save. create builds the MaterialDialog with the TimeOffView layout as its custom view. The
 * dialog's init seeds that view with the current day, and the view's two date pickers update its
 * shared startDate and endDate fields, enabling or disabling the save button and showing error
 * labels. On save, handleSubmit reads those fields back from the view, calls the callback, tracks
 * the inclusive day count and dismisses.
 */
package com.ralmedor.connect.ui.dialogs

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.ralmedor.connect.R.id.time_off_end_date
import com.ralmedor.connect.R.id.time_off_end_date_label_layout
import com.ralmedor.connect.R.id.time_off_maximum_time_off_error
import com.ralmedor.connect.R.id.time_off_start_date
import com.ralmedor.connect.data.storage.entities.Employee
import com.ralmedor.connect.data.tracking.TrackerEvents
import com.ralmedor.connect.ui.util.ViewExtensions
import com.ralmedor.connect.ui.views.widget.LabelLayout
import com.ralmedor.connect.ui.views.widget.TextView
import com.ralmedor.connect.util.ITracker
import lib.com.ralmedor.connect.R
import org.joda.time.DateTime
import org.joda.time.Days
import org.joda.time.format.DateTimeFormat
import rx.functions.Action2

class TimeOffDialog(builder: MaterialDialog.Builder, currentDay: DateTime): MaterialDialog(builder) {
  /**
   * Runs after the builder has inflated the custom view, so the cast expects the layout root to be
   * a TimeOffView, and the dates are set before any picker can be opened.
   */
  init {
      (customView as TimeOffView).bindTo(currentDay, this)
      DialogHelper.initDialogWindow(this)
  }

  class TimeOffView : LinearLayout {
      /**
       * Set only by bindTo; the picker callbacks read them, so a click before bindTo would hit an
       * uninitialised lateinit.
       */
      lateinit var dialog: TimeOffDialog
      lateinit var startDate: DateTime
      lateinit var endDate: DateTime

      /**
       * Longest allowed range in days, counted with both ends included.
       */
      private val maxDays = 90

      constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
      constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

      fun bindTo(date: DateTime, dialog: TimeOffDialog) {
          startDate = date
          endDate = date
          this.dialog = dialog
          findViewById<TextView>(time_off_start_date).text = date.toString(DateTimeFormat.fullDate())
          findViewById<TextView>(time_off_end_date).text = date.toString(DateTimeFormat.fullDate())
      }

      override fun onFinishInflate() {
          super.onFinishInflate()

          // Picking a start date re-checks the whole range, because moving the start can
          // invalidate an end that was valid before.
          findViewById<TextView>(time_off_start_date).setOnClickListener {
              val datePickerDialog = DialogHelper.createDatePickerDialog(context, startDate) { time ->
                  startDate = time!!
                  findViewById<TextView>(time_off_start_date).text = time.toString(DateTimeFormat.fullDate())

                  // The inclusive length is whole days between day starts plus one, so time of day
                  // is ignored; e.g. 1 Jan to 31 Mar of a non-leap year gives 89 + 1 = 90, still
                  // allowed, while 91 disables save.
                  if (time.isAfter(endDate) || Days.daysBetween(time.withTimeAtStartOfDay(), endDate.withTimeAtStartOfDay()).days + 1 > maxDays) {
                      dialog.getActionButton(DialogAction.POSITIVE).isEnabled = false
                      findViewById<LabelLayout<*>>(time_off_end_date_label_layout).showError()
                  } else {
                      dialog.getActionButton(DialogAction.POSITIVE).isEnabled = true
                      findViewById<LabelLayout<*>>(time_off_end_date_label_layout).hideError()
                  }
              }
              datePickerDialog.show()
          }

          findViewById<TextView>(time_off_end_date).setOnClickListener {
              val datePickerDialog = DialogHelper.createDatePickerDialog(context, endDate) { time ->
                  endDate = time!!
                  findViewById<TextView>(time_off_end_date).text = time.toString(DateTimeFormat.fullDate())

                  // The maximum-length notice is hidden first and shown again only when the range
                  // is exactly maxDays long; the picker's maxDate below stops the end from going
                  // further.
                  ViewExtensions.gone(findViewById<View>(time_off_maximum_time_off_error))
                  val startDay = startDate.withTimeAtStartOfDay()
                  val endDay = endDate.withTimeAtStartOfDay()
                  val timeOffDays = Days.daysBetween(startDay, endDay).days + 1
                  if(timeOffDays == maxDays){
                      ViewExtensions.visible(findViewById<View>(time_off_maximum_time_off_error))
                  }

                  // Only an end before the start is rejected here; an end on the same day as the
                  // start is a one-day range.
                  if (time.isBefore(startDate)) {
                      dialog.getActionButton(DialogAction.POSITIVE).isEnabled = false
                      findViewById<LabelLayout<*>>(time_off_end_date_label_layout).showError()
                  } else {
                      dialog.getActionButton(DialogAction.POSITIVE).isEnabled = true
                      findViewById<LabelLayout<*>>(time_off_end_date_label_layout).hideError()
                  }
              }
              // the end date can be at most maxDays days from the start date, both days included
              datePickerDialog.datePicker.maxDate = startDate.plusDays(maxDays - 1).millis
              datePickerDialog.show()
          }
      }
  }

  companion object {
      /**
       * The edit event is tracked as soon as the dialog is built, before it is shown; the title
       * puts the employee name into a format string.
       */
      fun create(context: Context, employee: Employee, currentDay: DateTime, tracker: ITracker, callback: Action2<DateTime, DateTime>): TimeOffDialog {
          tracker.track(TrackerEvents.AddTimeOff.editTimeOff)
          val builder = MaterialDialog.Builder(context)
                  .title(context.getString(R.string.my_calendar_edit_add_time_off_employeee).format(employee.name))
                  .positiveColorRes(R.color.accent)
                  .positiveText(R.string.save)
                  .negativeText(R.string.cancel)
                  .negativeColorRes(R.color.error)
                  .customView(com.ralmedor.connect.R.layout.dialog_time_off, true)
                  .onPositive { dialog, action -> handleSubmit(callback, tracker, dialog, action) }
          return TimeOffDialog(builder, currentDay)
      }

      /**
       * The callback gets the view's DateTimes with their time of day, while the tracked count
       * uses day starts; picking the same day for start and end reports "1".
       */
      private fun handleSubmit(callback: Action2<DateTime, DateTime>, tracker: ITracker, dialog: MaterialDialog, action: DialogAction) {
          val view = dialog.customView as TimeOffView?
          callback.call(view?.startDate, view?.endDate)
          val startDate = view?.startDate?.withTimeAtStartOfDay()
          val endDate = view?.endDate?.withTimeAtStartOfDay()
          val timeOffDays = Days.daysBetween(startDate, endDate).days + 1

          val eventBody = TrackerEvents.AddTimeOff.submitTimeOff(timeOffDays.toString())
          tracker.track(eventBody)
          dialog.dismiss()
      }
  }
}
