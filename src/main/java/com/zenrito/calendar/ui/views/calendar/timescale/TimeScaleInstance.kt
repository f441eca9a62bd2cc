/*
 * Parcelable snapshot of the four values a TimeScaleCalc needs to be rebuilt, written by
 * saveInstance and read by restoreInstance.
 */
package com.zenrito.calendar.ui.views.calendar.timescale

import android.os.Parcelable
import com.ralmedor.connect.data.storage.entities.CalendarStepSize
import kotlinx.android.parcel.Parcelize
import org.joda.time.LocalTime

@Parcelize
data class TimeScaleInstance(
    val calendarStepSize: CalendarStepSize,
    val itemHeight: Int,
    val visibleBoundStart: LocalTime,
    val visibleBoundEnd: LocalTime
) : Parcelable
