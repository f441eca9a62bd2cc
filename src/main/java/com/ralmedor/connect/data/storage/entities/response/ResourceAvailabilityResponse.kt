/*
 * Wraps the list of closed appointment slots returned for a resource availability.
 */
package com.ralmedor.connect.data.storage.entities.response

data class ResourceAvailabilityResponse(
    val closedAppointmentSlots: List<ClosedAppointmentSlot>
)
