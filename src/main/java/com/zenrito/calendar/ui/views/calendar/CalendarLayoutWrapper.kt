/*
 * Builds a calendar screen in code with Anko and exposes it through a thin facade. During
 * construction it places a CalendarLayout inside this frame, stacks a calendar container, a time
 * indicator clock and line, a day header, an employee week header and a time scale column inside
 * that layout, and then gives those children to the layout's initViews. Every later property and
 * call is forwarded unchanged to that CalendarLayout, which owns all behavior and state.
 */
package com.zenrito.calendar.ui.views.calendar

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.zenrito.calendar.R
import com.zenrito.calendar.ui.views.calendar.timescale.CurrentTimeIndicatorClock
import com.zenrito.calendar.ui.views.calendar.timescale.CurrentTimeIndicatorLine
import com.zenrito.calendar.ui.views.calendar.timescale.TimeScaleWidget
import com.zenrito.connect.ui.util.ScreenHelper
import com.ralmedor.connect.data.storage.entities.Account
import com.ralmedor.connect.data.storage.entities.Employee
import com.ralmedor.connect.data.storage.entities.calendar.CalendarEntry
import com.ralmedor.connect.data.storage.entities.calendar.ScreenCalendar
import com.ralmedor.connect.ui.util.gone
import com.ralmedor.connect.ui.util.visible
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.customView
import org.jetbrains.anko.dimen
import org.jetbrains.anko.frameLayout
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.wrapContent
import org.joda.time.DateTime

class CalendarLayoutWrapper @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

  /**
   * The CalendarLayout built in init; all properties and functions below read from or call it.
   */
  val view: CalendarLayout
  /**
   * These lateinit children are assigned inside the init builder, before initViews receives them.
   */
  lateinit var viewFrame: FrameLayout
  lateinit var viewCalendarContainer: LinearLayout
  lateinit var viewTimeIndicatorClock: CurrentTimeIndicatorClock
  lateinit var viewTimeIndicatorLine: CurrentTimeIndicatorLine
  lateinit var viewHeaderContainer: HidingLinearLayout
  lateinit var viewWeekEmployeeHeaderContainer: HidingLinearLayout
  lateinit var viewWeekEmployeeHeader: CalendarHeaderWrapper
  lateinit var viewTimeScaleWidget: TimeScaleWidget

  init {

    // Builds the calendar view hierarchy and hands the child views to the calendar layout
    view = customView<CalendarLayout> {

      // Used below to fix the width of the employee week header.
      val screenWidth = ScreenHelper.getScreenWidth(this.context)
      val timeScaleWidth = dimen(R.dimen.calendar_time_scale_width)

      // Children of this frame overlap; a FrameLayout draws later children over earlier ones, so
      // the time scale column added last sits on top.
      viewFrame  = frameLayout {
        viewCalendarContainer  = linearLayout {
          orientation = LinearLayout.HORIZONTAL
        }.lparams {
          // Leaves room at the left edge for the time scale column, which is timeScaleWidth wide.
          leftMargin = timeScaleWidth
        }

        viewTimeIndicatorClock = customView<CurrentTimeIndicatorClock> {
          gone()
        }.lparams(width = matchParent)

        viewTimeIndicatorLine = customView<CurrentTimeIndicatorLine> {
          gone()
        }.lparams(width = matchParent)

        viewHeaderContainer = customView<HidingLinearLayout> {
          orientation = LinearLayout.HORIZONTAL
          backgroundColor = ContextCompat.getColor(context, com.zenrito.utils.R.color.gray98)
        }.lparams {
          leftMargin = timeScaleWidth
        }

        viewWeekEmployeeHeaderContainer = customView<HidingLinearLayout> {
          backgroundColor = ContextCompat.getColor(context, com.zenrito.utils.R.color.gray98)

          viewWeekEmployeeHeader = customView<CalendarHeaderWrapper> {
            // Width is the screen width minus the time scale column, e.g. 1080 px minus 120 px
            // gives 960 px, so the header spans the area right of the scale.
            layoutParams = FrameLayout.LayoutParams(
                screenWidth - timeScaleWidth,
                suggestedHeight
            )
            viewAvatar.visible()
            viewNameLabel.visible()
            // Avatar and name are made visible first, so they already show once the whole header
            // is made visible again.
            gone()
          }

        }.lparams(width = matchParent, height = wrapContent) {
          // Same dimension resource as timeScaleWidth, so this header lines up with the calendar
          // container.
          leftMargin = dimen(R.dimen.calendar_time_scale_width)
        }

        viewTimeScaleWidget = customView<TimeScaleWidget> {
        }.lparams(width = timeScaleWidth)

      }

      // Runs inside the CalendarLayout builder after the frame block, so every child passed here
      // has already been created and assigned.
      initViews(
          viewHeaderContainer,
          viewCalendarContainer,
          viewWeekEmployeeHeaderContainer,
          viewWeekEmployeeHeader,
          viewTimeScaleWidget,
          viewTimeIndicatorClock,
          viewTimeIndicatorLine,
          viewFrame
      )
    }
  }

  /**
   * Read-through properties hold no copy; each read returns the layout's current value.
   */
  val isInBlockMultipleTimesMode: Boolean
    get() = view.isInBlockMultipleTimesMode

  val isExpanded: Boolean
    get() = view.isExpanded

  val checkedEntriesForBlockingMultipleTimes: MutableMap<Employee, MutableSet<CalendarEntry>>
    get() = view.checkedEntriesForBlockingMultipleTimes

  val calendarViewCount: Int
    get() = view.calendarViewCount

  val scrolledTime: DateTime
    get() = view.scrolledTime

  /**
   * Each function passes its arguments straight through and returns the layout's result.
   */
  fun setCalendarClickListener(calendarClickListener: CalendarClickListener) = view.setCalendarClickListener(calendarClickListener)
  fun setBlockMultipleTimesModeEnabled(enabled: Boolean) = view.setBlockMultipleTimesModeEnabled(enabled)
  fun cancelRescheduling() = view.cancelRescheduling()
  fun setDate(dateTime: DateTime) = view.setDate(dateTime)
  fun setDateChangeListener(dateChangeListener: CalendarLayout.DateChangeListener) = view.setDateChangeListener(dateChangeListener)
  fun expand(index: Int) = view.expand(index)
  fun collapse() = view.collapse()
  fun setWeekModeCloseButtonEnabled(enabled: Boolean) = view.setWeekModeCloseButtonEnabled(enabled)
  fun setTimeIndicatorVisible(visible: Boolean) = view.setTimeIndicatorVisible(visible)
  /**
   * A null employee is passed on as is.
   */
  fun setCalendar( screenCalendar: ScreenCalendar,
                   employee: Employee?,
                   userAccount: Account,
                   isOnlyEmployee: Boolean) = view.setCalendar(screenCalendar, employee, userAccount, isOnlyEmployee)
  fun scrollToTime(dateTime: DateTime) = view.scrollToTime(dateTime)
}
