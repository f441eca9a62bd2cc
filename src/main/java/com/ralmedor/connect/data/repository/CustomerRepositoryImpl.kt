/*
 * Serves customer data by calling ConnectApi, storing each response in the local database through
 * a DbWriter, and then reading the stored row back through DbReader, so most callers get the
 * database copy. Recently opened customers are kept per venue in SharedPreferences as a Gson JSON
 * array of ids. getRecents reads and resolves that array, while saveToRecents and
 * removeFromRecents rebuild it from the getRecents result and pass it to writeRecents. The
 * instance registers on the default EventBus when it is built and drops the recents keys of the
 * venues named in a LogoutEvent.
 */
package com.ralmedor.connect.data.repository

import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.squareup.sqlbrite.BriteDatabase
import com.ralmedor.connect.data.api.ConnectApi
import com.ralmedor.connect.data.events.LogoutEvent
import com.ralmedor.connect.data.providers.DataProvider
import com.ralmedor.connect.data.storage.DbReader
import com.ralmedor.connect.data.storage.DbWriter
import com.ralmedor.connect.data.storage.entities.Session
import com.ralmedor.connect.data.storage.entities.Venue
import com.ralmedor.connect.data.storage.entities.customer.Customer
import com.ralmedor.connect.data.storage.entities.internal.CustomerDraft
import com.ralmedor.connect.data.storage.entities.request.CustomerRequest
import com.ralmedor.connect.data.storage.entities.response.ConsentFormEnabledResponse
import com.ralmedor.connect.data.storage.entities.response.CustomerResponse
import com.ralmedor.connect.data.storage.entities.response.CustomersResponse
import com.ralmedor.connect.data.storage.entities.response.ExistingCustomerSearchResponse
import com.ralmedor.connect.data.storage.entities.response.FormReferenceResponse
import com.ralmedor.connect.util.Consts
import de.greenrobot.event.EventBus
import org.joda.time.DateTime
import rx.Completable
import rx.Observable
import rx.Single

