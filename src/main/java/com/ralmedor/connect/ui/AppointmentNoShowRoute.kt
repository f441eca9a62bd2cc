/*
 * Builds the no-show screen for an appointment and an optional customer, combining values read
 * from the appointment with the prepayment and payment-option flags from the session.
 */
package com.ralmedor.connect.ui

import com.ralmedor.connect.data.repository.SessionFeature
import com.ralmedor.connect.data.storage.entities.Session
import com.ralmedor.connect.data.storage.entities.appt.Appointment
import com.ralmedor.connect.data.storage.entities.customer.Customer
import com.ralmedor.connect.data.storage.entities.isFeatureEnabled
import com.ralmedor.connect.ui.screens.appt.noshow.AppointmentNoShowScreen

class AppointmentNoShowRoute(private val appointment: Appointment, private val customer: Customer?) :
        (Session) -> AppointmentNoShowScreen {

    /**
     * The email is read from the appointment's own customer, not from the separate customer
     * argument, so it is still read when that argument is null.
     */
    fun Session.createScreen() = AppointmentNoShowScreen(
            appointment, customer, appointment.bookingActor, appointment.paymentType,
            appointment.customer.email, userSettings.isFeatureEnabled(SessionFeature.PREPAYMENT_REQUIRED),
            venue.supportsMultiplePaymentOptions, appointment.isPaymentProtected
    )

    override fun invoke(session: Session) = session.createScreen()
}
