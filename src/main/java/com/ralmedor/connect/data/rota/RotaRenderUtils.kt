/*
 * Turns venue opening times and employee schedules into weekly hour totals and into seven
 * day-by-day time picker entries. The totals convert each interval to hours rounded to one decimal
 * before summing. The entry builders index day names, opening times and schedules by the same
 * position 0 to 6, so those lists need at least seven days in DayOfWeekUtils.allWeekDays() order.
 */
package com.ralmedor.connect.data.rota

import com.ralmedor.connect.data.storage.entities.DayOfWeekUtils
import com.ralmedor.connect.data.storage.entities.DefaultOpeningTime
import com.ralmedor.connect.data.storage.entities.OpeningTime
import com.ralmedor.connect.data.storage.entities.request.DailySchedule
import com.ralmedor.connect.data.storage.entities.response.EmployeeScheduleDetails
import com.ralmedor.connect.data.storage.entities.response.WorkingHours
import java.math.RoundingMode
import org.joda.time.LocalTime
import org.joda.time.Period
import org.joda.time.PeriodType

object RotaRenderUtils {

    /**
     * Only the first seven entries count and NON_WORKING days are skipped; each remaining slot is
     * rounded on its own, so two 20-minute slots give 0.3 + 0.3 = 0.6 rather than 0.7, and a slot
     * ending before it starts counts as negative.
     */
    fun calculateTotalWorkingHoursForTheWeek(workingHours: List<WorkingHours>): Double =
        workingHours
            .take(7)
            .filter { it.type != OpeningTime.Type.NON_WORKING }
            .flatMap { it.timeSlots }
            .sumOf { Period(LocalTime.parse(it.timeFrom), LocalTime.parse(it.timeTo), PeriodType.minutes()).minutes.toBigDecimal().divide(60.toBigDecimal(), 1, RoundingMode.HALF_UP).toDouble() }

    /**
     * Sums every day not closed, with no seven-day limit; 09:00 to 17:30 is 510 minutes, or 8.5
     * hours.
     */
    fun calculateTotalDefaultOpeningTimesForTheWeek(openingTimes: List<DefaultOpeningTime>): Double =
        openingTimes
            .asSequence()
            .filter { !it.isClosed() }
            .sumOf { Period(LocalTime.parse(it.openingTime), LocalTime.parse(it.closingTime), PeriodType.minutes()).minutes.toBigDecimal().divide(60.toBigDecimal(), 1, RoundingMode.HALF_UP).toDouble() }

