package com.ralmedor.connect.ui.util.store

class StoreEndpointEphemeral(var envName: String) : StoreEndpoint {
    override val type = StoreEndpoint.Env.EPHEMERAL

    override fun url(): String {
        return "https://$envName--shop-web.example"
    }
}
