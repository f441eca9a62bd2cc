/*
 * Builds the URL from the given environment's protocol, base and suffix.
 */
package com.ralmedor.connect.data.api

class ApiEndpointDefault(override val type: ApiEndpoint.Env): ApiEndpoint {
    override fun url(): String {
        return "${type.protocol}://${type.urlBase}${type.urlSuffix}/api/"
    }
}
