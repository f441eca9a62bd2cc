/*
 * Shows or hides an environment badge based on the current session. showBadgeIfNeeded fetches the
 * session on the IO scheduler and then, on the UI scheduler, either shows the badge or hides it.
 * The badge receives the masquerade flag, whether the venue POS type is FULL, and the environment
 * name and background from the EnvironmentResolver. The subscription field holds the latest fetch,
 * which onDetach cancels, and the view is reached through view.get(), so a missing view is
 * skipped.
 */
package com.ralmedor.connect.deeplinks

import com.ralmedor.connect.data.repository.SessionRepository
import com.ralmedor.connect.data.storage.entities.Venue
import com.ralmedor.connect.ui.ViewProvider
import rx.Scheduler
import rx.Subscription
import timber.log.Timber

class EnvironmentBadgeDisplay(
        private val view: ViewProvider<out View>,
        private val environmentResolver: EnvironmentResolver,
        private val sessionRepository: SessionRepository,
        private val ioScheduler: Scheduler,
        private val uiScheduler: Scheduler) {

    interface View {
        fun showBadge(isMasquerading: Boolean, posEnabled: Boolean, env: String, backgroundRes: Int)
        fun hideBadge()
    }

    interface EnvironmentResolver {
        fun resolveEnv(): String
        fun resolveEnvBackground(): Int
    }

    private var subscription: Subscription? = null

    fun onAttach() {
    }

    fun onDetach() {
        subscription?.unsubscribe()
    }

    fun showBadgeIfNeeded(isDebug: Boolean) {
        // Cancelling the previous fetch first stops an earlier, slower response from overriding
        // the newer one.
        subscription?.unsubscribe()
        subscription = sessionRepository.fetchSession()
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .subscribe({ session ->
                    val isMasquerading = session.userSettings.account.isMasquerade
                    val posType = session.userSettings.venue.posType

                    // The condition reduces to isDebug || isMasquerading: with isDebug true the
                    // badge always shows, otherwise only while masquerading.
                    if (!isDebug && isMasquerading || isDebug) {
                        view.get()?.showBadge(isMasquerading, posType == Venue.PosType.FULL, environmentResolver.resolveEnv(),
                                environmentResolver.resolveEnvBackground())
                    } else {
                        view.get()?.hideBadge()
                    }
                }, { throwable ->
                    Timber.w(throwable, "Cannot find if user is masqueraded")
                    // If the session cannot be loaded, the badge is hidden rather than left in its
                    // previous state.
                    view.get()?.hideBadge()
                })
    }
}
