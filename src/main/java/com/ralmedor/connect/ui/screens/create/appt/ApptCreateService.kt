/*
 * Creates appointments and attaches a customer to existing appointments, running repository work
 * on the IO scheduler and reporting to the Listener on the UI scheduler. Each operation first
 * fetches the session, then chains repository calls from it. Creation resolves or creates the
 * customer, falls back to a walk-in customer if that fails, stores the appointments and then saves
 * recents without waiting for them. Subscriptions are kept in two synchronized lists: create
 * cancels the create list, updateApptsWithCustomer cancels the other list, and onDetach cancels
 * both.
 */
package com.ralmedor.connect.ui.screens.create.appt

import com.ralmedor.connect.data.repository.AppointmentRepository
import com.ralmedor.connect.data.repository.CustomerRepository
import com.ralmedor.connect.data.repository.RecentServicesRepository
import com.ralmedor.connect.data.repository.SessionRepository
import com.ralmedor.connect.data.storage.entities.Session
import com.ralmedor.connect.data.storage.entities.appt.Appointment
import com.ralmedor.connect.data.storage.entities.appt.PackageAppt
import com.ralmedor.connect.data.storage.entities.appt.TreatmentAppt
import com.ralmedor.connect.data.storage.entities.customer.Customer
import com.ralmedor.connect.data.storage.entities.internal.ApptDraft
import com.ralmedor.connect.data.storage.entities.internal.ApptRecurrenceRule
import com.ralmedor.connect.data.storage.entities.internal.PackageApptDraft
import com.ralmedor.connect.data.storage.entities.internal.TreatmentApptDraft
import com.ralmedor.connect.data.storage.entities.response.ResourceAvailabilityResponse
import com.ralmedor.connect.ui.ViewProvider
import com.ralmedor.connect.ui.screens.customer.selection.CFBasicInput
import org.joda.time.DateTime
import rx.Completable
import rx.Observable
import rx.Scheduler
import rx.Subscription
import timber.log.Timber
import java.util.Collections

