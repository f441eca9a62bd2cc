package com.ralmedor.connect.pns

/**
 * Every registration path requires a known token, a logged-in user and no masquerading; bind a
 * registrar before calling these.
 */
interface PNTokenUpdater {

    /**
     * Updates user PN token. Should be called anytime triggered by an onTokenRefresh in service notification
     */
    fun onTokenRefresh(token: String?)

    /**
     * Update user PN token. Should be called anytime triggered by changes in user logged status. The assumption
     * here is that the token may acquired before the user being logged!
     */
    fun onLoginChange(isLogged: Boolean)

    /**
     * Must be set when the user masquerading status changes
     */
    var isMasquerading: Boolean

    /**
     * Force-uploads the current known token
     */
    fun onAppStart()

    /**
     * Stores the given token without registering it; a null token is ignored
     */
    fun presetToken(token: String?)

    /**
     * Tokens that qualify while no registrar is bound are dropped, not queued.
     */
    fun bindNetworkRegistrar(tokenRegistrar: PNTokenRegistrar)

    /**
     * Sends are skipped after this, with a warning.
     */
    fun unbindNetworkRegistrar()
}
