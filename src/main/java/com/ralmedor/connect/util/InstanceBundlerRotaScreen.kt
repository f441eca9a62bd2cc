/*
 * Persists rota screen state through a Parcel. Only the employee list, the current employee, the
 * venue name and the two calendar flags are written, and read takes them in that exact order; the
 * working-hours and opening-time lists keep whatever the instance already holds.
 */
package com.ralmedor.connect.util

import android.os.Parcel
import com.ralmedor.InstanceBundler
import com.ralmedor.connect.data.storage.entities.DefaultOpeningTime
import com.ralmedor.connect.data.storage.entities.Employee
import com.ralmedor.connect.data.storage.entities.response.EmployeesWorkingHours

class InstanceBundlerRotaScreen(
    var employeesWorkingHours: List<EmployeesWorkingHours.EmployeeWorkingHoursForDatesOutput> = emptyList(),
    var employees: List<Employee> = emptyList(),
    var currentEmployee: Employee? = Employee.empty(),
    var defaultOpeningTime: List<DefaultOpeningTime>? = emptyList(),
    var venueName: String = "",
    var canViewAnyCalendar: Boolean = false,
    var canEditAnyCalendar: Boolean = false
) : InstanceBundler {

    override fun read(parcel: Parcel) {
        // A null array becomes an empty list, and filterIsInstance drops any element that is not
        // an Employee.
        this.employees = parcel.readParcelableArray(Employee::class.java.classLoader)
            ?.filterIsInstance<Employee>()
            ?.toList()
            .orEmpty()
        this.currentEmployee = parcel.readParcelable(Employee::class.java.classLoader)
        this.venueName = parcel.readString() ?: ""
        // write stores 1 for true and 0 for false; any value other than 1 reads back as false.
        this.canViewAnyCalendar = parcel.readInt() == 1
        this.canEditAnyCalendar = parcel.readInt() == 1
    }

    override fun write(parcel: Parcel) {
        parcel.writeParcelableArray(this.employees.toTypedArray(), 0)
        parcel.writeParcelable(this.currentEmployee, 0)
        parcel.writeString(this.venueName)
        parcel.writeInt(if (this.canViewAnyCalendar) 1 else 0)
        parcel.writeInt(if (this.canEditAnyCalendar) 1 else 0)
    }
}