    /**
     * A day is switched on only when the venue is open and the employee is not off; the picker
     * starts from the employee's slots, or else from the venue's hours.
     */
    fun generateInitialScheduleItems(employeeScheduleDetails: EmployeeScheduleDetails?, defaultOpeningTime: List<DefaultOpeningTime>): MutableList<ScheduleTimePickerEntry> {
        val scheduleItems = ArrayList<ScheduleTimePickerEntry>(10)

        for (position in 0..6) {
            val currentDayOfWeek = DayOfWeekUtils.allWeekDays()[position].name.lowercase().capitalize()
            val isVenueOpen = !defaultOpeningTime[position].isClosed()
            val closingTimeForDay = defaultOpeningTime[position].closingTime
            val openingTimeForDay = defaultOpeningTime[position].openingTime
            // The employee is off only when the day's slot list exists and is empty; every null
            // along the chain leaves the day open.
            var isEmployeeOpen = employeeScheduleDetails?.dailySchedules?.let { dailySchedules ->
                dailySchedules[position]?.timeSlots?.isNotEmpty() ?: true
            } ?: true // Without a schedule for the day, the employee counts as open

            // Closed-day values: the picker spans 00:00 to 23:59 and minMaxValues becomes "00:00"
            // then "23:59".
            var defaultFrom = ScheduleTimeEntry(0, 0)
            var defaultTo = ScheduleTimeEntry(23, 59)
            var defaultToRaw = "00:00"
            var defaultFromRaw = "23:59"

            if (isVenueOpen) {
                val schedule = employeeScheduleDetails?.dailySchedules?.get(position)
                val defaultValues = getDefaultValuesForSchedule(schedule, defaultOpeningTime[position])

                // Times are read at fixed HH:mm positions: "09:30" gives hour 9 and minute 30,
                // while a shorter or non-numeric string throws.
                defaultFrom = ScheduleTimeEntry(
                    hour = defaultValues.first.subSequence(0, 2).toString().toInt(),
                    minute = defaultValues.first.subSequence(3, 5).toString().toInt(),
                )
                defaultTo = ScheduleTimeEntry(
                    hour = defaultValues.second.subSequence(0, 2).toString().toInt(),
                    minute = defaultValues.second.subSequence(3, 5).toString().toInt(),
                )

                // The bounds always come from the venue's hours, even when the picker values come
                // from the employee's slots, so minMaxValues holds the closing time first.
                defaultFromRaw = openingTimeForDay
                defaultToRaw = closingTimeForDay
            } else {
                isEmployeeOpen = isVenueOpen
            }

            val isOpen = isVenueOpen && isEmployeeOpen

            scheduleItems.add(
                ScheduleTimePickerEntry(
                    currentDayOfWeek,
                    isVenueOpen,
                    isOpen,
                    false,
                    valueFrom = defaultFrom,
                    valueTo = defaultTo,
                    minMaxValues = Pair(defaultToRaw, defaultFromRaw),
                ),
            )
        }

        return scheduleItems
    }

    /**
     * With no daily schedule or no slots it falls back to the venue's hours; otherwise slots
     * 09:00-12:00 and 13:00-17:00 give 09:00 to 17:00, dropping the break.
     */
    fun getDefaultValuesForSchedule(
        daily: DailySchedule?,
        openingTimeForDay: DefaultOpeningTime,
    ): Pair<String, String> = when (daily) {
        null -> openingTimeForDay.openingTime to openingTimeForDay.closingTime
        else -> when (daily.timeSlots?.firstOrNull()) {
            null -> openingTimeForDay.openingTime to openingTimeForDay.closingTime
            else -> daily.timeSlots.first().timeFrom to daily.timeSlots.last().timeTo
        }
    }

    fun generateInitialDefaultOpeningTimesItems(openingTimes: List<DefaultOpeningTime>, isEnabled: Boolean): MutableList<ScheduleTimePickerEntry> {
        val scheduleItems = ArrayList<ScheduleTimePickerEntry>(10)

        for (position in 0..6) {
            val currentDayOfWeek = DayOfWeekUtils.allWeekDays()[position].name.lowercase().capitalize()
            val isOpen = openingTimes[position].isClosed().not()

            // Closed days start at 08:00 to 18:00; open days overwrite this with their saved HH:mm
            // hours.
            var defaultFrom = ScheduleTimeEntry(8, 0)
            var defaultTo = ScheduleTimeEntry(18, 0)

            if (isOpen) {
                val defaultValues = Pair(openingTimes[position].openingTime, openingTimes[position].closingTime)
                defaultFrom = ScheduleTimeEntry(
                    hour = defaultValues.first.subSequence(0, 2).toString().toInt(),
                    minute = defaultValues.first.subSequence(3, 5).toString().toInt(),
                )
                defaultTo = ScheduleTimeEntry(
                    hour = defaultValues.second.subSequence(0, 2).toString().toInt(),
                    minute = defaultValues.second.subSequence(3, 5).toString().toInt(),
                )
            }

            // Every entry shares the isEnabled flag and the fixed minMaxValues pair "23:59" then
            // "00:00".
            scheduleItems.add(
                ScheduleTimePickerEntry(
                    currentDayOfWeek,
                    isEnabled,
                    isOpen,
                    false,
                    valueFrom = defaultFrom,
                    valueTo = defaultTo,
                    minMaxValues = Pair("23:59", "00:00"),
                ),
            )
        }

        return scheduleItems
    }
}
