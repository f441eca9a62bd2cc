/*
 * Turns an appointment's payment flags into one of three display states; fromAppointment picks a
 * mapper by the appointment's runtime type.
 */
package com.ralmedor.connect.data.storage.entities.appt

enum class PaymentStatusViewAppt {
    UNPAID,
    PREPAID,
    PAID_AT_VENUE;

    companion object {

        @JvmStatic
        fun from(isPrepaid: Boolean, isCheckedOut: Boolean): PaymentStatusViewAppt {
            // Prepaid takes precedence: from(true, true) gives PREPAID, so PAID_AT_VENUE needs
            // isPrepaid false and isCheckedOut true.
            return when {
                isPrepaid -> PREPAID
                isCheckedOut -> PAID_AT_VENUE
                else -> UNPAID
            }
        }

        @JvmStatic
        fun fromAppointment(appointment: Appointment): PaymentStatusViewAppt {
            // Bookable is tested first; any other Appointment subtype throws
            // IllegalArgumentException.
            return when (appointment) {
                is Bookable -> fromBookable(appointment)
                is DatedAppt -> fromDatedAppt(appointment)
                else -> throw IllegalArgumentException("Unsupported appointment type")
            }
        }

        @JvmStatic
        fun fromDatedAppt(datedAppt: DatedAppt): PaymentStatusViewAppt {
            // Dated appointments never map to PAID_AT_VENUE.
            return if (datedAppt.isPayAtVenue) UNPAID else PREPAID
        }

        @JvmStatic
        fun fromBookable(bookable: Bookable): PaymentStatusViewAppt {
            return from(bookable.isPrepaid(), bookable.isCheckedOut())
        }
    }
}
