/*
 * Runs a masquerade for a ticket as one Rx chain. If a user is already authenticated it refuses;
 * otherwise it passes the ticket to the support repository, refreshes the session, notifies the
 * login watcher and asks the listener to open the calendar for the refreshed venue. The listener
 * shows progress while the chain runs and gets onSuccess or onError at the end. Each call's
 * subscription is kept so onDetach can cancel it.
 */
package com.ralmedor.connect.deeplinks

import com.ralmedor.connect.LoginWatcher
import com.ralmedor.connect.data.repository.SessionRepository
import com.ralmedor.connect.data.repository.SessionRepositorySupport
import com.ralmedor.connect.data.repository.SessionStateRepository
import rx.Scheduler
import rx.Single
import rx.Subscription
import timber.log.Timber

class MasqueradeServiceImpl(private val listener: MasqueradeService.Listener, private val sessionStateRepository: SessionStateRepository, private val sessionRepository: SessionRepository, private val sessionRepositorySupport: SessionRepositorySupport, private val loginWatcher: LoginWatcher, private val ioScheduler: Scheduler, private val uiScheduler: Scheduler) : MasqueradeService {

    private val subscriptions = mutableListOf<Subscription>()

    override fun masquerade(ticket: String) {
        Timber.tag("MASQUERADE").d("Starting to masquerade")

        // isAuthenticated is read as soon as masquerade is called, not on ioScheduler at
        // subscription. A true result becomes an IllegalArgumentException that reaches
        // listener.onError.
        val checkAuthentication = Single.just(sessionStateRepository.isAuthenticated())
                .subscribeOn(ioScheduler)
                .flatMap { isAuthenticated ->
                    if (isAuthenticated) {
                        Single.error(IllegalArgumentException("Cannot masquerade when user is still logged in"))
                    } else {
                        sessionRepositorySupport.masquerade(ticket)
                    }
                }

        // The refresh runs only after the masquerade step succeeds, and everything downstream is
        // observed on uiScheduler, so every listener call happens there.
        val refreshSession = checkAuthentication
                .flatMap { sessionRepository.refresh().toSingle() }
                .observeOn(uiScheduler)

        val onLoginWithNewSession = refreshSession.doOnSuccess { loginWatcher.onLoginRefreshWithNewSession() }

        val moveToMyCalendar = onLoginWithNewSession
                .doOnSuccess { listener.moveToMyCalendar(it.venue.id) }
                .doOnSubscribe { listener.showProgress() }
                .doAfterTerminate { listener.hideProgress() }


        val subscription = moveToMyCalendar.subscribe(
                {
                    Timber.tag("MASQUERADE").d( "Masquerade success")
                    listener.onSuccess()
                },
                {
                    Timber.tag("MASQUERADE").e(it, "Cant masquerade a venue!")
                    listener.onError(it)
                }
        )

        // Every masquerade started is kept here, not just the latest, so onDetach can unsubscribe
        // them all.
        subscriptions.add(subscription)
    }

    override fun onAttach() {}

    override fun onDetach() {
        for (subscription in subscriptions) {
            subscription.unsubscribe()
        }
    }
}
