/*
 * Builds checkout preload data by first fetching the session, then the customer's appointments for
 * the given date. Only confirmed appointments starting before tomorrow's midnight are kept. The
 * session, customer id and filtered list are zipped into one PreloadData, and the chain is
 * converted to a Single.
 */
package com.ralmedor.connect.ui.screens.checkout

import com.ralmedor.connect.data.repository.AppointmentRepository
import com.ralmedor.connect.data.repository.SessionRepository
import com.ralmedor.connect.data.storage.entities.Session
import com.ralmedor.connect.data.storage.entities.appt.Appointment
import com.ralmedor.connect.data.storage.entities.appt.ApptStatus
import org.joda.time.DateTime
import rx.Observable
import rx.Single

class CheckoutAppointmentsProviderRegularImpl(
        private val sessionRepository: SessionRepository,
        private val appointmentRepository: AppointmentRepository
) : CheckoutAppointmentsProvider {

    private fun loadConfirmedAppointments(session: Session, customerId: Long, date: DateTime) : Observable<List<Appointment>> {
        // The cutoff is the start of tomorrow in local time, read from the device clock on each
        // call. For example, at 15:00 an appointment at 23:00 today passes, but one at 00:00
        // tomorrow does not.
        val tomorrowDate = DateTime.now().plusDays(1).withTimeAtStartOfDay()
        return appointmentRepository.loadCustomerAppts(session, customerId, date)
                .flatMap { appointments -> Observable.from(appointments) }
                .filter { appointment -> appointment.start.isBefore(tomorrowDate) &&
                        appointment.status == ApptStatus.CONFIRMED }
                .toList()
    }

    /**
     * zip emits once, because each of its three sources emits once here. The date is taken
     * straight from the parameter rather than zipped.
     */
    private fun loadPreloadData(session: Session, customerId: Long, date: DateTime): Observable<CheckoutAppointmentsProvider.PreloadData> =
            Observable.zip(
                    Observable.just(session),
                    Observable.just(customerId),
                    loadConfirmedAppointments(session, customerId, date),
                    { sessionValue, customerIdValue, appointments ->
                        CheckoutAppointmentsProvider.PreloadData(
                                session = sessionValue,
                                customerId = customerIdValue,
                                appointments = appointments,
                                date = date)
                    })


    /**
     * toSingle signals an error if the chain completes without an item or emits more than one.
     */
    override fun loadCustomerAppointments(customerId: Long, appointmentId: Long, date: DateTime): Single<CheckoutAppointmentsProvider.PreloadData> =
            sessionRepository.fetchSession().flatMap { loadPreloadData(it, customerId, date) }.toSingle()
}
