package com.ralmedor.connect.data.repository

import com.ralmedor.connect.data.storage.entities.EmployeeManager
import com.ralmedor.connect.data.storage.entities.customer.Customer
import com.ralmedor.connect.data.storage.entities.menu.OffersMenu
import com.ralmedor.connect.data.storage.entities.response.CalendarResponse
import com.ralmedor.connect.data.storage.entities.response.EmployeesWorkingHours
import com.ralmedor.connect.data.storage.entities.response.VenueWorkingHours
import org.joda.time.DateTime

/**
 * Interface responsible for persisting calendar data to disk.
 */
interface CalendarDBBridge {

    /**
     * Invalidate an entire calendar for a venue.
     */
    fun invalidateCalendar(venueId: Long)

    /**
     * Invalidate calendar data from (including) a date.
     */
    fun invalidateCalendarAfterDate(date: DateTime, venueId: Long)

    /**
     * Invalidate calendar data before (including) a date.
     */
    fun invalidateCalendarBeforeDate(date: DateTime, venueId: Long)

    /**
     * Invalidate calendar data in range [start, end].
     */
    fun invalidateCalendarInRange(start: DateTime, end: DateTime, venueId: Long)

    /**
     * Updates calendar related data for all employees for a y/m/d range.
     * A transaction is performed.
     *
     * @param start The start date.
     * @param end The end date.
     * @param calendar the calendar json data.
     * @param workingHours top level opening times json data.
     * @param venueId The venue id.
     */
    fun storeCalendarAndOpeningTimes(start: DateTime, end: DateTime, calendar: CalendarResponse, workingHours: VenueWorkingHours, venueId: Long, employeeManager: EmployeeManager, offersMenu: OffersMenu)

    /**
     * Updates calendar and employee specific venue related opening times
     * for all employees for a y/m/d range. A transaction is performed.
     *
     * @param start The start date.
     * @param end The end date.
     * @param calendar the calendar json data.
     * @param workingHours top level opening times json data.
     * @param employeesWorkingHours employees' venue specific opening times.
     * @param venueId The venue id.
     */
    fun storeEmployeeWorkingHours(start: DateTime, end: DateTime, calendar: CalendarResponse, workingHours: VenueWorkingHours, employeesWorkingHours: EmployeesWorkingHours, venueId: Long, employeeManager: EmployeeManager, offersMenu: OffersMenu)

    /**
     * Updates calendar data for a customer and all employees for a y/m/d range
     * A transaction is performed.
     *
     * @param start The start date.
     * @param end The end date.
     * @param calendar the calendar json data.
     * @param venueId The venue id.
     */
    fun storeCalendarAndOpeningTimes(start: DateTime,
                                     end: DateTime,
                                     calendar: CalendarResponse,
                                     workingHours: VenueWorkingHours?,
                                     employeesWorkingHours: EmployeesWorkingHours?,
                                     customer: Customer?,
                                     venueId: Long,
                                     employeeManager: EmployeeManager,
                                     offersMenu: OffersMenu)
}
