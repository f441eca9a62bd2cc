package com.ralmedor.connect.data.api

interface ApiEndpoint {
    /**
     * Each Env holds the URL parts that endpoints join as protocol, urlBase and urlSuffix.
     */
    enum class Env(val protocol: String, val urlBase: String, val urlSuffix: String) {
        PRODUCTION("https", "connect", ""),
        STAGING("https", "connect", "-uat"),
        CONNECT_TEAM("https", "connect", "-leap"),
        DEV01("https", "connect", "-dev01"),
        MOCK("mock", "", ""),
        CUSTOM("", "connect", ""), // protocol and box are supplied by ApiEndpointCustom
        UNKNOWN("", "", "") // a domain that names none of the above
    }

    fun url(): String
    val type: Env
}

/**
 * Tracking label: PRODUCTION becomes PROD, CONNECT_TEAM and DEV01 share DEV, and others use the
 * enum name.
 */
fun ApiEndpoint.toStringTracker(): String {
    return when (type) {
        ApiEndpoint.Env.PRODUCTION -> "PROD"
        ApiEndpoint.Env.CONNECT_TEAM,
        ApiEndpoint.Env.DEV01 -> "DEV"
        else -> type.name
    }
}
