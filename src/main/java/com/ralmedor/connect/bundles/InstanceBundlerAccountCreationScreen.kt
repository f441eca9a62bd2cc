/*
 * Saves the Account Creation screen's values into a Parcel and restores them. Fields are
 * positional, so read and write must keep the same order: employee, venue, name, email, role.
 */
package com.ralmedor.connect.bundles

import android.os.Parcel
import com.ralmedor.InstanceBundler
import com.ralmedor.connect.data.storage.entities.EmployeeRoleType
import com.ralmedor.connect.data.storage.entities.TeamListEmployee

/**
 * The bundle containing instance variables for the Account Creation Screen.
 */
class InstanceBundlerAccountCreationScreen(
    var currentEmployee: TeamListEmployee? = null,
    var venueId: Long = 0L,
    var employeeName: String = "",
    var employeeEmail: String = "",
    var employeeRole: EmployeeRoleType = EmployeeRoleType.THERAPIST
) : InstanceBundler {
    override fun read(parcel: Parcel) = with(parcel) {
        // The TeamListEmployee class loader lets the nested Parcelable be rebuilt, and a null
        // employee written by write comes back as null.
        currentEmployee = readParcelable<TeamListEmployee?>(TeamListEmployee::class.java.classLoader)
        venueId = readLong()
        employeeName = readString()?: ""
        employeeEmail = readString()?: ""
        // The role is stored as a Serializable and cast back, so this position must hold an
        // EmployeeRoleType written by write.
        employeeRole = readSerializable() as EmployeeRoleType
    }

    override fun write(parcel: Parcel) = with(parcel) {
        // Flags of 0 request no special write behaviour.
        writeParcelable(currentEmployee, 0)
        writeLong(venueId)
        writeString(employeeName)
        writeString(employeeEmail)
        writeSerializable(employeeRole)
    }
}
