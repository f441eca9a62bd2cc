/*
 * Refreshes settings, venues and the session at most once per timeout window. The tracker's
 * timestamp decides whether to refresh, and the fetched session is cached.
 */
package com.ralmedor.connect.repository

import com.ralmedor.connect.calendar.CachedSessionProvider
import com.ralmedor.connect.data.repository.SessionRepository
import org.joda.time.DateTime
import rx.Completable
import rx.Observable

class SettingsRefresherImpl(
    private val sessionRepository: SessionRepository,
    private val lastRefreshInteractor: SettingsRefresher.LastRefreshTracker,
    private val cachedSessionProvider: CachedSessionProvider
) : SettingsRefresher {

    override fun refreshIfExpired(): Completable {
        // With the default timestamp of 0 the deadline is 30 minutes after the epoch, so a first
        // call refreshes.
        val refreshDateTime = DateTime(lastRefreshInteractor.lastRefreshInMillis).plusMinutes(TIMEOUT_MINUTES)
        val nowDateTime = DateTime.now()

        val shouldRefresh = refreshDateTime.millis <= nowDateTime.millis
        // Inside the window the returned Completable finishes at once without touching the
        // repository.
        if (!shouldRefresh) return Observable.just(null).toCompletable()

        // The timestamp is set before the fetch is subscribed, so calls within the next 30 minutes
        // skip the fetch even while this one is still running.
        lastRefreshInteractor.lastRefreshInMillis = DateTime.now().millis

        // Settings and venues are prefetched in order before the session is fetched, and only the
        // session's emissions reach doOnNext.
        return sessionRepository.run {
            prefetchSettings()
                .andThen(prefetchVenues())
                .andThen(fetchSession())
        }.doOnNext {
            // Each session the fetch emits replaces the cached one.
            cachedSessionProvider.renewSession(it)
        }.toCompletable()
    }

    companion object {
        const val TIMEOUT_MINUTES = 30
    }
}
