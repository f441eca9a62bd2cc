/*
 * Exposes a type name and integer IDs for layouts and hidden headers.
 */
package com.zenrito.calendar.ui.views.calendar

interface CalendarViewIDProvider {
  val type: String
  val calendarLayout: Int
  val hiddenHeaderContainerId: Int
  val hiddenHeaderContainerIdEmployeeWeek: Int
}
