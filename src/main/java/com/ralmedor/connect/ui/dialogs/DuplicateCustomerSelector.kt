/*
 * Contract for asking the user how to handle customers that look like duplicates.
 */
package com.ralmedor.connect.ui.dialogs

import com.ralmedor.connect.data.storage.entities.response.CustomerResponse
import rx.Observable

interface DuplicateCustomerSelector {

    fun duplicateSelectionDialog(duplicateCustomers: List<CustomerResponse>): Observable<DuplicateAction>
}
