package com.ralmedor.connect.calendar

/**
 * Reports how work hours were saved.
 */
interface TrackerWorkTimeChange {
    fun trackWorkHoursSavedAsCustom()
    fun trackWorkHoursSavedAsDefault()
    fun trackWorkHoursSavedAsNonWorking()
}
