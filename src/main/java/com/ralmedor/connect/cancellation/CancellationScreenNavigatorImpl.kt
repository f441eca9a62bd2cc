/*
 * Picks which cancellation screen to show for an appointment and passes it to a View obtained from
 * the ViewProvider. Each method reads flags from the Appointment, such as pay at venue, booking
 * actor, payment protection and customer email. It then calls at most one View method.
 * Customer-led cancellation also compares a caller-supplied current time with the end of the
 * appointment's cancellation period.
 */
package com.ralmedor.connect.cancellation

import com.ralmedor.connect.data.storage.entities.BookingActor
import com.ralmedor.connect.data.storage.entities.appt.Appointment
import com.ralmedor.connect.ui.ViewProvider
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

class CancellationScreenNavigatorImpl(
    viewProvider: ViewProvider<out View>
) {

    interface View {

        fun showVenueLedCancellationPrepaid(
            appointment: Appointment,
            hasEmail: Boolean,
            chargeVenueLedCancellation: Boolean,
            isMarketplaceOrder: Boolean,
            isWidgetOrder: Boolean
        )

        fun showVenueLedCancellationNotPrepaid(
            appointment: Appointment,
            chargeVenueLedCancellation: Boolean,
            isMarketplaceOrder: Boolean,
            isWidgetOrder: Boolean
        )

        fun showCancellationWithinPeriod(
            appointment: Appointment,
            chargeVenueLedCancellation: Boolean,
            isMarketplaceOrder: Boolean
        )

        fun showCancellationAfterPeriod(appointment: Appointment)

        fun showCancellationPayAtVenue(appointment: Appointment, hasEmail: Boolean)

        fun showCancellationAfterPeriodPaymentProtected(appointment: Appointment)

        fun showCancellationCoronavirus(appointment: Appointment, hasEmail: Boolean)

        fun showContactingCustomer(appointment: Appointment)

        fun showCancellationReason()

        fun goToUDVScreen()

        fun showAppointmentPayAtVenue()
    }

    /**
     * Every call resolves the view through this provider at call time; when get() returns null, no
     * screen is shown.
     */
    private val viewProvider: ViewProvider<out View> = viewProvider

    fun venueLedCancellation(
        appointment: Appointment,
        chargeVenueLedCancellation: Boolean
    ) {
        // Pay-at-venue appointments get the not-prepaid screen, which takes no email flag; all
        // others get the prepaid screen.
        if (appointment.isPayAtVenue) {
            viewProvider
                .get()
                ?.showVenueLedCancellationNotPrepaid(
                    appointment,
                    chargeVenueLedCancellation,
                    appointment.isMarketplaceOrder,
                    appointment.isWidgetOrder
                )
        } else {
            // The email flag is true only when the customer and its email exist and the email is
            // not blank.
            val email = appointment.customer?.email
            viewProvider
                .get()
                ?.showVenueLedCancellationPrepaid(
                    appointment,
                    !(email.isNullOrBlank()),
                    chargeVenueLedCancellation,
                    appointment.isMarketplaceOrder,
                    appointment.isWidgetOrder

                )
        }
    }

    /**
     * The period end is read with get() and no presence check, so it must be present. Its fields
     * are taken as UTC and converted to the default zone: 10:00 becomes 12:00 in a UTC+2 zone.
     * currentDate must be strictly later to count as past the period.
     */
    fun customerLedCancellation(
        appointment: Appointment,
        currentDate: DateTime,
        chargeVenueLedCancellation: Boolean
    ) {
        val email = appointment.customer?.email
        val hasCustomerEmail = !(email.isNullOrBlank())
        // Pay-at-venue or supplier-booked appointments stay in this branch whatever the period.
        // Only a payment-protected one past the end gets a different screen.
        if (appointment.isPayAtVenue
            || appointment.bookingActor == BookingActor.SUPPLIER
        ) {
            // if the appointment is payment protected
            if (appointment.isPaymentProtected) {
                // and is past the end of the cancellation period
                if (currentDate > DateTime(appointment.getCancelPeriodEndDate().get()).withZoneRetainFields(DateTimeZone.UTC).withZone(
                        DateTimeZone.getDefault())) {
                    // show Cancel Reschedule Screen special message
                    viewProvider
                        .get()
                        ?.showCancellationAfterPeriodPaymentProtected(appointment)
                    // Returning here stops the pay-at-venue screen below from also being shown.
                    return
                }
            }
            // Reached when the appointment is not payment-protected, or its period has not ended
            // yet.
            viewProvider
                .get()
                ?.showCancellationPayAtVenue(appointment, hasCustomerEmail)
        } else if (currentDate > DateTime(appointment.getCancelPeriodEndDate().get())
                .withZoneRetainFields(DateTimeZone.UTC).withZone(
                    DateTimeZone.getDefault())) {
            // is the appointment past the cancellation period
            if (appointment.isPaymentProtected) {
                viewProvider
                    .get()
                    ?.showCancellationAfterPeriodPaymentProtected(appointment)
            } else {
                viewProvider
                    .get()
                    ?.showCancellationAfterPeriod(appointment)
            }
        } else {
            // we're still within the cancellation period
            viewProvider
                .get()
                ?.showCancellationWithinPeriod(
                    appointment,
                    chargeVenueLedCancellation,
                    appointment.isMarketplaceOrder
                )
        }
    }

    /**
     * The appointment goes to the coronavirus screen whatever its payment or period state; only
     * the email flag is computed.
     */
    fun coronavirusCancellation(appointment: Appointment) {
        val email = appointment.customer?.email
        val hasCustomerEmail = !(email.isNullOrBlank())
        viewProvider
            .get()
            ?.showCancellationCoronavirus(appointment, hasCustomerEmail)
    }

    /**
     * Shows the contacting-customer screen whenever a view exists; this method never picks the
     * reason screen.
     */
    fun showContactOrReasonScreen(appointment: Appointment) {
        viewProvider
            .get()
            ?.showContactingCustomer(appointment)
    }
}
