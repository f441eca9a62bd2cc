/*
 * Employee row of the rota list, holding the employee's id, name and working hours alongside the
 * venue's hours and employee list, with render type EMPLOYEE.
 */
package com.ralmedor.connect.data.rota

import com.ralmedor.connect.data.storage.entities.Employee
import com.ralmedor.connect.data.storage.entities.response.VenueWorkingHours
import com.ralmedor.connect.data.storage.entities.response.WorkingHours

class RotaRenderItemTypeEmployee(
    val adapterItem_: RotaAdapterItem,
    val employeeId: Long,
    val employeeName: String,
    val workingHours: List<WorkingHours>,
    val employees: List<Employee>,
    val venueWorkingHours: VenueWorkingHours,
    val clickListener: (Int) -> Unit,
) : RotaRenderItem {
    /**
     * Exposes the adapterItem_ constructor value as the interface property.
     */
    override val adapterItem: RotaAdapterItem
        get() = adapterItem_

    override fun renderType(): Int {
        return RotaRenderItem.EMPLOYEE
    }
}
