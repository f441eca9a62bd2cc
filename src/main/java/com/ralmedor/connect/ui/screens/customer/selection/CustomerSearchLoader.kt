/*
 * Searches customers by merging server results for the current session with matching device
 * contacts, and sends the outcome to the view held by viewProvider. search is the entry point. An
 * empty term shows defaultCustomers, and no network shows the offline state. Otherwise it fetches
 * the session, runs the repository search and adds device contacts, working on ioScheduler and
 * delivering on uiScheduler. customers and lastSearchTerm form the state that saveState and the
 * restore methods exchange through CustomerSearchLoaderState. The subscriptions list is shared by
 * search, onDetach and stopLoading.
 */
package com.ralmedor.connect.ui.screens.customer.selection

import android.Manifest
import android.content.Context
import android.provider.ContactsContract
import androidx.core.content.PermissionChecker
import com.ralmedor.connect.AppPermissions
import com.ralmedor.connect.NetworkChangeService
import com.ralmedor.connect.data.repository.CustomerRepository
import com.ralmedor.connect.data.repository.SessionRepository
import com.ralmedor.connect.data.storage.entities.customer.Customer
import com.ralmedor.connect.data.storage.entities.customer.CustomerSearchLoaderState
import com.ralmedor.connect.testing.IdlingResourceProvider
import com.ralmedor.connect.ui.ViewProvider
import com.ralmedor.connect.ui.util.Toaster
import java.util.concurrent.atomic.AtomicBoolean
import rx.Observable
import rx.Scheduler
import rx.Subscription
import timber.log.Timber

