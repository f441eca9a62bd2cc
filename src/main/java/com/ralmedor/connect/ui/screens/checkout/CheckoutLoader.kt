/*
 * Contract between the checkout screen and the loader that fetches its data. The screen calls
 * loadCheckoutData, gets results or failures through Listener, and brackets use with onAttach and
 * onDetach.
 */
package com.ralmedor.connect.ui.screens.checkout

import com.ralmedor.connect.data.storage.entities.Session
import com.ralmedor.connect.data.storage.entities.appt.Appointment
import com.ralmedor.connect.data.storage.entities.response.TssOperation
import org.joda.time.DateTime

interface CheckoutLoader {
    interface Listener {
        fun onDataReady(
            session: Session,
            appointments: List<@JvmSuppressWildcards Appointment>,
            customerId: Long,
            tssOperation: TssOperation?
        )

        fun onError(throwable: Throwable)
        fun showProgress()
        fun hideProgress()
    }

    fun loadCheckoutData(appointmentId: Long, customerId: Long, date: DateTime)
    /**
     * A default no-op, so implementations only need to override it when they need attach handling.
     */
    fun onAttach() {
    }

    fun onDetach()
}
