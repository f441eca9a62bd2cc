package com.ralmedor.connect

import rx.Observable

/**
 * Test user credential source.
 */
interface LoginSuggester {
    interface CredentialsExternalResource {
        var isDebugBuild: Boolean
        fun credentials(): Observable<UserCreds>
    }

    /**
     * As a data class, equal username and password pairs compare equal, so duplicates collapse in
     * a set.
     */
    data class UserCreds(val username: String,
                         val password: String)

    interface Listener {
        /**
         * Only usernames are passed here; passwords reach callers only through Reporter.
         */
        fun onUserCredsUpdate(usernames: List<String>)
        fun onNoUserCreds()
    }

    interface Reporter {
        /**
         * Do something with usernames and passwords, like show them on the screen
         */
        fun onLoginValueSuggest(username: String, password: String)
    }

    var listener: Listener?
    var reporter: Reporter?
    fun loadCredentials()

    /**
     * Do something with a username.  If its credentials (username and password) are collected,
     * pass them to the [reporter].
     */
    fun suggestLogin(username: String)
}
