package com.ralmedor.connect.calendar

import com.ralmedor.connect.data.storage.entities.Session
import org.joda.time.DateTime

/**
 * Calendar sizing shared by the calendar screen and its initializer.
 */
object CalendarCalc {

    /** The time of day the calendar opens at: the start of the current hour. */
    fun defaultInitialScrollToTime(): DateTime = DateTime.now().withMinuteOfHour(0).withSecondOfMinute(0).withMillisOfSecond(0)

    /**
     * How many calendars the session shows: every bookable employee's for a user who may view any
     * calendar, the user's own otherwise, and none when no calendar can be viewed.
     */
    fun calendarCount(session: Session): Int = when {
        !session.canViewAtLeastOneCalendar() -> 0
        session.canViewAnyCalendar() -> session.employeeManager.bookableEmployees.size
        else -> 1
    }
}
