/*
 * Supplies checkout preload data without any appointment lookup. After fetching the session, it
 * wraps the session, customer id and date with an empty appointment list.
 */
package com.ralmedor.connect.ui.screens.checkout

import com.ralmedor.connect.data.repository.SessionRepository
import com.ralmedor.connect.data.storage.entities.appt.Appointment
import org.joda.time.DateTime
import rx.Observable
import rx.Single

class CheckoutAppointmentsProviderStandaloneImpl (
    private val sessionRepository: SessionRepository
) : CheckoutAppointmentsProvider {
    override fun loadCustomerAppointments(customerId: Long, appointmentId: Long, date: DateTime): Single<CheckoutAppointmentsProvider.PreloadData> {
        // toSingle errors if fetchSession completes empty or emits more than one session.
        return sessionRepository.fetchSession().flatMap {
            Observable.just( CheckoutAppointmentsProvider.PreloadData(
                session = it,
                customerId = customerId,
                appointments = emptyList<Appointment>(),
                date = date))
        }.toSingle()
    }
}
