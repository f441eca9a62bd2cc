/*
 * Contract for switching the API environment for a masquerade ticket. The host attaches an
 * AppRestarter, calls changeEnvironmentWithMasqueradeTicket, then detaches. Progress, errors,
 * login redirects and same-environment changes are reported to the Listener.
 */
package com.ralmedor.connect.deeplinks

import android.content.Intent
import com.ralmedor.connect.data.api.ApiEndpoint

interface EnvironmentChanger {

    interface Listener {
        fun onError(throwable: Throwable)
        fun onEnvChanged(env: ApiEndpoint.Env, ticket: String)
        fun showProgress()
        fun hideProgress()
        fun moveToLoginScreen()
    }

    interface AppRestarter {
        fun restartApp()
        fun restartAppWithMasqueradeSettings(newApiEndpointEnvironment: ApiEndpoint.Env, masqueradeTicket: String)
        fun restartApp(intent: Intent)
    }

    fun onAttach(appRestarter: EnvironmentChanger.AppRestarter)

    fun changeEnvironmentWithMasqueradeTicket(env: ApiEndpoint.Env, ticket: String)

    fun onDetach()
}
