/*
 * For ACTION_VIEW deeplinks, takes a masquerade ticket and a target API environment out of the
 * data through SupportDomainsMatcher and, when both are found, asks the listener to show a
 * confirmation dialog instead of acting directly.
 */
package com.ralmedor.connect.deeplinks

import android.content.Intent
import android.os.Bundle
import com.ralmedor.connect.data.api.ApiEndpoint
import timber.log.Timber

/**
 * Router for masquerading URLs.
 */
class DeeplinkRouterMasqueradeFromRemote(
    private val supportDomainsMatcher: SupportDomainsMatcher,
    private val listener: DeeplinkMasqueradeListener
) : DeeplinkRouter {

    override fun handleIfEligible(action: String?, data: String?, deeplinkExtras: Bundle?): Boolean {
        if (!isActionRecognizable(action)) {
            Timber.tag("MASQUERADE").d("Deeplink parameters are not masquerade material")
            return false
        }
        // Null data is treated as an empty string; an empty ticket rejects the link before the
        // environment is looked up.
        val masqueradeTicket = supportDomainsMatcher.extractMasqueradeTicket(data ?: "")
        if (masqueradeTicket.isEmpty()) {
            Timber.tag("MASQUERADE").d("Cannot extract masquerade ticket")
            return false
        }
        val targetEnv = supportDomainsMatcher.extractApiEndpointType(data ?: "")
        // UNKNOWN means no known environment matched, so no dialog is shown.
        if (targetEnv == ApiEndpoint.Env.UNKNOWN) {
            Timber.tag("MASQUERADE").d("Cannot figure what API endpoint is required for masquerading")
            return false
        }

        listener.showMasqueradeDialog(targetEnv, masqueradeTicket)
        return true
    }

    override fun isActionRecognizable(action: String?): Boolean {
        return VALID_ACTION == action
    }

    companion object {
        const val VALID_ACTION = Intent.ACTION_VIEW
    }
}
