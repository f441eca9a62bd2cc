/*
 * Fixed production endpoint that needs no stored settings.
 */
package com.ralmedor.connect.ui.util.store

class StoreEndpointProduction : StoreEndpoint {
    override val type = StoreEndpoint.Env.PRODUCTION

    override fun url(): String {
        return "https://shop-web.example"
    }
}
