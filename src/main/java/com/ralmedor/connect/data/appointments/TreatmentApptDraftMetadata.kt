/*
 * Immutable snapshot of a treatment appointment draft: offer, SKU ids, employee, date, duration,
 * walk-in flag and booking actor.
 */
package com.ralmedor.connect.data.appointments

import com.ralmedor.connect.data.storage.entities.BookingActor
import org.joda.time.DateTime
import org.joda.time.Duration

data class TreatmentApptDraftMetadata(
    val id: Long,
    val isWalkIn: Boolean,

    val offerId: Long,
    val skuIds: List<Long>,
    val employeeId: Long,
    val date: DateTime,
    val duration: Duration,
    val bookingActor: BookingActor
)
