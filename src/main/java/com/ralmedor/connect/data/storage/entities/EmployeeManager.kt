package com.ralmedor.connect.data.storage.entities

import android.os.Parcelable
import androidx.annotation.VisibleForTesting
import kotlinx.android.parcel.Parcelize

/**
 * Manages details of the user and performs required computations.
 */
@Parcelize
data class EmployeeManager @VisibleForTesting constructor(
    val currentEmployeeId: Long,
    val employees: List<Employee>,
    val bookableEmployees: List<Employee>
) : Parcelable {

    /**
     * With a single bookable employee, returns just that employee.
     * With several, the first entry is the "all employees" entry,
     * followed by the bookable employees.
     */
    fun bookableEmployeesWithFirstAsAllEmployees(): List<Employee> =
        when {
            // A single bookable employee gets no "all employees" entry, and an empty bookable list
            // gives an empty result.
            bookableEmployees.size == 1 -> bookableEmployees
            bookableEmployees.size > 1 -> listOf(Employee.all()) + bookableEmployees
            else -> emptyList()
        }

    /**
     * Returns employee with given id.
     */
    fun byId(employeeId: Long) = employees.firstOrNull { it.id == employeeId }

    /**
     * Returns the current logged in employee.
     */
    fun current() = byId(currentEmployeeId)

    /**
     * Indicates if the current employee has a profile image.
     */
    fun currentEmployeeHasProfileImage(): Boolean {
        // False when no entry in employees has the current id.
        return current()?.hasImage() ?: false
    }

    /**
     * Indicates if the current user is associated to a bookable employee.
     */
    fun isCurrentEmployeeBookable() = bookableEmployees.filter { it.id == currentEmployeeId }.size > 0

    /**
     * Factory for [EmployeeManager].
     */
    companion object {

        /**
         * Returns an empty [EmployeeManager] instance.
         */
        @JvmStatic
        fun empty() = create(emptyList(), -1L, emptyList())

        /**
         * Builds the manager from raw account data. The permissions decide which bookable
         * employees are kept.
         */
        @JvmStatic
        fun create(
            employees: List<Employee>,
            accountEmployeeId: Long,
            accountPermissions: List<Permission>
        ): EmployeeManager {
            // VIEW_ANY_CALENDAR keeps every bookable employee. Without it, only entries whose id
            // equals accountEmployeeId are kept.
            val canAccessAllUserType = accountPermissions.contains(Permission.VIEW_ANY_CALENDAR)

            val bookableEmployees = employees.filter { it.isBookable }

            val bookableUsers = bookableEmployees.filter {
                it.id == accountEmployeeId || canAccessAllUserType
            }

            return EmployeeManager(accountEmployeeId, employees, bookableUsers)
        }

        @JvmStatic
        fun firstBookableEmployee(bookableEmployees: List<Employee>) =
            if (bookableEmployees.isNotEmpty()) {
                // Throws NoSuchElementException if every entry equals Employee.all().
                bookableEmployees.first { it != Employee.all() }
            } else {
                null
            }
    }
}
