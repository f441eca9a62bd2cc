/*
 * Reports how working hours were saved (as custom, as default or as non-working) by sending the
 * matching TrackerEvents.WorkingTime event to the tracker from Tracker.get(). Each method sends
 * exactly one event.
 */
package com.ralmedor.connect.ui.screens.calendar

import com.ralmedor.connect.calendar.TrackerWorkTimeChange
import com.ralmedor.connect.data.tracking.TrackerEvents
import com.ralmedor.connect.util.Tracker

class TrackerWorkTimeChangeImpl : TrackerWorkTimeChange {
    override fun trackWorkHoursSavedAsCustom() {
        Tracker.get().track(TrackerEvents.WorkingTime.WorkHoursSavedCustom)
    }

    override fun trackWorkHoursSavedAsDefault() {
        Tracker.get().track(TrackerEvents.WorkingTime.WorkHoursSavedDefault)
    }

    override fun trackWorkHoursSavedAsNonWorking() {
        Tracker.get().track(TrackerEvents.WorkingTime.WorkHoursSavedOff)
    }
}
