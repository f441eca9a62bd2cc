/*
 * The staging URL, built over https from the base and suffix of the STAGING entry.
 */
package com.ralmedor.connect.data.api

class ApiEndpointUat : ApiEndpoint {
  override fun url() = "https://${type.urlBase}${type.urlSuffix}/api/"
  override val type: ApiEndpoint.Env = ApiEndpoint.Env.STAGING
}
