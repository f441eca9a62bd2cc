/*
 * Turns a customer's loaded day of appointments into a customer-day screen keyed by the
 * appointment id, and emits it as a Single.
 */
package com.ralmedor.connect.ui

import com.ralmedor.connect.data.storage.entities.appt.CustomerDayAppts
import com.ralmedor.connect.data.storage.entities.appt.areApptsValid
import com.ralmedor.connect.ui.screens.customer.day.CustomerDayScreen
import rx.Single

class CustomerDayRoute(
    private val apptId: Long
) : (CustomerDayAppts) -> Single<CustomerDayScreen> {
    override fun invoke(appts: CustomerDayAppts) = customerDayScreen(appts)

    private fun customerDayScreen(appts: CustomerDayAppts) : Single<CustomerDayScreen> {
        // Invalid appointment data is thrown synchronously instead of being returned as an error
        // Single, so the caller of invoke gets the exception directly.
        if (!appts.appts.areApptsValid()) throw IllegalStateException("Error loading appointments")
        return Single.just(CustomerDayScreen
                .Builder(apptId)
                .customerDayAppts(appts)
                .build())
    }
}
