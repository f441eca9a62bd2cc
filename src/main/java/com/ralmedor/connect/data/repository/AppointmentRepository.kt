package com.ralmedor.connect.data.repository

import com.ralmedor.connect.data.storage.entities.Receipt
import com.ralmedor.connect.data.storage.entities.Session
import com.ralmedor.connect.data.storage.entities.appt.Appointment
import com.ralmedor.connect.data.storage.entities.appt.ApptStatus
import com.ralmedor.connect.data.storage.entities.appt.TreatmentAppt
import com.ralmedor.connect.data.storage.entities.customer.Customer
import com.ralmedor.connect.data.storage.entities.internal.ApptDraft
import com.ralmedor.connect.data.storage.entities.internal.ApptRecurrenceRule
import com.ralmedor.connect.data.storage.entities.internal.PackageApptDraft
import com.ralmedor.connect.data.storage.entities.internal.TreatmentApptDraft
import com.ralmedor.connect.data.storage.entities.request.CancelRequest
import com.ralmedor.connect.data.storage.entities.response.CancelTransactionResponse
import com.ralmedor.connect.data.storage.entities.response.CancellationSummary
import com.ralmedor.connect.data.storage.entities.response.CheckoutSummaryResponse
import com.ralmedor.connect.data.storage.entities.response.ResourceAvailabilityResponse
import com.ralmedor.connect.data.storage.entities.response.TssOperationId
import java.util.NoSuchElementException
import org.joda.time.DateTime
import org.joda.time.LocalDate
import rx.Completable
import rx.Observable
import rx.Single

/**
 * Defines an interface for accessing appointments
 */
interface AppointmentRepository {
    /**
     * Prefer load(session, id). Both overloads report a missing appointment with
     * NoSuchElementException.
     */
    @Deprecated("Use load(session, id) instead")
    @Throws(NoSuchElementException::class)
    fun load(id: Long): Observable<Appointment>

    /**
     * Load the appointment with the specified id.
     *
     * @throws NoSuchElementException if there is no such element
     */
    @Throws(NoSuchElementException::class)
    fun load(session: Session, id: Long): Observable<Appointment>

    /**
     * Fetches the treatment appointment with the specified id.
     *
     * @param session The session.
     * @param id The appointment id.
     */
    @Deprecated("Use fetchTreatmentAppt(session, id) instead")
    fun fetchTreatmentAppt(id: Long): Observable<TreatmentAppt>

    /**
     * Session-scoped form of fetchTreatmentAppt(id), which is deprecated in its favour.
     */
    fun fetchTreatmentAppt(session: Session, id: Long): Observable<TreatmentAppt>

    @Deprecated("Use loadCustomerAppts(session, customerId, date) instead")
    fun loadCustomerAppts(customerId: Long, date: DateTime): Observable<List<Appointment>>

    /**
     * Emits the customer's appointments relative to the given date as one list per emission.
     */
    fun loadCustomerAppts(session: Session, customerId: Long, date: DateTime): Observable<List<Appointment>>

    /**
     * Create an appointment with the specified data.
     *
     * @param session The session.
     * @param appointments The appointment drafts.
     * @param client The client.
     * @param recurrenceRule The draft recurrence rule
     */
    fun create(session: Session, appointments: List<ApptDraft>, client: Customer, recurrenceRule: ApptRecurrenceRule): Observable<Void>

    /**
     * Cancel the specified appointment.
     *
     * @param preventPaymentProtection do not show a payment protection warning
     * @param includeFutureRecurrences whether future recurrences of the appointment are cancelled too
     */
    fun cancel(
        session: Session,
        appt: Appointment,
        preventPaymentProtection: Boolean,
        cancellationReason: CancelRequest.CancellationReason,
        requestRefund: Boolean,
        includeFutureRecurrences: Boolean,
    ): Observable<Void>

    /**
     * Update an appointment with the specified data.
     */
    @Deprecated("Use update(session, apptDraft, customer, notifyCustomer) instead")
    fun update(apptDraft: TreatmentApptDraft, customer: Customer, notifyCustomer: Boolean): Observable<Void>

    /**
     * The two session-scoped update overloads differ only in draft type. Kotlin picks one by the
     * draft's static type, so a draft held as a supertype will not compile here.
     */
    fun update(session: Session, apptDraft: TreatmentApptDraft, customer: Customer, notifyCustomer: Boolean): Observable<Void>

    /**
     * Update a package appointment with the specified data.
     */
    @Deprecated("Use update(session, packageDraft, customer, notifyCustomer) instead")
    fun update(packageDraft: PackageApptDraft, customer: Customer, notifyCustomer: Boolean): Observable<Void>

    /**
     * Package counterpart of the treatment update above. notifyCustomer has the same meaning in
     * both.
     */
    fun update(session: Session, packageDraft: PackageApptDraft, customer: Customer, notifyCustomer: Boolean): Observable<Void>

    /**
     * Mark appointment as "no show".
     *
     * @param session The session.
     * @param appt The appointment.
     * @param notifyCustomer Notify Customer.
     * @param preventPaymentProtection do not show a payment protection warning
     */
    fun noShow(session: Session, appt: Appointment, notifyCustomer: Boolean, preventPaymentProtection: Boolean): Completable

    /**
     * Confirm the specified appointment.
     */
    @Deprecated("Use confirm(session, appt) instead")
    fun confirm(appt: Appointment): Observable<Void>

    /**
     * Session-scoped form of confirm(appt), which is deprecated in its favour.
     */
    fun confirm(session: Session, appt: Appointment): Observable<Void>

    /**
     * Reject the specified appointment.
     */
    fun reject(session: Session, appt: Appointment, cancellationReason: CancelRequest.CancellationReason, notifyCustomer: Boolean): Observable<Void>

    @Deprecated("Use reject(session, appt, notifyCustomer) instead")
    fun reject(appt: Appointment, cancellationReason: CancelRequest.CancellationReason, notifyCustomer: Boolean): Observable<Void>

    /**
     * Writes appointments to the local cache under the given status. checkoutId may be null, and
     * this call returns nothing and reports no result.
     */
    fun storeAppointmentCache(appointments: List<Appointment>, apptStatus: ApptStatus, checkoutId: Long?)

    /**
     * operationId is optional and may be null. The result arrives as a single response or an
     * error.
     */
    fun cancelTransaction(session: Session, receipt: Receipt, notes: String, operationId: TssOperationId?): Single<CancelTransactionResponse>

    /**
     * Looks up checkout summaries by venue customer for one day. The overload below looks them up
     * by explicit checkout ids instead.
     */
    fun fetchCheckoutSummaries(session: Session, venueCustomerId: Long, date: LocalDate): Single<List<CheckoutSummaryResponse>>

    /**
     * An empty checkoutIds list is passed through unchanged, and the result is whatever the
     * implementation returns for it.
     */
    fun fetchCheckoutSummaries(session: Session, checkoutIds: List<Long>, date: LocalDate): Single<List<CheckoutSummaryResponse>>

    fun fetchCancellationSummary(session: Session, cancellationId: Long): Single<CancellationSummary>

    /**
     * Unlike most methods here, this takes no Session. The date is a plain string and the times
     * are plain longs, so callers must match the format and units the implementation expects.
     */
    fun resourceAvailabilityCheck(venueId: Long,
                                  serviceId: Long,
                                  employeeId: Long,
                                  date: String,
                                  duration: Long,
                                  finishingTime: Long,
                                  processingTime: Long): Observable<ResourceAvailabilityResponse>
}
