/*
 * Persists and invalidates a venue's cached calendar in SQLite through sqlbrite's BriteDatabase.
 * The invalidation methods delete calendar_metadata rows: all rows for a venue, rows from or up to
 * a day, or one day at a time across a range. Each runs inside runInTransaction, which rolls back
 * and rethrows on failure. The store overloads funnel into the nine-argument
 * storeCalendarAndOpeningTimes. It deletes old data via DbWriter, writes the calendar and any
 * working hours, then stamps one metadata row per day, all in one transaction whose errors are
 * logged but not rethrown.
 */
package com.ralmedor.connect.data.repository

import android.database.sqlite.SQLiteDatabase
import com.squareup.sqlbrite.BriteDatabase
import com.ralmedor.connect.data.storage.CalendarMetadataValuesBuilder
import com.ralmedor.connect.data.storage.DbWriter
import com.ralmedor.connect.data.storage.entities.EmployeeManager
import com.ralmedor.connect.data.storage.entities.customer.Customer
import com.ralmedor.connect.data.storage.entities.menu.OffersMenu
import com.ralmedor.connect.data.storage.entities.response.CalendarResponse
import com.ralmedor.connect.data.storage.entities.response.EmployeesWorkingHours
import com.ralmedor.connect.data.storage.entities.response.VenueWorkingHours
import org.joda.time.DateTime
import org.joda.time.Days
import timber.log.Timber

class CalendarDBBridgeImpl(db: BriteDatabase) : CalendarDBBridge {

    val db: BriteDatabase = requireNotNull(db)

    /**
     * Exceptions are logged and rethrown. Because markSuccessful is skipped, end() rolls the
     * transaction back and the caller receives the exception.
     */
    private fun runInTransaction(sqlRunnableWrapper: Runnable) {
        val transaction = db.newTransaction()
        try {
            sqlRunnableWrapper.run()
            transaction.markSuccessful()
        } catch (e: Exception) {
            Timber.e(e, "Error executing SQL query")
            throw e
        } finally {
            transaction.end()
        }
    }

    private fun deleteCalendarForVenue(venueId: Long) {
        // Removes every metadata row of the venue regardless of date; the id is bound as a string
        // argument.
        db.delete("calendar_metadata", "meta_venue_id = ?", venueId.toString())
    }

    private fun deleteCalendarAfterDate(date: DateTime, venueId: Long) {
        // The bound is the start-of-day millis of date, so the time of day passed is ignored and
        // the whole given day is included.
        db.delete(
            "calendar_metadata",
            "meta_venue_id = ? AND meta_date >= ?",
            venueId.toString(),
            date.withTimeAtStartOfDay().millis.toString()
        )
    }

    private fun deleteCalendarBeforeDate(date: DateTime, venueId: Long) {
        db.delete(
            "calendar_metadata",
            "meta_venue_id = ? AND meta_date <= ?",
            venueId.toString(),
            date.withTimeAtStartOfDay().millis.toString()
        )
    }

    private fun deleteCalendarInRange(start: DateTime, end: DateTime, venueId: Long) {
        // Counts whole days between the two midnights; the inclusive loop then deletes days+1
        // dates. For example, start Mon 15:00 and end Wed 09:00 give days = 2, so Mon, Tue and Wed
        // are deleted. If end precedes start, days is negative and the loop runs zero times.
        val days = Days.daysBetween(start.withTimeAtStartOfDay(), end.withTimeAtStartOfDay()).days
        val startDate = start.withTimeAtStartOfDay()
        for (i in 0..days) {
            db.delete(
                "calendar_metadata",
                "meta_venue_id = ? AND meta_date = ?",
                venueId.toString(),
                startDate.plusDays(i).millis.toString()
            )
        }
    }

    override fun invalidateCalendar(venueId: Long) {
        runInTransaction { deleteCalendarForVenue(venueId) }
    }

    override fun invalidateCalendarAfterDate(date: DateTime, venueId: Long) {
        runInTransaction { deleteCalendarAfterDate(date, venueId) }
    }

