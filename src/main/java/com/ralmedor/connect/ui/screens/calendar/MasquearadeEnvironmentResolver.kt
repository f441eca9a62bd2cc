/*
 * Supplies the environment badge from the API endpoint: the label is the name of the environment
 * enum constant, and the background is the production drawable only for PRODUCTION, while every
 * other environment uses the dev drawable.
 */
package com.ralmedor.connect.ui.screens.calendar

import com.ralmedor.connect.data.api.ApiEndpoint
import com.ralmedor.connect.deeplinks.EnvironmentBadgeDisplay
import lib.com.ralmedor.connect.R

class MasquearadeEnvironmentResolver(private val apiEndpoint: ApiEndpoint) :
    EnvironmentBadgeDisplay.EnvironmentResolver {

    override fun resolveEnv(): String = apiEndpoint.type.name

    override fun resolveEnvBackground(): Int {
        return if (apiEndpoint.type == ApiEndpoint.Env.PRODUCTION) {
            R.drawable.masquerade_background_prod
        } else {
            R.drawable.masquerade_background_dev
        }
    }

}
