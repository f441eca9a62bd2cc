/*
 * Declares a broadcaster of login state: listeners register, and then login changes and session
 * reloads are passed on to each of them.
 */
package com.ralmedor.connect

interface LoginWatcher {
    interface Listener {
        fun onLogIn()
        fun onLogOut()
        fun onLogInAfterSessionLoad()
    }

    fun addListener(listener: Listener)
    fun removeListener(listener: LoginWatcher.Listener)
    fun onLoginChange(isLoggedIn: Boolean)
    fun onLoginRefreshWithNewSession()
}
