/*
 * Holds which working hours may be edited: venue hours, own hours, or any employee's hours.
 */
package com.ralmedor.connect.calendar

class WorkingHoursState(
    val canEditVenueHours: Boolean,
    val canEditOwnHours: Boolean,
    val canEditAnyEmployeeHours: Boolean
)
