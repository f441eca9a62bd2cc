/*
 * Holds schedule screen state for one employee: schedule details, a step in minutes, working
 * hours, opening times, a date string and the start of the week.
 */
package com.ralmedor.connect.util

import android.os.Parcel
import com.ralmedor.InstanceBundler
import com.ralmedor.connect.data.storage.entities.DefaultOpeningTime
import com.ralmedor.connect.data.storage.entities.Employee
import com.ralmedor.connect.data.storage.entities.response.EmployeeScheduleDetails
import com.ralmedor.connect.data.storage.entities.response.EmployeesWorkingHours
import org.joda.time.LocalDate

/**
 * With Joda-Time, dayOfWeek().withMinimumValue() gives the Monday of the current week, so on a
 * Thursday the default is three days earlier.
 */
class InstanceBundlerScheduleScreen(
    var details: EmployeeScheduleDetails? = null,
    var stepInMins : Int = 0,
    var employeeWorkingHours: List<EmployeesWorkingHours.EmployeeWorkingHoursForDatesOutput> = emptyList(),
    var defaultOpeningTime: List<DefaultOpeningTime> = emptyList(),
    var employee: Employee = Employee.empty(),
    var date: String ="",
    var startOfTheWeek: LocalDate = LocalDate.now().dayOfWeek().withMinimumValue()
) : InstanceBundler {

    override fun read(parcel: Parcel) {
    }

    override fun write(parcel: Parcel) {
    }
}
