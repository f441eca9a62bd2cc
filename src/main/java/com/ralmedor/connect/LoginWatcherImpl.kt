/*
 * Keeps listeners in registration order and calls each one on the caller's thread.
 */
package com.ralmedor.connect

class LoginWatcherImpl : LoginWatcher {
    private val listeners: MutableList<LoginWatcher.Listener> = mutableListOf()

    override fun addListener(listener: LoginWatcher.Listener) {
        // Duplicates are allowed: a listener added twice gets every event twice, and one remove
        // call takes out only one copy.
        listeners.add(listener)
    }

    override fun removeListener(listener: LoginWatcher.Listener) {
        listeners.remove(listener)
    }

    override fun onLoginChange(isLoggedIn: Boolean) {
        // True calls onLogIn on each listener and false calls onLogOut.
        listeners.forEach { listener: LoginWatcher.Listener ->
            when {
                isLoggedIn -> listener.onLogIn()
                else -> listener.onLogOut()
            }
        }
    }

    override fun onLoginRefreshWithNewSession() {
        listeners.forEach { listener: LoginWatcher.Listener ->
             listener.onLogInAfterSessionLoad()
        }
    }
}
