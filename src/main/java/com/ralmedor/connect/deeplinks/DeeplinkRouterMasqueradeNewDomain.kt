/*
 * Handles the relaunch intent built by AppRestarterImpl.restartAppWithMasqueradeSettings: its
 * action is KEY_ACTION and its extras carry the ticket, which is passed to MasqueradeService.
 */
package com.ralmedor.connect.deeplinks

import android.os.Bundle
import timber.log.Timber

/**
 * Listener for masquerade restart.
 */
class DeeplinkRouterMasqueradeNewDomain(
    private val masqueradeService: MasqueradeService
) : DeeplinkRouter {

    override fun handleIfEligible(action: String?, data: String?, deeplinkExtras: Bundle?): Boolean {
        if (deeplinkExtras == null || !isActionRecognizable(action)) {
            return false
        }

        // The empty default keeps the value non-null when the extra is missing, so such an intent
        // returns false just below.
        val masqueradeTicket = deeplinkExtras.getString(KEY_DATA_TICKET, "")!!
        if (masqueradeTicket.isEmpty()) {
            return false
        }

        Timber.tag("MASQUERADE").d("Caught action to masquerade a venue in new environment")
        masqueradeService.masquerade(masqueradeTicket)
        return true
    }

    override fun isActionRecognizable(action: String?): Boolean {
        return KEY_ACTION == action
    }

    // --- Companion ---

    companion object {
        const val KEY_ACTION = "MASQUERADE_ACTION"
        const val KEY_DATA_TICKET = "MASQUERADE_DATA_TICKET"
    }
}
