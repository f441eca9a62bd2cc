/*
 * Declares the contract for a dialog that edits one day's work hours. Callers call init first,
 * then change the type or times, and results come back through the Listener callbacks. The string
 * resource supplies the label used when the non-working option is hidden.
 */
package com.ralmedor.connect.ui.dialogs

import com.ralmedor.connect.data.storage.entities.DefaultOpeningTime
import com.ralmedor.connect.data.storage.entities.Employee
import com.ralmedor.connect.data.storage.entities.OpeningTime
import com.ralmedor.connect.data.storage.entities.OpeningTime.Type
import org.joda.time.DateTime
import org.joda.time.LocalDate
import org.joda.time.LocalTime

interface WorkTimeDialogService {

    var openingTime: LocalTime

    var closingTime: LocalTime

    var openingDate: LocalDate

    /**
     * Must run before any other member, because the time fields are set only here. Employee
     * defaults to Employee.empty().
     */
    fun init(venueOpeningTime: OpeningTime,
             defaultVenueOpeningTime: DefaultOpeningTime,
             employee: Employee = Employee.empty())

    fun changeOpeningTimeType(openingTimeType: Type)

    fun changeOpeningTime(openingTime: LocalTime)

    fun changeClosingTime(closingTime: LocalTime)

    fun openingTimeAsDateTime(): DateTime

    fun closingTimeAsDateTime(): DateTime

    fun openingTimeType() : Type


    interface Listener {

        fun onHideNonWorkDayAsOptionToSelect()

        fun onShowNonWorkDayAsOptionToSelect()

        fun onWorkTimeTypeChange(openingTimeType: Type)

        fun onWorkTimeChange(openingTime: LocalTime, closingTime: LocalTime)

        fun onDefaultsWorkHoursText(defaultWorkHoursText: String)
    }

    interface WorkTimeDialogServiceStringResource {

        fun nonWorkTimeSelectOptionLabel() : String

    }
}
