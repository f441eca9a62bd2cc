package com.ralmedor.connect.deeplinks

import com.ralmedor.connect.data.api.ApiEndpoint

/**
 * Listens for masquerade deeplink handler events.
 */
interface DeeplinkMasqueradeListener {

    /**
     * Shows confirmation dialog for masquerading to new URL.
     *
     * @param targetEnv destination environment on which active venue will be logged in.
     * @param ticket masquerading ticket to be re-used upon restart.
     */
    fun showMasqueradeDialog(targetEnv: ApiEndpoint.Env, ticket: String)
}
