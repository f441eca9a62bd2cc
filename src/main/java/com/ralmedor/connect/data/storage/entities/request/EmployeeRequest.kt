/*
 * Mutable employee payload with one settable field per employee attribute; the companion builds
 * one by copying every field of an EmployeeResponse, so a request can be edited and sent back
 * after a read.
 */
package com.ralmedor.connect.data.storage.entities.request

import com.ralmedor.connect.data.storage.entities.Permission
import com.ralmedor.connect.data.storage.entities.response.EmployeeResponse

class EmployeeRequest(
    var id: Long,
    var name: String?,
    var jobTitle: String?,
    var active: Boolean,
    var phone: String?,
    var emailAddress: String?,
    var gender: String?,
    var imageId: Int?,
    var employeeCategoryId: Long?,
    var notes: String?,
    var takesAppointments: Boolean,
    var employeeOffers: List<Long>?,
    var permissions: List<Permission>?,
    var role: String?,
    var canLogin: Boolean = false,
    var externalCalendarUri: String?
) {
    companion object {
        /**
         * Arguments are positional, so their order must match the constructor's; isBookable fills
         * takesAppointments, and _name and _permissions fill name and permissions. Because
         * canLogin is passed explicitly, its false default is never used here.
         */
        @JvmStatic
        fun fromEmployeeResponse(employeeResponse: EmployeeResponse): EmployeeRequest =
            EmployeeRequest(
                employeeResponse.id,
                employeeResponse._name,
                employeeResponse.jobTitle,
                employeeResponse.active,
                employeeResponse.phone,
                employeeResponse.emailAddress,
                employeeResponse.gender,
                employeeResponse.imageId,
                employeeResponse.employeeCategoryId,
                employeeResponse.notes,
                employeeResponse.isBookable,
                employeeResponse.employeeOffers,
                employeeResponse._permissions,
                employeeResponse.role,
                employeeResponse.canLogin,
                employeeResponse.externalCalendarUri
            )
    }
}
