/*
 * Builds the receipts for one customer's day. It first fetches checkout summaries by customer and
 * date, then makes a second request only for expected checkout ids the first response lacked. It
 * merges both lists and wraps each summary in a Receipt using the session's currency unit.
 */
package com.ralmedor.connect.ui.screens.customer.day

import com.ralmedor.connect.data.repository.AppointmentRepository
import com.ralmedor.connect.data.storage.entities.Receipt
import com.ralmedor.connect.data.storage.entities.Session
import org.joda.time.LocalDate
import rx.Single

class TransactionsInteractor(
    private val appointmentRepository: AppointmentRepository
) {
    public fun checkoutSummaries(
        session: Session,
        venueCustomerId: Long,
        checkoutIds: List<Long>,
        date: LocalDate
    ): Single<List<Receipt>> {
        return appointmentRepository.fetchCheckoutSummaries(session, venueCustomerId, date)
            .flatMap { checkoutSummaries ->
                // Fetch the summaries of checkout ids that the first request did not return.
                val summaryIds = checkoutSummaries.map { it.checkoutInformation.checkoutId }
                // Example: expected ids [1, 2, 3] with returned ids [1, 3] gives missing [2]; an
                // empty result becomes null, so no second request is made.
                val missingIds = checkoutIds.filter { !summaryIds.contains(it) }
                    .takeIf { it.isNotEmpty() }

                missingIds?.let {
                    Single.zip(Single.just(checkoutSummaries),
                        appointmentRepository.fetchCheckoutSummaries(session, it, date),
                        { received, requested -> received + requested })
                } ?: Single.just(checkoutSummaries)
            }
            .flatMap { checkoutSummaries ->
                val currencyUnit = session.userSettings.currencyInfo.currencyUnit
                Single.just(checkoutSummaries.map { Receipt(it, currencyUnit) })
            }
    }
}
