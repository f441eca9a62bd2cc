/*
 * Fixed staging endpoint that needs no stored settings.
 */
package com.ralmedor.connect.ui.util.store

class StoreEndpointStaging : StoreEndpoint {
    override val type = StoreEndpoint.Env.STAGING

    override fun url(): String {
        return "https://staging--shop-web.example"
    }
}
