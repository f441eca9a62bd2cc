package com.ralmedor.connect.data.api

class ApiEndpointProd : ApiEndpoint {
  override val type = ApiEndpoint.Env.PRODUCTION
  /** The system property connect.api.url (a base URL ending in /api/) points the app at another backend. */
  override fun url(): String =
    System.getProperty("connect.api.url") ?: "https://${type.urlBase}${type.urlSuffix}/api/"
}
