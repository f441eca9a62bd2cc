package com.ralmedor.connect.data.api

class ApiEndpointProd : ApiEndpoint {
  override val type = ApiEndpoint.Env.PRODUCTION
  override fun url(): String = "https://${type.urlBase}${type.urlSuffix}/api/"
}
