/*
 * Turns a session into the cancel screen for one appointment, deriving the cancellation and
 * payment flags from venue settings and enabled session features.
 */
package com.ralmedor.connect.ui

import com.ralmedor.connect.data.repository.SessionFeature
import com.ralmedor.connect.data.storage.entities.Session
import com.ralmedor.connect.data.storage.entities.isFeatureEnabled
import com.ralmedor.connect.ui.screens.appt.cancel.AppointmentCancelScreen

class AppointmentCancelRoute(
    private val appointmentId: Long
) : (Session) -> AppointmentCancelScreen {

    /**
     * Marketplace cancellation is passed as true only when the venue enables it and
     * CANCEL_MP_APPTS is also on; for example, venue true with the feature off gives false.
     */
    fun Session.createScreen() = AppointmentCancelScreen(
            appointmentId,
            userSettings.venue.marketplaceAppointmentCancellationEnabled &&
                    userSettings.isFeatureEnabled(SessionFeature.CANCEL_MP_APPTS),
            userSettings.venue.chargeVenueLedCancellation,
            userSettings.isFeatureEnabled(SessionFeature.PREPAYMENT_REQUIRED),
            venue.supportsMultiplePaymentOptions
    )

    override fun invoke(session: Session) = session.createScreen()
}
