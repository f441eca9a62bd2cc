/*
 * Bundles appointments and package groups into one request; venueCustomerId may be null.
 */
package com.ralmedor.connect.data.storage.entities.request

class MultipleApptRequest (
    var anonymousNote: String?,
    var appointmentGroups: List<PackageApptRequest>,
    var appointments: List<AppointmentRequest>,
    var venueCustomerId: Long?
)
