/*
 * Classifies an appointment event by the kind of change it reports.
 */
package com.ralmedor.connect.data.storage.entities.appt.events

enum class AppointmentEventType {
    CANCELLED,
    CREATED,
    RESCHEDULED
}
