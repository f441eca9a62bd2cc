/*
 * Sorts a PosStatus into a PosStatusState for a given date. The closed-day check runs first, so it
 * wins over a stale open day.
 */
@file:JvmName("PosStatusKt")

package com.ralmedor.connect.data.storage.entities

import org.joda.time.LocalDate

fun PosStatus.isDayAlreadyClosed(currentDate: LocalDate): Boolean {
    return when {
        lastCloseDay == null -> false
        // Last close day is today or later
        lastCloseDay == currentDate || lastCloseDay.isAfter(currentDate) ->
            true
        else -> false
    }
}

fun PosStatus.isPreviousDayNotClosed(currentDate: LocalDate): Boolean {
    return when {
        openDay == null -> false
        // Open day should be today
        openDay.isBefore(currentDate) -> true
        else -> false
    }
}

/**
 * If lastCloseDay equals currentDate and openDay is yesterday, the result is DayAlreadyClosed, not
 * PrevDayNotClosed.
 */
fun PosStatus.posStatusState(currentDate: LocalDate): PosStatusState = when {
    isDayAlreadyClosed(currentDate) -> PosStatusDayAlreadyClosedState()
    // The !! holds because isPreviousDayNotClosed is true only when openDay is non-null.
    isPreviousDayNotClosed(currentDate) -> PosStatusPrevDayNotClosedState(openDay!!)
    else -> PosStatusValidState()
}
