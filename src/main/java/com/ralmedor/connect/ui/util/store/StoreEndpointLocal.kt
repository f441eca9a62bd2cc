/*
 * Endpoint that returns the URL it was given, unchanged.
 */
package com.ralmedor.connect.ui.util.store

class StoreEndpointLocal(var url: String) : StoreEndpoint {
    override val type = StoreEndpoint.Env.LOCAL

    override fun url(): String {
        return url
    }
}
