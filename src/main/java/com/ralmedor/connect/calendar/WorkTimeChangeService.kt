package com.ralmedor.connect.calendar

import com.ralmedor.connect.data.storage.entities.Employee
import com.ralmedor.connect.data.storage.entities.OpeningTime
import com.ralmedor.connect.data.storage.entities.request.ScheduleCreation
import com.ralmedor.connect.data.storage.entities.response.EmployeeScheduleDetails
import org.joda.time.LocalDate
import org.joda.time.LocalTime

/**
 * Contract for changing venue and employee working hours. The changeEmployeeWorkTime overloads
 * differ only in whether an explicit startTime-endTime range is given.
 */
interface WorkTimeChangeService {

    fun onAttach()

    fun onDetach()

    /**
     * Takes both the schedule id and the employee with the date the schedule starts from.
     */
    fun invalidateSchedule(scheduleId: Long, employee: Employee, startDate: LocalDate)

    /**
     * Applies the range startTime-endTime for the given date and opening time type. Unlike
     * changeEmployeeWorkTime, no employee is passed.
     */
    fun changeDefaultWorkTime(
        date: LocalDate,
        openingTimeType: OpeningTime.Type,
        startTime: LocalTime,
        endTime: LocalTime
    )

    /**
     * Changes [Employee] work time
     *
     * @param employee [Employee] for working time changes
     * @param date [LocalDate] when time change should be applied
     */
    fun changeEmployeeWorkTime(
        employee: Employee,
        date: LocalDate,
        openingTimeType: OpeningTime.Type
    )

    /**
     * Changes [Employee] work time with time range [startTime]-[endTime]
     *
     * @param employee [Employee] for working time changes
     * @param date [LocalDate] when time change should be applied
     * @param startTime [LocalTime] starting time of period
     * @param endTime [LocalTime] end time of period
     */
    fun changeEmployeeWorkTime(
        employee: Employee,
        date: LocalDate,
        openingTimeType: OpeningTime.Type,
        startTime: LocalTime,
        endTime: LocalTime
    )

    /**
     * Changes [Employee] working time according to Rota schedule data
     *
     * @param employee [Employee] for scheduling
     * @param startDate [LocalDate] of the first day of selected week
     * @param schedule [ScheduleCreation]
     */
    fun setEmployeeRotaSchedule(
        employee: Employee,
        startDate: LocalDate,
        schedule: ScheduleCreation
    )

    /**
     * Sets time off tag for [Employee] in given time period
     *
     * @param employee [Employee] for working time changes
     * @param startDate [LocalDate]first date to set time off
     * @param endDate [LocalDate] last date to set time off
     */
    fun setEmployeeTimeOff(employee: Employee, startDate: LocalDate, endDate: LocalDate)

    /**
     * Prefills data structures with existing data for editing
     *
     * @param employee [Employee]
     * @param scheduleId id of the [Employee] schedule
     */
    fun prepareEmployeeScheduleEdit(employee: Employee, scheduleId: Long, action: (EmployeeScheduleDetails) -> Unit)

    /**
     * Restores default working time/opening hours in given time period
     *
     * @param employee [Employee] whose working time is restored
     * @param startDate [LocalDate] first date to restore
     * @param endDate [LocalDate] last date to restore
     * @param openingTimeType [OpeningTime.Type] type for opening times
     * @param removeCustomTimeOff [Boolean] whether custom time off and custom opening times should
     * be removed or kept
     */
    fun restoreDefaultWorkingTime(
        employee: Employee,
        startDate: LocalDate,
        endDate: LocalDate,
        openingTimeType: OpeningTime.Type,
        removeCustomTimeOff: Boolean
    )

    /**
     * Callbacks for the outcome of a change. onSuccess reports a date, and the progress pair
     * brackets the work.
     */
    interface Listener {

        fun onSuccess(date: LocalDate)

        fun onError(error: Throwable)

        fun onProgressShow()

        fun onProgressHide()
    }
}
