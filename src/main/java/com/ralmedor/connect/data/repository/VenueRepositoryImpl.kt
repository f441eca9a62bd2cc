/*
 * Carries out venue operations through ConnectApi, mostly as pass-throughs, but an invite without
 * a customer id and an opening hours update with no open day fail before any API call.
 */
package com.ralmedor.connect.data.repository

import com.ralmedor.connect.data.api.ConnectApi
import com.ralmedor.connect.data.storage.entities.DefaultOpeningTime
import com.ralmedor.connect.data.storage.entities.request.OpeningHoursUpdateRequest
import rx.Completable
import rx.Single

@Suppress("UnnecessaryAbstractClass")
@SuppressWarnings("TooManyFunctions")
class VenueRepositoryImpl(
    private val api: ConnectApi,
) : VenueRepository {

    /**
     * A null customerId yields a Completable that errors with IllegalStateException; otherwise the
     * API response is reduced to completion or error.
     */
    override fun inviteCustomerToDownloadApp(venueId: Long, customerId: Long?): Completable =
        customerId?.let {
            api.inviteCustomerToDownloadApp(
                contentType = contentType,
                venueId = venueId,
                customerId = customerId,
            ).toCompletable()
        } ?: Completable.error(IllegalStateException())

    override fun salesforceGetListedPost(venueId: Long, countryCode: String, webBaseUrl: String): Single<Void> =
        api.salesforceGetListed(venueId, countryCode)

    override fun selfOnboardingGoLive(venueId: Long) =
        api.selfOnboardingGoLive(venueId = venueId)

    override fun updateDefaultOpeningTimes(
        venueId: Long,
        openingTimes: List<DefaultOpeningTime>,
    ): Single<Boolean> {
        // Seven closed days make this false, so the request is never sent.
        val openingHoursSelected = openingTimes.any { !it.isClosed() }
        return if (openingHoursSelected) {
            val opentingTimesUpdateRequest = OpeningHoursUpdateRequest(openingTimes)
            // The response value is dropped: success becomes true, and an API error passes through
            // as the Single's error.
            api.updateOpeningTimes(venueId, opentingTimesUpdateRequest)
                .toCompletable()
                .toSingleDefault(true)
        } else {
            Single.error(VenueRepository.NoOpeningHoursSelected())
        }
    }

    companion object {
        const val contentType = "application/json"
    }
}
