/*
 * Describes a closed slot: start time, employee availability and the resources unavailable then.
 */
package com.ralmedor.connect.data.storage.entities.response

data class ClosedAppointmentSlot(val employeeAvailable: Boolean,
                                 val startTime: String,
                                 val unavailableResources: List<UnavailableResource>)
