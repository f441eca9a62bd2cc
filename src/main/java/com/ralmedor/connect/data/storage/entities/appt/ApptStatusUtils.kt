/*
 * Looks up a status by its enum constant name, not its code, so "CONFIRMED" matches but "CN" falls
 * back to UNDEFINED.
 */
package com.ralmedor.connect.data.storage.entities.appt

object ApptStatusUtils {

    fun apptStatusFromFullName(apptStatusAsString: String): ApptStatus {
        val matchingStatuses = ApptStatus.values().filter {
            it.name == apptStatusAsString
        }

        // if matching status not found return ApptStatus.UNDEFINED
        return if (matchingStatuses.isEmpty()) ApptStatus.UNDEFINED else matchingStatuses.first()
    }
}
