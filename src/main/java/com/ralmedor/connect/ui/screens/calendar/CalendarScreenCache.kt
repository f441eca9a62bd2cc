package com.ralmedor.connect.ui.screens.calendar

import java.io.Serializable

/**
 * Serializable state of the calendar screen.
 */
data class CalendarScreenCache(
    var didShowSelfSetupCalendarDisplay: Boolean = false,
    var didShowIntercomCarouser: Boolean = false
) : Serializable
