/*
 * Venue operations: inviting a customer to the app, going live after self onboarding, saving
 * default opening times and a listing post.
 */
package com.ralmedor.connect.data.repository

import com.ralmedor.connect.data.storage.entities.DefaultOpeningTime
import rx.Completable
import rx.Single

@Suppress("UnnecessaryAbstractClass")
interface VenueRepository {

    fun inviteCustomerToDownloadApp(venueId: Long, customerId: Long?): Completable

    fun selfOnboardingGoLive(venueId: Long): Single<Void>

    fun updateDefaultOpeningTimes(venueId: Long, openingTimes: List<DefaultOpeningTime>): Single<Boolean>

    fun salesforceGetListedPost(venueId: Long, countryCode: String, webBaseUrl: String): Single<Void>

    /**
     * Error signalled when opening times are saved with every day closed.
     */
    class NoOpeningHoursSelected : Throwable()
}
