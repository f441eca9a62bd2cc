/*
 * Holds one image entry for an employee, built from storage values with ids widened to Long and
 * ordered by its dimension text.
 */
package com.ralmedor.connect.data.storage.entities

import com.ralmedor.connect.data.storage.EmployeeImageValues

data class EmployeeImage(
    val employeeId: Long,
    val venueId: Long,
    val dimension: String,
    val uri: String) : Comparable<EmployeeImage> {

    /**
     * Lexicographic string order, so "100" sorts before "20".
     */
    override fun compareTo(other: EmployeeImage): Int {
        return dimension.compareTo(other.dimension)
    }

    companion object {

        @JvmStatic
        fun fromEmployeImageValues(values: EmployeeImageValues): EmployeeImage {
            return with(values) {
                EmployeeImage(empImageId.toLong(), venueId.toLong(), dimension, uri)
            }
        }
    }
}
