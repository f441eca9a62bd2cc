/*
 * Keeps the search term in memory and writes it to shared preferences only in onDetach, under
 * KEY_CUSTOMER_SEARCH_TERM. onAttach reloads the stored value, with an empty string as the
 * default, and replaces whatever save set before it. save and restore only swap the in-memory
 * PersistData.
 */
package com.ralmedor.connect.ui.screens.customer.selection

import com.ralmedor.connect.util.AppPersistence
import com.ralmedor.connect.util.SharedPrefsInteractor

class CustomerSearchPersistenceImpl(private val sharedPrefsInteractor: SharedPrefsInteractor) : CustomerSearchPersistence, AppPersistence {

    companion object {
        const val KEY_CUSTOMER_SEARCH_TERM = "KEY_CUSTOMER_SEARCH_TERM"
    }

    /**
     * Holds an empty term until onAttach loads the stored one.
     */
    private var persistData = CustomerSearchPersistence.PersistData(searchTerm = "")

    override fun onAttach() {
        persistData = CustomerSearchPersistence.PersistData(
                searchTerm = sharedPrefsInteractor.loadString(KEY_CUSTOMER_SEARCH_TERM, ""))
    }

    override fun onDetach() {
        sharedPrefsInteractor.saveString(KEY_CUSTOMER_SEARCH_TERM, persistData.searchTerm)
    }

    override fun save(persistData: CustomerSearchPersistence.PersistData) {
        this.persistData = persistData
    }

    override fun restore(): CustomerSearchPersistence.PersistData {
        return persistData
    }
}
