/*
 * Wraps ConnectApi calls for a venue's employees and exposes them as Rx Singles. createEmployee
 * and the three update methods report success as true and failure as false: any error is first
 * wrapped in an IllegalStateException with a message, then replaced by false, so callers never
 * receive the exception. Each update method first fetches the venue's full employee list and picks
 * the entry whose id equals employeeId. It then copies that entry into an EmployeeRequest with
 * fromEmployeeResponse, overwrites only the fields being changed and sends the whole request back,
 * so the other fields are resent with the values just read.
 */
package com.ralmedor.connect.data.repository

import com.ralmedor.connect.data.api.ConnectApi
import com.ralmedor.connect.data.storage.entities.Employee
import com.ralmedor.connect.data.storage.entities.EmployeeRoleType
import com.ralmedor.connect.data.storage.entities.request.EmployeeCreationRequest
import com.ralmedor.connect.data.storage.entities.request.EmployeeRequest
import com.ralmedor.connect.data.storage.entities.response.EmployeeResponse
import rx.Completable
import rx.Single

class EmployeeRepositoryImpl(private val api: ConnectApi): EmployeeRepository {

    override fun createEmployee(
        venueId: Long,
        employeeName: String,
        emailAddress: String,
        role: EmployeeRoleType
    ): Single<Boolean> {

        // The API's result value is dropped by toCompletable. Completion becomes true through
        // toSingleDefault, and any failure becomes false.
        return api.createEmployee(venueId, EmployeeCreationRequest(employeeName, emailAddress, role))
            .toCompletable()
            .onErrorResumeNext { error ->
                Completable.error(IllegalStateException("Creation of employee has failed.", error))
            }
            .toSingleDefault(true)
            .onErrorReturn { false }
    }

    /**
     * Emits only the employees list from the response. A failed request ends this Single with an
     * error, unlike the boolean methods.
     */
    override fun employeesList(venueId: Long): Single<List<EmployeeResponse>> =
        api.getEmployeeList(venueId)
            .toSingle()
            .map { response -> response.employees }

    /**
     * Builds the local Employee for the given venue. Null permission entries are dropped, and
     * missing offers become an empty list.
     */
    override fun fetchEmployee(venueId: Long, employeeId: Long): Single<Employee> =
        api.getEmployee(venueId, employeeId)
            .toSingle()
            .map { response ->
                // Missing category or image ids are stored as -1
                Employee(
                    response.id,
                    venueId,
                    response.employeeCategoryId ?: -1L,
                    response.imageId?.toLong() ?: -1L,
                    response.name,
                    response.jobTitle,
                    response.notes,
                    response.permissions.filterNotNull(),
                    response.isBookable,
                    response.isSupplierBound,
                    response.canLogin,
                    response.employeeOffers ?: emptyList()
                )
            }

    override fun giveAccessToEmployee(
        venueId: Long,
        employeeId: Long,
        employeeName: String,
        emailAddress: String,
        role: String
    ): Single<Boolean> {
        return api.getEmployeeList(venueId)
            .map { response ->
                if (response.employees.isNullOrEmpty()) {
                    throw IllegalStateException("Employee is empty")
                }
                // single throws if no employee has this id, or if more than one does. Either
                // error, like the empty-list case, ends the chain with false.
                response.employees.single { it.id == employeeId }
            }
            .flatMap { employee ->
                val updateRequest = EmployeeRequest.fromEmployeeResponse(employee!!).apply {
                    name = employeeName
                    this.emailAddress = emailAddress
                    this.role = role
                    // Login is switched on together with the new name, email and role, so access
                    // is granted in the same update request.
                    canLogin = true
                }
                api.updateEmployeeInfo(venueId, employeeId, updateRequest)
            }
            .toCompletable()
            .onErrorResumeNext { error ->
                Completable.error(IllegalStateException("Giving Connect access to existing employee failed.", error))
            }
            .toSingleDefault(true)
            .onErrorReturn { false }
    }

    override fun updateEmployeeDetails(
        venueId: Long,
        employeeId: Long,
        name: String,
        jobTitle: String?,
        bio: String?
    ): Single<Boolean> {
        // Follows the same read, copy, overwrite and send path as giveAccessToEmployee. Here only
        // the name, job title and notes change, and bio is stored in notes.
        return api.getEmployeeList(venueId)
            .map { response ->
                if (response.employees.isNullOrEmpty()) {
                    throw IllegalStateException("Employee is empty")
                }
                response.employees.single { it.id == employeeId }
            }
            .flatMap { employee ->
                val updateRequest = EmployeeRequest.fromEmployeeResponse(employee!!).apply {
                    this.name = name
                    this.jobTitle = jobTitle
                    this.notes = bio
                    // Null entries are removed from the copied permissions before sending. If the
                    // permissions list itself is null, it stays null.
                    this.permissions = this.permissions?.filterNotNull()
                }
                api.updateEmployeeInfo(venueId, employeeId, updateRequest)
            }
            .toCompletable()
            .onErrorResumeNext { error ->
                Completable.error(IllegalStateException("Updating employee failed.", error))
            }
            .toSingleDefault(true)
            .onErrorReturn { false }
    }

    override fun updateEmployeePhoto(venueId: Long, employeeId: Long, imageId: Int?): Single<Boolean> {
        return api.getEmployeeList(venueId)
            .map { response ->
                if (response.employees.isNullOrEmpty()) {
                    throw IllegalStateException("Employee is empty")
                }
                response.employees.single { it.id == employeeId }
            }
            .flatMap { employee ->
                val updateRequest = EmployeeRequest.fromEmployeeResponse(employee!!).apply {
                    // A null imageId is written into the request as null. The image id read from
                    // the server is not kept in that case.
                    this.imageId = imageId
                    this.permissions = this.permissions?.filterNotNull()
                }
                api.updateEmployeeInfo(venueId, employeeId, updateRequest)
            }
            .toCompletable()
            .onErrorResumeNext { error ->
                Completable.error(IllegalStateException("Updating employee failed.", error))
            }
            .toSingleDefault(true)
            .onErrorReturn { false }
    }

}
