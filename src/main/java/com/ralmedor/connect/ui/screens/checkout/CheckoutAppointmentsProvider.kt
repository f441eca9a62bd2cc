/*
 * Contract for loading a customer's checkout appointments, delivered once as a bundle with the
 * session and the requested date.
 */
package com.ralmedor.connect.ui.screens.checkout

import com.ralmedor.connect.data.storage.entities.Session
import com.ralmedor.connect.data.storage.entities.appt.Appointment
import org.joda.time.DateTime
import rx.Single

interface CheckoutAppointmentsProvider {
    /**
     * Result bundle. The appointments list may be empty, as the standalone provider always
     * returns.
     */
    data class PreloadData(
            val session: Session,
            val customerId: Long,
            val appointments: List<Appointment>,
            val date: DateTime
    )

    fun loadCustomerAppointments(customerId: Long, appointmentId: Long, date: DateTime): Single<PreloadData>
}
