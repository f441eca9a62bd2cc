/*
 * A fixed mock-scheme endpoint for the MOCK environment, with no host.
 */
package com.ralmedor.connect.data.api

class ApiEndpointMock: ApiEndpoint {
    override fun url(): String {
        return "mock://"
    }

    override val type: ApiEndpoint.Env = ApiEndpoint.Env.MOCK
}
