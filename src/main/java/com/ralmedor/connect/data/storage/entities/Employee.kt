/*
 * Represents a staff member as a Parcelable value that storage values are turned into by the
 * companion factory, which also sorts the permissions. The companion keeps two shared sentinel
 * instances that differ only in their three boolean flags, and isAllEmployees recognises the "all"
 * one by data-class equality. A nullable extension checks that an employee has a usable name.
 */
package com.ralmedor.connect.data.storage.entities

import android.os.Parcelable

import com.ralmedor.connect.data.storage.EmployeeValues
import com.ralmedor.connect.util.StringUtils

import kotlinx.android.parcel.Parcelize

@Parcelize
data class Employee(
    val id: Long,
    val venueId: Long,
    val categoryId: Long,
    val imageId: Long,
    val name: String,
    val jobTitle: String?,
    val notes: String?,
    val permissions: List<Permission>,
    val bookable: Boolean,
    val supplierBound: Boolean,
    val canLogin: Boolean,
    val offers: List<Long>) : Parcelable {
    val isBookable: Boolean
        get() {
            return bookable
        }

    fun hasImage(): Boolean {
        return imageId > 0
    }

    fun initials(): String {
        return StringUtils.initialsFrom(name)
    }

    /**
     * Data-class equality means any instance with ids of -1, empty strings, empty lists and all
     * three flags true matches, while empty() never does because its flags are false.
     */
    val isAllEmployees: Boolean
        get() = this == all()

    companion object {

        private val emptyEmployee =
            Employee(-1L, -1L, -1L, -1L, "", "", "", emptyList(), false, false, false, emptyList())

        private val employeeAsAll =
            Employee(-1L, -1L, -1L, -1L, "", "", "", emptyList(), true, true, true, emptyList())

        @JvmStatic
        fun all() = employeeAsAll

        @JvmStatic
        fun empty() = emptyEmployee

        @JvmStatic
        fun fromEmployeeValues(values: EmployeeValues): Employee {
            return with(values) {
                // Permissions are sorted in place before being stored
                Employee(id.toLong(), venueId.toLong(), categoryId.toLong(), imageId.toLong(),
                    name, jobTitle, notes, permissions.apply { sort() },
                    bookable, supplierBound, canLogin, offers)
            }
        }
    }
}

fun Employee?.isValid(): Boolean {
    return this != null && name.isNotEmpty() && initials().isNotEmpty()
}