    override fun invalidateCalendarBeforeDate(date: DateTime, venueId: Long) {
        runInTransaction { deleteCalendarBeforeDate(date, venueId) }
    }

    override fun invalidateCalendarInRange(start: DateTime, end: DateTime, venueId: Long) {
        runInTransaction { deleteCalendarInRange(start, end, venueId) }
    }

    private fun insertCalendarMetadata(start: DateTime, end: DateTime, venueId: Long) {
        // Same inclusive day count as deleteCalendarInRange; one row per day is written, stamped
        // with the current time as lastUpdated.
        val days = Days.daysBetween(start.withTimeAtStartOfDay(), end.withTimeAtStartOfDay()).days
        val startDate = start.withTimeAtStartOfDay()
        for (i in 0..days) {
            // CONFLICT_REPLACE replaces any row that conflicts with the new one instead of
            // aborting the insert, so re-storing a range refreshes it.
            db.insert(
                "calendar_metadata",
                CalendarMetadataValuesBuilder()
                    .venueId(venueId)
                    .date(startDate.plusDays(i))
                    .lastUpdated(DateTime.now())
                    .build(),
                SQLiteDatabase.CONFLICT_REPLACE
            )
        }
    }

    override fun storeCalendarAndOpeningTimes(
        start: DateTime,
        end: DateTime,
        calendar: CalendarResponse,
        workingHours: VenueWorkingHours,
        venueId: Long,
        employeeManager: EmployeeManager,
        offersMenu: OffersMenu
    ) {
        // Passes null employee hours and customer, so the full overload clears the venue-wide
        // range and skips employee hours.
        storeCalendarAndOpeningTimes(start, end, calendar, workingHours, null, null, venueId, employeeManager, offersMenu)
    }

    override fun storeEmployeeWorkingHours(start: DateTime, end: DateTime, calendar: CalendarResponse, workingHours: VenueWorkingHours, employeesWorkingHours: EmployeesWorkingHours, venueId: Long, employeeManager: EmployeeManager, offersMenu: OffersMenu) {
        // Same as above but forwards employee hours; customer stays null, so the venue-wide delete
        // is used.
        storeCalendarAndOpeningTimes(start, end, calendar, workingHours, employeesWorkingHours, null, venueId, employeeManager, offersMenu)
    }

    override fun storeCalendarAndOpeningTimes(
        start: DateTime,
        end: DateTime,
        calendar: CalendarResponse,
        workingHours: VenueWorkingHours?,
        employeesWorkingHours: EmployeesWorkingHours?,
        customer: Customer?,
        venueId: Long,
        employeeManager: EmployeeManager,
        offersMenu: OffersMenu
    ) {
        // Delete, inserts and metadata share one transaction, so a failure at any step rolls back
        // to the previously cached range.
        val transaction = db.newTransaction()
        try {
            val dbWriter = DbWriter(db)

            // delete existing calendar data
            if (customer != null) {
                // With a customer, DbWriter's customer-specific delete is used for the range;
                // otherwise the whole venue range is cleared.
                dbWriter.deleteCalendar(start, end, customer, venueId)
            } else {
                dbWriter.deleteCalendar(start, end, venueId)
            }

            // insert calendar
            dbWriter.store(calendar, venueId, employeeManager, offersMenu)
            // Employee hours are written before venue hours; both are optional and skipped when
            // null.
            if (employeesWorkingHours != null) {
                dbWriter.storeEmployeeWorkingHours(employeesWorkingHours.employeesWorkingHours, venueId)
            }
            if (workingHours != null) {
                dbWriter.store(workingHours.workingHours, venueId)
            }

            // update calendar metadata
            insertCalendarMetadata(start, end, venueId)
            // Reached only after the metadata rows are inserted, so a day is marked fresh only if
            // its data commits too.
            transaction.markSuccessful()
        } catch (e: Exception) {
            // Wrapped and only logged, not rethrown: end() rolls back, but unlike runInTransaction
            // the caller returns normally.
            val exception = IllegalStateException("Could not store calendar data into database", e)
            Timber.e(exception)
        } finally {
            transaction.end()
        }
    }
}
