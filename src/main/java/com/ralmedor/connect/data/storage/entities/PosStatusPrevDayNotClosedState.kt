package com.ralmedor.connect.data.storage.entities

import org.joda.time.LocalDate

/**
 * State for an open day earlier than the current date, carrying that day.
 */
data class PosStatusPrevDayNotClosedState(
    val openDay: LocalDate
) : PosStatusState()
