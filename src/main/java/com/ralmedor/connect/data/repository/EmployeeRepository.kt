/*
 * Contract for employee management within a venue: creating an employee, fetching one, listing
 * all, updating photo or profile details, and granting access. Every operation is a single-result
 * Single, with Boolean for the write calls.
 */
package com.ralmedor.connect.data.repository

import com.ralmedor.connect.data.storage.entities.Employee
import com.ralmedor.connect.data.storage.entities.EmployeeRoleType
import com.ralmedor.connect.data.storage.entities.response.EmployeeResponse
import rx.Single

interface EmployeeRepository {
    fun createEmployee(venueId: Long, employeeName:String, emailAddress:String, role: EmployeeRoleType):Single<Boolean>
    fun fetchEmployee(venueId: Long, employeeId: Long):Single<Employee>
    fun employeesList(venueId: Long):Single<List<EmployeeResponse>>

    /**
     * imageId is nullable, so callers can pass no image.
     */
    fun updateEmployeePhoto(venueId: Long, employeeId: Long, imageId: Int?):Single<Boolean>
    fun updateEmployeeDetails(
        venueId: Long,
        employeeId: Long,
        name: String,
        jobTitle: String?,
        bio: String?
    ): Single<Boolean>

    /**
     * Unlike createEmployee, the role arrives here as a plain String.
     */
    fun giveAccessToEmployee(
        venueId: Long,
        employeeId: Long,
        employeeName: String,
        emailAddress:String,
        role: String
    ): Single<Boolean>
}
