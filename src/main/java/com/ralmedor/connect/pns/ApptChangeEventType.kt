package com.ralmedor.connect.pns

import com.ralmedor.connect.data.storage.entities.appt.events.AppointmentEventType

/**
 * The kind of appointment change that a push reports: the appointment events' own type.
 */
typealias ApptChangeEventType = AppointmentEventType
