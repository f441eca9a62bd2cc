/*
 * Provides the calendar view with a fixed "Extra" type and with view ids that
 * View.generateViewId() creates once per instance, so separate instances do not share ids.
 */
package com.ralmedor.connect.ui.screens.calendar

import android.view.View
import com.zenrito.calendar.ui.views.calendar.CalendarViewIDProvider

class MyCalendarViewIds() : CalendarViewIDProvider {

    override val type: String = "Extra"

    override val calendarLayout: Int = View.generateViewId()

    override val hiddenHeaderContainerId: Int = View.generateViewId()

    override val hiddenHeaderContainerIdEmployeeWeek: Int = View.generateViewId()
}