class CustomerRepositoryImpl(
    private val api: ConnectApi,
    private val sessionRepository: SessionRepository,
    private val db: DataProvider<BriteDatabase>,
    private val prefs: SharedPreferences,
    private val gson: DataProvider<Gson>,
    private val dbReader: DbReader,
    private val dbWriter: DbWriter
) : CustomerRepository {

    /**
     * Registration lets the default EventBus deliver each LogoutEvent to onEvent.
     */
    init {
        EventBus.getDefault().register(this)
    }

    /**
     * Reads on the caller's thread; recreate treats an exception from dbReader.loadCustomer as a
     * missing row.
     */
    override fun load(id: Long): Customer = dbReader.loadCustomer(id)

    /**
     * defer holds the read until subscription and repeats it for each subscriber, whereas
     * Observable.just(load(id)) alone would read at call time.
     */
    override fun loadCustomer(id: Long): Observable<Customer> = Observable.defer {
        Observable.just(load(id))
    }

    /**
     * include!! throws NullPointerException at call time when include is null, before any request.
     * Each page is stored under the session's venue id as it passes and is then forwarded
     * unchanged.
     */
    override fun all(
        session: Session,
        since: Int,
        limit: Int,
        include: String?,
        sortBy: String,
        sortOrder: String
    ) =
        api.allCustomers(
            session.venue.id,
            include!!,
            since,
            limit,
            sortBy,
            sortOrder
        ).doOnNext { response -> DbWriter(db.get()).store(response, session.venueId) }

    /**
     * Runs on subscription. If the local load succeeds, that row is returned; on any exception the
     * response is stored and the row is read again, and a failure of the second read reaches the
     * subscriber as an error.
     */
    override fun recreate(session: Session, data: CustomerResponse): Observable<Customer> {
        return Observable.fromCallable {
            try {
                return@fromCallable dbReader.loadCustomer(data.id.toLong())
            } catch (e: Exception) {
                dbWriter.store(data, session.venueId)
                return@fromCallable dbReader.loadCustomer(data.id.toLong())
            }
        }
    }

    override fun create(session: Session, data: CustomerDraft): Observable<Customer> {
        // This changes the caller's draft, which stays marked active after the call.
        data.setActive(true)
        val request = CustomerRequest(data)
        // The store in doOnNext has to run before map, because load reads the row the store has
        // just written.
        return api.createCustomer(session.venueId, request)
            .doOnNext { response ->
                DbWriter(db.get()).store(response, session.venueId)
            }
            .map { response -> load(response.id.toLong()) }
    }

    override fun update(session: Session, data: CustomerDraft): Observable<Customer> {
        val request = CustomerRequest(data)
        // The update response is discarded. fetch reloads the details into the database, and each
        // emission after that is replaced by the stored row for data.id.
        return api.updateCustomer(session.venueId, data.id, request)
            .flatMap { fetch(session, data.id) }
            .map { load(data.id) }
    }

    override fun delete(session: Session, customer: Customer): Observable<Void> {
        // Deleting is an update that marks the customer inactive, sent through the session-less
        // update, whose session comes from sessionRepository.session.
        val draft = CustomerDraft(customer).setActive(false)
        return update(draft)
            .doOnNext { removeFromRecents(session, customer).await() }
            .flatMap(ForwardCustomerFunction)
    }

    override fun existingCustomerSearch(
        session: Session,
        name: String,
        phone: String,
        email: String
    ): Observable<ExistingCustomerSearchResponse> {
        return api.existingCustomerSearch(session.venueId, name, phone, email)
    }

    /**
     * Stores the details, then swaps the response for an Observable<Void>; update and get read the
     * customer back from the database afterwards.
     */
    override fun fetch(session: Session, customerId: Long) =
        api.getCustomerDetails(session.venueId, customerId)
            .doOnNext { response -> DbWriter(db.get()).store(response, session.venueId) }
            .flatMap(ForwardResponseFunction)

    override fun get(id: Long): Observable<Customer> {
        return sessionRepository.fetchSession()
            .flatMap { fetch(it, id) }
            .map { load(id) }
    }

    /**
     * Unlike get, the result is built from the response itself after storing, not reread from the
     * database.
     */
    override fun getWithHistory(venueId: Long, customerId: Long): Single<Customer> {
        return api.getCustomerDetailsWithHistory(venueId, customerId)
            .doOnSuccess { response -> DbWriter(db.get()).store(response, venueId) }
            .map(CustomerFromResponseFunction)
    }

    override fun getConsentFormsEnabled(venueId: Long): Observable<ConsentFormEnabledResponse> {
        return api.getConsentFormsEnabled(venueId)
    }

    override fun updateConsultationFormConsent(isEnabled: Boolean, venueId: Long): Observable<Void> {
        if (isEnabled) {
            return api.enableCovidConsentForms(venueId)
        } else {
            return api.disableCovidConsentForms(venueId)
        }
    }

    override fun getCovidConsentForm(date: DateTime, customerId: Long): Observable<FormReferenceResponse> =
        api.getConsultationForm("COVID-19", customerId.toString(), date.toString(Consts.DATE_FORMATTER))

    override fun getConsultationForm(date: DateTime, customerId: Long): Observable<List<FormReferenceResponse>> =
        api.getConsultationForm(customerId.toString(), date.toString(Consts.DATE_FORMATTER))

    override fun getRecents(session: Session): Observable<List<Customer?>> {
        // For venue 42 the key is venue_recent_client_ids_42; a venue with no key gives an empty
        // list.
        val key = RECENTS_KEY_PREFIX + session.venueId
        val type = object : TypeToken<List<Long>>() {}.type
        val ids: MutableList<Long> = if (prefs.contains(key)) {
            gson.get().fromJson(prefs.getString(key, "[]"), type)
        } else {
            ArrayList()
        }
        // Stored [7, 0, 12] with no row for 12 gives [customer 7]: 0 fails PositiveIdPredicate,
        // and 12's load error becomes null, which NonNullPredicate then removes. concatMap keeps
        // the stored order, and toList emits one list.
        return Observable.from(ids)
            .filter(PositiveIdPredicate)
            .concatMap { id ->
                Observable.fromCallable { dbReader.loadCustomer(id) }
                    .onErrorReturn(NullOnErrorFunction)
            }
            .filter(NonNullPredicate)
            .toList()
    }

    override fun saveToRecents(session: Session, customer: Customer): Completable {
        // Nothing is written unless the Completable is subscribed, since the write happens inside
        // map.
        return getRecents(session)
            .map { recents: List<Customer?> ->
                val mutable = recents.toMutableList()
                // remove relies on Customer equality before the customer is moved to the front.
                // With ten entries, a new customer makes eleven, and the oldest at the end is cut.
                // Ids already dropped by getRecents also disappear from preferences here.
                mutable.remove(customer)
                mutable.add(0, customer)
                val trimmedList = if (mutable.size > 10) mutable.subList(0, 10) else mutable
                writeRecents(trimmedList, session.venueId)
            }
            .toCompletable()
    }

    override fun removeFromRecents(session: Session, customer: Customer): Completable {
        return getRecents(session)
            .map { recents: List<Customer?> ->
                val mutable = recents.toMutableList()
                // Preferences are written only when the customer was in the list. Matched by id,
                // as the stored row has changed by the time a deletion removes it.
                if (mutable.removeAll { it?.id == customer.id }) {
                    writeRecents(mutable, session.venueId)
                }
            }
            .toCompletable()
    }

    override fun search(session: Session, query: String): Observable<CustomersResponse> {
        return api.searchCustomers(session.venueId, query)
            .doOnNext { DbWriter(db.get()).store(it, session.venueId) }
    }

    /**
     * The EventBus finds this method by its name and parameter type; a null venue list clears
     * nothing.
     */
    fun onEvent(event: LogoutEvent) {
        if (event.venues != null) {
            clearRecentsForVenues(event.venues)
        }
    }

    private fun writeRecents(newRecents: MutableList<Customer?>, venueId: Long) {
        val key = RECENTS_KEY_PREFIX + venueId
        // Each customer becomes its id and a null customer becomes a null id. toBlocking collects
        // the list on the calling thread before it is turned into JSON.
        val toJson = Observable.from(newRecents).map(CustomerIdExtractor).toList().toBlocking().first()
        prefs.edit().putString(key, gson.get().toJson(toJson)).apply()
    }

    private fun clearRecentsForVenues(venues: List<Venue>) {
        for (venue in venues) {
            prefs.edit().remove(RECENTS_KEY_PREFIX + venue.id).apply()
        }
    }

    /**
     * These overloads take the session from sessionRepository.session at call time and delegate to
     * the versions that take a session.
     */
    @Deprecated("This method is deprecated and should no longer be used")
    override fun recreate(data: CustomerResponse): Observable<Customer> = recreate(sessionRepository.session, data)

    @Deprecated("This method is deprecated and should no longer be used")
    override fun create(data: CustomerDraft): Observable<Customer> = create(sessionRepository.session, data = data)

    @Deprecated("This method is deprecated and should no longer be used")
    override fun update(data: CustomerDraft): Observable<Customer> = update(sessionRepository.session, data = data)

    @Deprecated("This method is deprecated and should no longer be used")
    override fun delete(customer: Customer): Observable<Void> = delete(sessionRepository.session, customer = customer)

    @Deprecated("This method is deprecated and should no longer be used")
    override fun getRecents(): Observable<List<Customer?>> = getRecents(sessionRepository.session)

    @Deprecated("This method is deprecated and should no longer be used")
    override fun saveToRecents(customer: Customer): Completable = saveToRecents(sessionRepository.session, customer = customer)

    @Deprecated("This method is deprecated and should no longer be used")
    override fun removeFromRecents(customer: Customer): Completable = removeFromRecents(sessionRepository.session, customer = customer)

    companion object {
        private const val RECENTS_KEY_PREFIX = "venue_recent_client_ids_"
    }
}