class ApptCreateService(
    private val viewProvider: ViewProvider<out View>,
    private val listener: Listener,
    private val sessionRepository: SessionRepository,
    private val customerRepository: CustomerRepository,
    private val appointmentRepository: AppointmentRepository,
    private val recentServicesRepository: RecentServicesRepository,
    private val customerCreateInteractor: CustomerCreateInteractor,
    private val ioScheduler: Scheduler,
    private val uiScheduler: Scheduler
) {

    /**
     * Holds the running create pipeline plus the recents saves it spawns, so a new create or
     * onDetach cancels them together.
     */
    private val createSubscriptions = Collections.synchronizedList(mutableListOf<Subscription>())
    /**
     * Shared by availability checks and customer updates, so a call to updateApptsWithCustomer
     * also cancels any pending availability check.
     */
    private val otherSubscriptions = Collections.synchronizedList(mutableListOf<Subscription>())

    fun onAttach() {
    }


    /**
     * The venue id comes from the session, and apptDraft is handed back unchanged so the listener
     * can match the result to its draft; errors are only logged and the listener hears nothing.
     */
    fun resourceAvailabilityCheck(
        employeeId: Long,
        resourceId: Long,
        date: String,
        startTime: Long,
        apptDraft: ApptDraft,
        endTime: Long,
        slotId: Long,
    ) {

        val subscription = sessionRepository.fetchSession()
            .subscribeOn(ioScheduler)
            .flatMap {
                appointmentRepository.resourceAvailabilityCheck(
                    it.venueId,
                    employeeId,
                    resourceId,
                    date,
                    startTime,
                    endTime,

                    slotId
                )
            }
            .observeOn(uiScheduler)
            .subscribe({

                listener.resourceAvailabilityCheckResult(it, apptDraft)
            }, {
                Timber.e(it)
            })

        otherSubscriptions.add(subscription)
    }

    fun create(
        apptDrafts: List<ApptDraft>,
        customer: Customer? = Customer.CREATOR.asWalkIn(),
        basicInput: CFBasicInput = CFBasicInput.CREATOR.default(),
        recurrenceRule: ApptRecurrenceRule,
        preselected: Boolean = false
    ) {
        // Iterating a synchronized list needs its lock held; cancelling here means a second create
        // before the first finishes drops the first's result and its pending recents saves.
        synchronized(createSubscriptions) {
            createSubscriptions.forEach { it.unsubscribe() }
            createSubscriptions.clear()
        }

        val subscription = sessionRepository.fetchSession()
            .subscribeOn(ioScheduler)
            .flatMap { session ->
                customerCreateInteractor.handleCustomerCreation(session, customer, basicInput, preselected)
                    .zipWith(Observable.just(session)) { customer, session ->
                        ApptCreateData(session, customer)
                    }
            }
            .onErrorResumeNext { error ->
                Timber.tag("APPOINTMENT_CREATE").e(error, "Error trying to preselect / select / select existing / create customer")
                // Any failure before this point, including the first session fetch, is replaced by
                // a fresh session paired with a walk-in customer, so the appointment is still
                // created rather than failing.
                sessionRepository.fetchSession().zipWith(Observable.just(Customer.CREATOR.asWalkIn())) { session, customer ->
                    ApptCreateData(session, customer)
                }
            }
            .flatMap { data: ApptCreateData ->
                appointmentRepository.create(data.session, apptDrafts, data.customer, recurrenceRule)
                    .zipWith(Observable.just(data)) { _, _ -> data }
            }
            .doOnEach {
                // Recents saves are fire-and-forget: they swallow their own errors, and this runs
                // before observeOn, on whatever thread create emits on.
                when {
                    it.isOnNext -> {
                        // The notification value is the ApptCreateData produced by the previous
                        // flatMap.
                        val data = it.value as ApptCreateData
                        saveCustomerToRecents(data.customer)
                            .subscribe()
                            .also { createSubscriptions.add(it) }
                    }
                }
            }
            .doOnEach {
                when {
                    // Called once per emitted item, so if create emitted twice the services would
                    // be stored twice.
                    it.isOnNext -> saveApptServicesToRecents(apptDrafts)
                        .subscribe()
                        .also { createSubscriptions.add(it) }
                }
            }
            .observeOn(uiScheduler)
            .doOnSubscribe { viewProvider.get()?.showProgress() }
            .doAfterTerminate { viewProvider.get()?.hideProgress() }
            .subscribe({
                // doAfterTerminate means hideProgress runs after this callback or onError has been
                // delivered.
                listener.onCreateApptSuccess()
            }, { error ->
                listener.onError(error)
            })

        createSubscriptions.add(subscription)
    }

    /**
     * Flattens package drafts one level into their inner drafts and keeps only those with an
     * employee; for a treatment draft with an employee plus a package holding two drafts, one
     * without an employee, store is called twice. Failures are logged and turned into completion
     * so create is never affected.
     */
    fun saveApptServicesToRecents(apptDrafts: List<ApptDraft>): Completable {
        return Observable.from(apptDrafts)
            .flatMap { apptDraft ->
                if (apptDraft.isPackageDraft)
                    Observable.from((apptDraft as PackageApptDraft).apptDrafts)
                else Observable.just(apptDraft)
            }
            .filter { apptDraft -> apptDraft.employee != null } // Only add services with actual provider to recent
            .doOnNext {
                // Add it to recent services
                recentServicesRepository.store(
                    it.employee.id,
                    it.offerId
                )
            }
            .toCompletable()
            .doOnError {
                Timber.tag("APPOINTMENT_CREATE").e(it, "Cannot save service to recents")
            }
            .onErrorComplete()
    }

    fun saveCustomerToRecents(customer: Customer): Completable {
        // Walk-in customers are never stored as recents.
        if (customer.isWalkIn()) return Completable.complete()

        // toSingle needs the session fetch to emit exactly one item; anything else becomes an
        // error that is logged and swallowed.
        return sessionRepository.fetchSession()
            .toSingle()
            .flatMapCompletable { customerRepository.saveToRecents(it, customer) }
            .doOnError { Timber.tag("APPOINTMENT_CREATE").e(it, "Cannot save customer to recents") }
            .onErrorComplete()
    }

    /**
     * Builds the basic input from the customer's own fields, using empty strings and false for
     * nulls (all of them when customer is null), and forwards preselected as true.
     */
    fun createWithCustomerPreselect(
        apptDrafts: List<ApptDraft>,
        customer: Customer? = Customer.CREATOR.asWalkIn(),
        recurrenceRule: ApptRecurrenceRule
    ) {

        val fullName = customer?.name ?: ""
        val phone = customer?.phone ?: ""
        val email = customer?.email ?: ""
        val notes = customer?.notes ?: ""
        val sendMassEmails = customer?.sendMassEmails ?: false

        create(apptDrafts, customer, CFBasicInput(fullName, phone, email, notes, sendMassEmails), recurrenceRule, true)


    }

    fun updateApptsWithCustomer(appointments: List<Appointment>, customer: Customer, eventDate: DateTime) {
        // Cancels earlier updates and availability checks before starting a new update.
        synchronized(otherSubscriptions) {
            otherSubscriptions.forEach { it.unsubscribe() }
            otherSubscriptions.clear()
        }

        // Appointments that are neither TreatmentAppt nor PackageAppt are left untouched.
        val normalAppointments = appointments.filterIsInstance<TreatmentAppt>()
        val packageAppointments: List<PackageAppt> = appointments.filterIsInstance<PackageAppt>()

        val subscription = sessionRepository.fetchSession()
            .subscribeOn(ioScheduler)
            .flatMap { session ->
                Observable.merge(
                    treatmentApptUpdates(normalAppointments, this, customer, session),
                    packageApptUpdates(packageAppointments, this, customer, session)
                )
                    .toList()
                    .zipWith(Observable.just(session)) { _, session -> session }

            }
            .flatMap {
                // The reloaded list for this customer and date is what the listener receives as
                // the new appointments.
                appointmentRepository.loadCustomerAppts(it, customer.id, eventDate)
            }
            .doOnEach {
                when {
                    it.isOnNext -> {
                        saveCustomerToRecents(customer)
                            .subscribe()
                            .also { otherSubscriptions.add(it) }
                    }
                }
            }
            .observeOn(uiScheduler)
            .doOnSubscribe { viewProvider.get()?.showProgress() }
            .doOnTerminate { viewProvider.get()?.hideProgress() }
            .subscribe({ newAppointments ->
                listener.onUpdateApptSuccess(newAppointments, customer)
            }, { error ->
                listener.onError(error)
            })

        otherSubscriptions.add(subscription)
    }


    /**
     * Each appointment is wrapped in a draft and updated with the new customer, passing false as
     * the last argument; the service parameter is always this instance.
     */
    private fun treatmentApptUpdates(appointments: List<TreatmentAppt>, service: ApptCreateService, customer: Customer, session: Session): Observable<*> {
        return Observable.from(appointments)
            .flatMap {
                service.appointmentRepository.update(
                    session,
                    TreatmentApptDraft(it),
                    customer,
                    false
                )
            }
    }

    /**
     * Same per-item update as treatmentApptUpdates, but wrapping each appointment in a
     * PackageApptDraft.
     */
    private fun packageApptUpdates(appointments: List<PackageAppt>, service: ApptCreateService, customer: Customer, session: Session): Observable<*> {
        return Observable.from(appointments)
            .flatMap {
                service.appointmentRepository.update(
                    session,
                    PackageApptDraft(it),
                    customer,
                    false
                )
            }
    }

    /**
     * Cancels every tracked pipeline and recents save; without it callbacks could reach the
     * listener after the view is gone.
     */
    fun onDetach() {
        synchronized(createSubscriptions) {
            createSubscriptions.forEach { it.unsubscribe() }
            createSubscriptions.clear()
        }
        synchronized(otherSubscriptions) {
            otherSubscriptions.forEach { it.unsubscribe() }
            otherSubscriptions.clear()
        }
    }

    /**
     * Every callback is delivered on the UI scheduler; resourceAvailabilityCheckResult receives
     * the same draft passed to the check.
     */
    interface Listener {
        fun onUpdateApptSuccess(newAppointments: List<@JvmSuppressWildcards Appointment>, newCustomer: Customer)
        fun onCreateApptSuccess()
        fun onError(throwable: Throwable)
        fun resourceAvailabilityCheckResult(
            resourceAvailabilityResponse: ResourceAvailabilityResponse,
            apptDraft: ApptDraft
        )
    }

    /**
     * Carries the session and the resolved customer from customer handling to appointment creation
     * and the recents save.
     */
    data class ApptCreateData(val session: Session, val customer: Customer)

    interface View {

        fun showProgress()
        fun hideProgress()
    }

}
