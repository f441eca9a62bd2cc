/*
 * Response payload that groups WorkingHours lists by employee, with each nested entry carrying the
 * employee's id and name.
 */
package com.ralmedor.connect.data.storage.entities.response

data class EmployeesWorkingHours(
    val employeesWorkingHours: ArrayList<EmployeeWorkingHoursForDatesOutput>
) {
    data class EmployeeWorkingHoursForDatesOutput(
        val employeeId: Long,
        val employeeName: String,
        val workingHours: ArrayList<WorkingHours>
    )
}
