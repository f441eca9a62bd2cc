/*
 * Builds a CustomerDayAppts for one customer and one day: the session, the customer and that
 * customer's appointments on that day. customerDayAppts starts from an appointment id and gets the
 * appointment through loadAppointment. loadAppointment tries the local repository first. It then
 * fetches the appointment's day from the server with default statuses, and finally again with
 * cancelled statuses included. loadCachedAppointment skips the appointment lookup and reads the
 * given customer and day straight from the repository. Both paths start from the stored session.
 */
package com.ralmedor.connect.ui.screens.customer.day

import com.ralmedor.connect.data.repository.AppointmentRepository
import com.ralmedor.connect.data.repository.CalendarRepository
import com.ralmedor.connect.data.repository.CustomerRepository
import com.ralmedor.connect.data.repository.SessionRepository
import com.ralmedor.connect.data.storage.entities.Session
import com.ralmedor.connect.data.storage.entities.appt.Appointment
import com.ralmedor.connect.data.storage.entities.appt.ApptStatus
import com.ralmedor.connect.data.storage.entities.appt.CustomerDayAppts
import org.joda.time.DateTime
import rx.Single

class ApptLoaderInteractor(
  private val appointmentRepository: AppointmentRepository,
  private val calendarRepository: CalendarRepository,
  private val sessionRepository: SessionRepository,
  private val customerRepository: CustomerRepository,
) {
  /**
   * The session is paired with the loaded appointment so both reach the next step. The customer's
   * appointments and the customer record are then loaded side by side and combined by zip. zip
   * fails if either source fails.
   */
  fun customerDayAppts(appointmentId: Long, forceFetch: Boolean): Single<CustomerDayAppts> {
    return sessionRepository
      .fetchSession()
      .toSingle()
      .flatMap { loadAppointment(it, appointmentId, forceFetch).flatMap { appt -> Single.just(it to appt) } }
      .flatMap {
        val session = it.first
        val appointment = it.second

        // The day key is the appointment's start cut to midnight, so an appointment at 14:30
        // selects every appointment of that customer from 00:00 of the same day.
        val dayOfEvent = appointment.start.withTimeAtStartOfDay()
        val customerId = appointment.customer.id

        val customerDayAppts = appointmentRepository.loadCustomerAppts(session, customerId, dayOfEvent).toSingle()
        val loadCustomer = customerRepository.loadCustomer(customerId).toSingle()

        Single.zip(customerDayAppts, loadCustomer) { customerDayAppts, customer ->
          CustomerDayAppts(session, customerId, appointmentId, customer, customerDayAppts, dayOfEvent)
        }
      }
  }

  fun loadCachedAppointment(customerId: Long, eventDate: DateTime): Single<CustomerDayAppts> {
    return sessionRepository.fetchSession().toSingle().flatMap {
      val customerDayAppts = appointmentRepository.loadCustomerAppts(it, customerId, eventDate).toSingle()
      val loadCustomer = customerRepository.loadCustomer(customerId).toSingle()

      // If the customer has no appointments that day, the appointment id is -1. Otherwise it is
      // the id of the first entry in the list.
      Single.zip(customerDayAppts, loadCustomer) { customerDayAppts, customer ->
        val appointmentId = if (customerDayAppts.isEmpty()) -1L else customerDayAppts[0].id
        CustomerDayAppts(it, customerId, appointmentId, customer, customerDayAppts, eventDate)
      }
    }
  }

  /**
   * A true forceFetch throws NoSuchElementException on purpose, so control jumps straight to the
   * remote fetch. A failed local load with that same exception, as RxJava's toSingle raises for an
   * empty source, takes the same route. Any other error is rethrown unchanged.
   */
  fun loadAppointment(session: Session, appointmentId: Long, forceFetch: Boolean): Single<Appointment> {
    return Single
      .just(forceFetch)
      .flatMap {
        if (it) throw NoSuchElementException("Skipping local fetch")
        appointmentRepository.load(session, appointmentId).toSingle()
      }
      .onErrorResumeNext {
        when (it) {
          is NoSuchElementException -> {
            fetchAppointmentRemotely(session, appointmentId)
          }
          else -> throw it
        }
      }
      .onErrorResumeNext {
        when (it) {
          is NoSuchElementException -> {
            fetchAppointmentRemotelyWithCancelled(session, appointmentId)
          }
          else -> throw it
        }
      }
  }

  // Fetches the appointment's day from the server, then reads the appointment from the repository
  private fun fetchAppointmentRemotely(session: Session, appointmentId: Long): Single<Appointment> {
    return appointmentRepository
      .fetchTreatmentAppt(session, appointmentId)
      .flatMap {
        // The start/end range covers only the appointment's start time. The fetch result itself is
        // not used: the next step reads the appointment back from the repository, which depends on
        // this fetch having stored it.
        calendarRepository.fetch(it.start, it.start, ApptStatus.DEFAULT(), emptyList())
      }
      .flatMap { appointmentRepository.load(session, appointmentId) }
      .toSingle()
  }

  /**
   * Works the same way as fetchAppointmentRemotely but asks for default plus cancelled statuses,
   * so a cancelled appointment can still be found locally afterwards.
   */
  private fun fetchAppointmentRemotelyWithCancelled(session: Session, appointmentId: Long): Single<Appointment> {
    return appointmentRepository
      .fetchTreatmentAppt(session, appointmentId)
      .flatMap {
        calendarRepository.fetch(it.start, it.start, ApptStatus.defaultPlusCancelled(), emptyList())
      }
      .flatMap { appointmentRepository.load(session, appointmentId) }
      .toSingle()
  }
}
