package com.ralmedor.connect.deeplinks

import com.ralmedor.connect.data.api.ApiEndpoint
import java.util.regex.Pattern

/**
 * Parses support deep link strings into their domain, environment, order link, encoded url and
 * masquerade ticket.
 */
interface SupportDomainsMatcher {

    /**
     * Validates whether given uri has proper domain.
     */
    fun isDomainValid(inputDomain: String): Boolean

    /**
     * Extracts env type from uri.
     */
    fun extractApiEndpointType(inputDomain: String): ApiEndpoint.Env

    /**
     * Extracts order url uri, from entered deep link uri.
     */
    fun extractOrderLinkUrl(inputDomain: String): String

    /**
     * Extracts encoded masquerade url from support domain.
     */
    fun extractEncodedUrl(inputDomain: String): String

    fun extractMasqueradeTicket(inputDomain: String): String

    fun extractDomain(inputUrl: String): String

    val domainsPattern: Pattern

}
