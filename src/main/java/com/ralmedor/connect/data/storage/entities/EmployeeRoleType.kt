/*
 * Lists employee role types with their single-letter codes. Gson maps each JSON letter to its
 * constant, and the companion looks a role up by code and marks three roles as powerful.
 */
package com.ralmedor.connect.data.storage.entities

import com.google.gson.annotations.SerializedName

/**
 * Determines user type, drives user access permission to the connect app.
 */
enum class EmployeeRoleType(val code: String) {
    // fake cases
    UNKNOWN(""),

    @SerializedName("A")
    ADMINISTRATOR("A"),

    @SerializedName("U")
    USER("U"),

    @SerializedName("S")
    TRUSTED_THERAPIST("S"),

    @SerializedName("M")
    HOTEL_SPA_MANAGER("M"),

    @SerializedName("R")
    RECEPTIONIST("R"),

    @SerializedName("T")
    THERAPIST("T"),

    @SerializedName("X")
    TAX_AUDITOR("X"),

    @SerializedName("B")
    BASIC("B");

    companion object {
        /**
         * Throws NoSuchElementException when no constant has the given code, rather than returning
         * null.
         */
        fun from(value: String) = EmployeeRoleType.values().first { it.code == value }

        fun isPowerfulRole(employeeRoleType: EmployeeRoleType?): Boolean {
            // A null role counts as not powerful; only ADMINISTRATOR, HOTEL_SPA_MANAGER and
            // RECEPTIONIST return true.
            return employeeRoleType != null && (employeeRoleType == ADMINISTRATOR ||
                    employeeRoleType == HOTEL_SPA_MANAGER ||
                    employeeRoleType == RECEPTIONIST)
        }
    }
}
