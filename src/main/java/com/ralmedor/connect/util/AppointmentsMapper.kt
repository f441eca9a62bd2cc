/*
 * Gathers checkout ids from a list of appointments, including the ones nested one level deep
 * inside package appointments.
 */
package com.ralmedor.connect.util

import com.ralmedor.connect.data.storage.entities.appt.Appointment
import com.ralmedor.connect.data.storage.entities.appt.PackageAppt

object AppointmentsMapper {

  /**
   * Appends the present checkout ids of the given appointments to this list
   */
  fun List<Long>.collectCheckoutIds(
          appointments: List<Appointment>
  ): List<Long> {
    val checkoutIds = mutableListOf<Long>()

    for (appointment in appointments) {
      // Both a null checkoutId and an empty Optional are skipped.
      if (appointment.checkoutId != null && appointment.checkoutId.isPresent) {
        checkoutIds.add(appointment.checkoutId.get())
      }
    }
    // plus returns a new list, so the receiver list stays unchanged.
    return plus(checkoutIds)
  }

  fun mapAppointmentCheckoutIds(
          appointments: List<Appointment>
  ): List<Long> {
    // Top-level ids come first, then each package's inner ids in order. Duplicates are kept and
    // deeper nesting is not searched, e.g. [A(5), P(6, inner B(7))] gives [5, 6, 7].
    val checkoutIds = emptyList<Long>().collectCheckoutIds(appointments)
    var innerCheckoutIds = checkoutIds

    for (appointment in appointments) {
      if (appointment is PackageAppt) {
        innerCheckoutIds = innerCheckoutIds.collectCheckoutIds(appointment.appointments)
      }
    }
    return innerCheckoutIds
  }

}
