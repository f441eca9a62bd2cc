/*
 * Builds the set of appointment facts that the action resolvers read, either directly or from an
 * Appointment through fromAppointment.
 */
package com.ralmedor.connect.data.storage.entities.appt

import org.joda.time.DateTime

data class ApptActionsInput(
    val employeeId: Long,
    val appointmentStatus: ApptStatus,
    val isMarketplaceBooking: Boolean,
    val apptStart: DateTime,
    val apptEnd: DateTime,
    val cancellationPeriodEndDate: DateTime?,
    val noShowTimeLimit: DateTime?,
    val canEdit: Boolean
) {

    companion object {
        @JvmStatic
        fun fromAppointment(appointment: Appointment): ApptActionsInput {

            // The appointment's optional-style fields are unwrapped into nullable values, so an
            // absent end date or limit becomes null.
            val cancelPeriodEndDate = if (appointment.cancelPeriodEndDate.isPresent) {
                appointment.cancelPeriodEndDate.get()
            } else {
                null
            }

            val noShowTimeLimit = if (appointment.noShowTimeLimit.isPresent) {
                appointment.noShowTimeLimit.get()
            } else {
                null
            }

            // canEdit is always true when built from an Appointment, so editing then hinges only
            // on the employee and status checks.
            return ApptActionsInput(
                appointment.employeeId,
                appointment.status,
                appointment.isMarketplaceOrder,
                appointment.start,
                appointment.end,
                cancelPeriodEndDate,
                noShowTimeLimit,
                true
            )
        }
    }
}