class CustomerSearchLoader(
    var viewProvider: ViewProvider<View>,
    private val customerRepository: CustomerRepository,
    private val sessionRepository: SessionRepository,
    private val defaultCustomers: List<Customer>,
    private val networkChangeService: NetworkChangeService,
    private val ioScheduler: Scheduler,
    private val uiScheduler: Scheduler,
    private val idlingResourceProvider: IdlingResourceProvider,
    private val context: Context? = null,
    private val toaster: Toaster,
    private var appPermissions: AppPermissions? = null,
    private val inputValidator: CustomerInputValidator? = null
) {

    /**
     * Updated as soon as search is called, before results arrive, and again when a search
     * succeeds.
     */
    var lastSearchTerm: String = ""
        private set
    private var customers: List<Customer> = emptyList()

    /**
     * search and onDetach unsubscribe every entry but leave it in the list; only stopLoading
     * removes entries.
     */
    private val subscriptions = ArrayList<Subscription>()
    /**
     * Set true when the search observable is subscribed and false when it terminates or when an
     * empty term is searched.
     */
    private val loading = AtomicBoolean(false)

    interface View {
        fun showProgress()
        fun hideProgress()
        fun showSearchResultEmpty(searchTerm: String)
        fun showError(throwable: Throwable)
        fun showOffline()
        fun showSearchResults(customers: List<Customer>, searchTerm: String)
    }

    /**
     * Resets only the cached state; running subscriptions and the view are left as they are.
     */
    fun clear() {
        this.lastSearchTerm = ""
        this.customers = emptyList()
    }

    /**
     * Returns an empty list when there is no context or READ_CONTACTS is not granted. Each contact
     * whose name matches yields one Customer per phone number, so a contact with two numbers gives
     * two entries and a contact with no number gives none.
     */
    private fun searchDeviceContacts(searchTerm: String): List<Customer> {
        if (this.context == null)
            return emptyList()

        if (PermissionChecker.checkSelfPermission(this.context, Manifest.permission.READ_CONTACTS) != PermissionChecker.PERMISSION_GRANTED)
            return emptyList()

        val contacts = ArrayList<Customer>()

        val cr = context.contentResolver
        val cur = cr.query(
                ContactsContract.Contacts.CONTENT_URI,
                null, null, null, null)

        try {
            if (cur != null && cur.count > 0) {
                while (cur.moveToNext()) {

                    if (cur.getString(cur.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME)) != null) {
                        val name = cur.getString(cur.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME))

                        // The match is a case-insensitive substring test, so "ann" matches
                        // "Joanne".
                        if (name.contains(searchTerm, true)) {
                            val id = arrayOf(cur.getString(cur.getColumnIndex(ContactsContract.Contacts._ID)))[0]
                            val name = cur.getString(cur.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME))
                            val hasPhoneNumber = cur.getString(cur.getColumnIndex(ContactsContract.PhoneLookup.HAS_PHONE_NUMBER)).toInt()

                            // Only the first email row for the contact is used, and it is attached
                            // to every phone entry of that contact.
                            var email: String? = null
                            val emailQueryResult = context.contentResolver.query(
                                    ContactsContract.CommonDataKinds.Email.CONTENT_URI, null,
                                    ContactsContract.CommonDataKinds.Email.CONTACT_ID + " = ?", arrayOf(id), null)

                            if (emailQueryResult != null && emailQueryResult.moveToFirst()) {
                                email = emailQueryResult.getString(emailQueryResult.getColumnIndex(ContactsContract.CommonDataKinds.Email.DATA))
                            }
                            emailQueryResult?.close()

                            if (hasPhoneNumber > 0) {
                                val pCur = context.contentResolver.query(
                                        ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                                        ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=?",
                                        arrayOf(id), null)!!

                                if (pCur.count > 0) {
                                    while (pCur.moveToNext()) {
                                        val phone = pCur.getString(pCur.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))

                                        contacts.add(Customer.asPhoneContact(name, phone, email))
                                    }
                                }

                                pCur.close()
                            }
                        }
                    }
                }
            }

            cur?.close()
        } catch (e: Exception) {
            // A failure is only logged, and the contacts collected up to that point are still
            // returned.
            Timber.d(e.message)
        }


        // distinct drops entries that are equal under Customer's equality, such as the same number
        // stored twice.
        return contacts.distinct()
    }

    /**
     * When the view is detached, get() returns null and nothing is rendered.
     */
    fun renderResults(customers: List<Customer>, searchTerm: String) {
        if (customers.isEmpty()) {
            viewProvider.get()?.showSearchResultEmpty(searchTerm)
        } else {
            viewProvider.get()?.showSearchResults(customers, searchTerm)
        }
    }

    fun onDetach() {
        for (subscription in subscriptions) {
            subscription.unsubscribe()
        }
    }

    fun onAttach() {
    }

    /**
     * Copies the saved state without rendering or searching; null input leaves the current state
     * unchanged.
     */
    fun restoreState(customerSearchLoaderState: CustomerSearchLoaderState?) {
        if (customerSearchLoaderState == null) {
            return
        }

        this.customers = customerSearchLoaderState.customers
        this.lastSearchTerm = customerSearchLoaderState.searchTerm
    }

    fun restoreStateAndRender(customerSearchLoaderState: CustomerSearchLoaderState?, reloadState: Boolean) {
        if (customerSearchLoaderState == null) {
            return
        }

        this.customers = customerSearchLoaderState.customers
        this.lastSearchTerm = customerSearchLoaderState.searchTerm

        // With reloadState set, the restored term goes through search again, so the empty-term and
        // offline rules apply. Otherwise the cached list is rendered as it is.
        if (!reloadState) {
            renderResults(this.customers, this.lastSearchTerm)
        } else {
            search(this.lastSearchTerm)
        }

    }

    fun saveState(): CustomerSearchLoaderState {
        return CustomerSearchLoaderState(this.lastSearchTerm, this.customers)
    }

    /**
     * Each call cancels the previous requests first, so only the latest term can render results.
     */
    fun search(searchTerm: String) {
        Timber.tag("CUSTOMER_SELECTION").d("Searching for \"$searchTerm\"")
        lastSearchTerm = searchTerm

        for (subscription in subscriptions) {
            subscription.unsubscribe()
        }

        // An empty term makes no request and leaves the customers cache unchanged, so a later
        // saveState pairs "" with the previous results.
        if (searchTerm.isEmpty()) {
            viewProvider.get()?.hideProgress()
            loading.set(false)

            Timber.tag("CUSTOMER_SELECTION").d("Doing search with empty query. Falling back to default customer list.")
            renderResults(defaultCustomers, "")
            return
        }


        // Returns without changing progress; lastSearchTerm already holds the new term.
        if (!networkChangeService.isNetworkAvailable()) {
            Timber.tag("CUSTOMER_SELECTION").d("No network available")
            viewProvider.get()?.showOffline()
            return
        }


        val obs = sessionRepository
                .fetchSession()
                .flatMap { session -> customerRepository.search(session, searchTerm) }
                .flatMap {response ->
                    val servercustomers = response.customers()
                    val customers = mutableListOf<Customer>()
                    // Device contacts are passed through removeDuplicateContacts together with the
                    // server list and placed before the server customers.
                    customers.addAll(CustomerUtils.removeDuplicateContacts(searchDeviceContacts(searchTerm), servercustomers))
                    customers.addAll(servercustomers)

                    Observable.just(customers)
                }
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .doOnSubscribe { idlingResourceProvider.get().increment() }
                .doOnUnsubscribe { idlingResourceProvider.get().decrement() }
                .doOnSubscribe { viewProvider.get()?.showProgress() }
                .doOnTerminate { viewProvider.get()?.hideProgress() }
                .doOnSubscribe { loading.set(true) }
                .doOnTerminate { loading.set(false) }

        // On success the result replaces the cache. On error only the view is told, and the
        // previous cache is kept.
        val subscription = obs.subscribe({ customers ->
            this@CustomerSearchLoader.customers = customers
            this@CustomerSearchLoader.lastSearchTerm = searchTerm
            renderResults(customers, searchTerm)
        }, { e ->
            Timber.tag("CUSTOMER_SELECTION").e(e, "Error searching customers")
            viewProvider.get()?.showError(e)
        })

        subscriptions.add(subscription)


    }

    /**
     * Unlike onDetach, this also empties the list, so later calls do not unsubscribe the same
     * entries again.
     */
    fun stopLoading() {
        for (subscription in subscriptions) {
            subscription.unsubscribe()
        }
        subscriptions.clear()
    }



}
