package com.ralmedor.connect.data.repository

import com.ralmedor.connect.data.storage.entities.Session
import com.ralmedor.connect.data.storage.entities.customer.Customer
import com.ralmedor.connect.data.storage.entities.internal.CustomerDraft
import com.ralmedor.connect.data.storage.entities.response.ConsentFormEnabledResponse
import com.ralmedor.connect.data.storage.entities.response.CustomerResponse
import com.ralmedor.connect.data.storage.entities.response.CustomersResponse
import com.ralmedor.connect.data.storage.entities.response.ExistingCustomerSearchResponse
import com.ralmedor.connect.data.storage.entities.response.FormReferenceResponse
import org.joda.time.DateTime
import rx.Completable
import rx.Observable
import rx.Single
import kotlin.Throws

interface CustomerRepository {

    /*
     * CRUD operations
     */

    @Throws(NoSuchElementException::class)
    fun load(id: Long): Customer

    /**
     * The overloads without a Session are deprecated. The session-taking overloads replace each of
     * them.
     */
    @Deprecated("Use create(session, data) instead")
    fun create(data: CustomerDraft): Observable<Customer>

    fun create(session: Session, data: CustomerDraft): Observable<Customer>

    @Deprecated("Use recreate(session, data) instead")
    fun recreate(data: CustomerResponse): Observable<Customer>

    fun recreate(session: Session, data: CustomerResponse): Observable<Customer>

    fun get(customerId: Long): Observable<Customer>

    @Deprecated("Use update(session, data) instead")
    fun update(data: CustomerDraft): Observable<Customer>

    fun update(session: Session, data: CustomerDraft): Observable<Customer>

    /**
     * Delete the given customer
     */
    @Deprecated("Use delete(session, customer) instead")
    fun delete(customer: Customer): Observable<Void>

    /**
     * The result carries no value. Only completion or error matters.
     */
    fun delete(session: Session, customer: Customer): Observable<Void>

    /**
     * Retrieve the list of customers associated with the venue.
     */
    /*
     * Recent loading operations
     */
    fun all(
        session: Session,
        since: Int,
        limit: Int,
        include: String?,
        sortBy: String,
        sortOrder: String
    ): Observable<CustomersResponse>

    /**
     * Load recents
     */
    @Deprecated("Use getRecents(session) instead")
    fun getRecents(): Observable<List<Customer?>>

    fun getRecents(session: Session): Observable<List<Customer?>>

    /**
     * This may emit null, whereas get emits a Customer.
     */
    fun loadCustomer(id: Long): Observable<Customer>

    /**
     * Fetch the customer with the given ID
     *
     * @param customerId    ID of the user to be retrieved
     */
    fun fetch(session: Session, customerId: Long): Observable<Void?>

    fun getWithHistory(venueId: Long, customerId: Long): Single<Customer>

    /*
     * Recent operations
     */
    /**
     * Save the given customer in recent customers
     *
     * @param customer  Customer to be stored in recents
     */
    @Deprecated("Use saveToRecents(session, customer) instead")
    fun saveToRecents(customer: Customer):Completable

    fun saveToRecents(session: Session, customer: Customer):Completable

    /**
     * Remove a specific customer from the recents
     *
     * @param customer  The customer to be removed
     */
    @Deprecated("Use removeFromRecents(session, customer) instead")
    fun removeFromRecents(customer: Customer): Completable

    fun removeFromRecents(session: Session, customer: Customer): Completable

    fun search(session: Session, query: String): Observable<CustomersResponse>

    /**
     * name, phone and email are all non-null. The response itself may be null.
     */
    fun existingCustomerSearch(
        session: Session,
        name: String,
        phone: String,
        email: String
    ): Observable<ExistingCustomerSearchResponse>

    /**
     * Whether consent forms are enabled for a given venueId
     *
     */

    fun getConsentFormsEnabled(venueId: Long):Observable<ConsentFormEnabledResponse>

    /**
     * return list of consultation form of the given customer
     */
    fun getConsultationForm(date: DateTime, customerId: Long):Observable<List<FormReferenceResponse>>

    fun updateConsultationFormConsent(isEnabled: Boolean, venueId: Long):Observable<Void>

    /**
     * return the covid consent form of the given customer
     *
     */
    fun getCovidConsentForm(date: DateTime, customerId: Long):Observable<FormReferenceResponse>

}
