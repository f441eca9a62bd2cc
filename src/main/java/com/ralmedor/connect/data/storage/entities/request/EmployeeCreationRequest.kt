package com.ralmedor.connect.data.storage.entities.request

import com.ralmedor.connect.data.storage.entities.EmployeeRoleType

/**
 * Request object for creating a new employee
 */
data class EmployeeCreationRequest(
    val name: String,
    val emailAddress: String,
    val role: EmployeeRoleType,
    val canLogin: Boolean = true,
    val takesAppointments: Boolean = true,
    val active: Boolean = true
)
