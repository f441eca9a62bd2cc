/*
 * Logs the user out and enters masquerade mode by chaining API calls with local session updates.
 * logout sends the logout request, then fetches a fresh session to record the last venue, post a
 * LogoutEvent, invalidate photo uploads and log out the support providers, and finally clears
 * cookies and session state. Errors from the remote call and from the rebinding step are logged
 * and swallowed, so the returned Completable still completes. masquerade sets the authenticated
 * and masquerading flags only after the API returns a body.
 */
package com.ralmedor.connect.data.repository

import com.ralmedor.connect.CustomerSupportProvider
import com.ralmedor.connect.data.events.LogoutEvent
import com.ralmedor.connect.data.storage.entities.request.LogoutRequest
import com.ralmedor.connect.pns.GlobalIdentifier
import com.ralmedor.connect.util.CustomerSupportProviderZopim
import com.ralmedor.connect.util.ITracker
import com.ralmedor.connect.util.PhotoUploadPersistence
import okhttp3.ResponseBody
import rx.Completable
import rx.Notification
import rx.Observable
import rx.Single
import timber.log.Timber

class SessionRepositorySupportImpl constructor(
    private val sessionRepository: SessionRepository,
    private val apiInteractor: ApiInteractor,
    private val globalIdentifier: GlobalIdentifier,
    private val sessionStateRepository: SessionStateRepository,
    private val eventBusInteractor: EventBusInteractor,
    private val photoUploadPersistence: PhotoUploadPersistence,
    private val tracker: ITracker,
    private val customerSupportProvider: CustomerSupportProvider,
    private val customerSupportProviderZopim: CustomerSupportProviderZopim
) : SessionRepositorySupport {

    private fun logNotification(notification: Notification<*>) {
        Timber.tag("INTERNAL").d("Logging user out")
    }

    private fun clearLocalSession() {
        Timber.d("Clearing old settings")
        sessionStateRepository.clearCookieStore()
        sessionStateRepository.destroy()
    }

    override fun logout(): Completable {
        return apiInteractor.logout(LogoutRequest(globalIdentifier.get()))
            .doOnEach { logNotification(it) }
            .toCompletable()
            .onErrorResumeNext { error ->
                Timber.tag("INTERNAL").e(error, "Error logging out from remote")
                // Turning the remote error into completion lets the session fetch and local
                // cleanup still run when the server call fails.
                Completable.complete()
            }
            .andThen(sessionRepository.fetchSession().toSingle())
            .doOnSuccess { session ->
                sessionStateRepository.setSessionLastVenueId(session.userSettings.account.id, session.venue.id.toLong())
                eventBusInteractor.post(
                    LogoutEvent(session.userSettings, session.venues, session.venue.id.toLong())
                )
                photoUploadPersistence.invalidate()
                customerSupportProvider.logout()
                // The second support provider is logged out only for accounts that are not
                // masquerading.
                if (!session.userSettings.account.isMasquerade) {
                    customerSupportProviderZopim.logout()
                }
            }
            .toCompletable()
            .onErrorResumeNext { error ->
                Timber.e(error, "Error rebinding session and sending events")
                // Swallowing this error lets the chain reach the final step, which clears cookies
                // and destroys session state when the chain ends.
                Observable.empty<Any>().toCompletable()
            }
            .doOnEach { clearLocalSession() }
    }

    override fun masquerade(ticket: String): Single<ResponseBody> {
        return apiInteractor.masquerade(ticket)
            .flatMap { body ->
                sessionStateRepository.setAuthenticated(true)
                tracker.updateIsMasquerading(true)
                // The body passes through unchanged, and the flags are set only on success, so a
                // failed call leaves them untouched.
                Single.just(body)
            }
    }

}
