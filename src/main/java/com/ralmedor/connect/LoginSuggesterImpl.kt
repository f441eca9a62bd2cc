/*
 * Loads test credentials off the UI thread and keeps them as a set, and suggestLogin looks a
 * username up in that set. Until loadCredentials delivers a result the set is empty, so
 * suggestLogin reports nothing.
 */
package com.ralmedor.connect

import rx.Observable
import rx.Scheduler
import timber.log.Timber

/**
 * Loads credentials asynchronously and reports the ones matching a username.
 */
class LoginSuggesterImpl(
        private val credentialsExternalResource: LoginSuggester.CredentialsExternalResource,
        private val ioScheduler: Scheduler,
        private val uiScheduler: Scheduler) : LoginSuggester {
    override var listener: LoginSuggester.Listener? = null
    override var reporter: LoginSuggester.Reporter? = null
    private var credentials: Set<LoginSuggester.UserCreds> = emptySet()
    override fun loadCredentials() {
        // With defer, credentials() is only called on subscription, on ioScheduler. toList gathers
        // every emission into one list, so the listener gets a single callback on uiScheduler.
        Observable.defer { credentialsExternalResource.credentials() }
                .subscribeOn(ioScheduler)
                .toList()
                .observeOn(uiScheduler)
                .subscribe(
                        {
                            // toSet only drops identical username and password pairs. One username
                            // with two passwords stays twice, so that username appears twice in
                            // the listener's list.
                            credentials = it.toSet()
                            if (credentials.isNotEmpty()) {
                                listener?.onUserCredsUpdate(credentials.map { it.username })
                            } else {
                                listener?.onNoUserCreds()
                            }
                        },
                        { onCredentialsLoadError(it) }
                )
    }
    /**
     * The listener handles a failure the same way as an empty result; previously loaded
     * credentials are kept.
     */
    private fun onCredentialsLoadError(e: Throwable) {
        Timber.d("Error trying to load test user credentials")
        listener?.onNoUserCreds()
    }

    override fun suggestLogin(username: String) {
        // If a username appears more than once, the first in insertion order wins, because toSet
        // keeps insertion order.
        credentials.firstOrNull { username == it.username }?.let {
            reporter?.onLoginValueSuggest(it.username, it.password)
        }
    }
}
