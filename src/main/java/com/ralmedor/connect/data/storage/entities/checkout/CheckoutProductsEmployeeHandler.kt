/*
 * Chooses the employee for checkout products. An explicit ID is looked up first. If there is no ID
 * or the lookup finds nobody, it falls back to the employee of the draft's first original
 * appointment. With no original appointments, the draft's own employee is used.
 */
package com.ralmedor.connect.data.storage.entities.checkout

import com.ralmedor.connect.data.storage.entities.Employee
import com.ralmedor.connect.data.storage.entities.EmployeeManager
import com.ralmedor.connect.data.storage.entities.appt.PackageAppt
import com.ralmedor.connect.data.storage.entities.appt.TreatmentAppt

object CheckoutProductsEmployeeHandler {

    fun getCurrentEmployee(employeeManager: EmployeeManager, id: Long?, checkoutDraft: CheckoutDraft?): Employee? {
        return id?.let { employeeManager.byId(it) }
                ?: getDefaultProductEmployee(checkoutDraft)
    }

    /**
     * A package appointment yields the employee of its first inner appointment; other appointment
     * types give null rather than the draft employee.
     */
    fun getDefaultProductEmployee(checkoutDraft: CheckoutDraft?): Employee? {
        if (checkoutDraft == null) return null
        return if (checkoutDraft.originalAppts.isNotEmpty()) {
            when (val appt = checkoutDraft.originalAppts.first()) {
                is TreatmentAppt -> appt.employee
                is PackageAppt -> appt.appointments.first().employee
                else -> null
            }
        } else {
            checkoutDraft.employee
        }
    }
}
