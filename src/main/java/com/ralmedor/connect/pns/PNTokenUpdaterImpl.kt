/*
 * Keeps the latest push token together with login and masquerade flags, and passes the token to
 * the bound PNTokenRegistrar when a token refresh, login change or app start finds a non-null
 * token, a logged-in user and no masquerade. All three triggers run the same check, so token and
 * login can arrive in either order and whichever comes last does the registration. Without a bound
 * registrar the registration is dropped with a warning, and binding one later does not resend it.
 */
package com.ralmedor.connect.pns

import timber.log.Timber

class PNTokenUpdaterImpl : PNTokenUpdater {

    private var registrar: PNTokenRegistrar? = null
    override var isMasquerading = false
    var isLogged = false
    var currentToken: String? = null

    override fun onTokenRefresh(token: String?) {
        // Stored before the checks so a later login or app start can still send it; a null refresh
        // clears the known token.
        currentToken = token
        if (isMasquerading) {
            Timber.tag("PN_DEBUG").d("Ignoring device register as user is masqueraded")
        }
        if (token != null && isLogged && !isMasquerading) {
            if (registrar == null) {
                Timber.tag("PN_DEBUG").w("Token registrar is not bound, ignoring token registration")
            }

            registrar?.newToken(token)
        }
    }

    override fun onLoginChange(isLogged: Boolean) {
        this.isLogged = isLogged
        if (isMasquerading) {
            Timber.tag("PN_DEBUG").d("Ignoring device register as user is masqueraded")
        }
        if (currentToken != null && isLogged && !isMasquerading) {
            if (registrar == null) {
                Timber.tag("PN_DEBUG").w("Token registrar is not bound, ignoring token registration")
            }
            registrar?.newToken(currentToken!!)
        }
    }

    override fun onAppStart() {
        if (isMasquerading) {
            Timber.tag("PN_DEBUG").d("Ignoring device register as user is masqueraded")
        }
        if (currentToken != null && isLogged && !isMasquerading) {
            if (registrar == null) {
                Timber.tag("PN_DEBUG").w("Token registrar is not bound, ignoring token registration")
            }
            registrar?.newToken(currentToken!!)
        }
    }

    /**
     * Returns Unit either way; unlike onTokenRefresh, a null token leaves the stored one
     * untouched.
     */
    override fun presetToken(token: String?) = token?.run {
        currentToken = this
    } ?: Unit

    override fun bindNetworkRegistrar(tokenRegistrar: PNTokenRegistrar) {
        this.registrar = tokenRegistrar
    }

    override fun unbindNetworkRegistrar() {
        this.registrar = null
    }
}
