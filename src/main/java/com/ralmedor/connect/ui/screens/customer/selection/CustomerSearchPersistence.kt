/*
 * Contract for keeping the customer search term, which is stored through save and read back
 * through restore.
 */
package com.ralmedor.connect.ui.screens.customer.selection

import com.ralmedor.connect.util.AppPersistence

interface CustomerSearchPersistence : AppPersistence {

    data class PersistData(
        val searchTerm: String
    )

    fun save(persistData: PersistData)
    fun restore() : PersistData
}
