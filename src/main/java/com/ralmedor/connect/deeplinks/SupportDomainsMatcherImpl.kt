/*
 * Recognises supported hosts in deeplink strings and reads the values that follow them.
 * extractDomain scans the domainsPattern matches and keeps the first one that stands at the start
 * of the input, optionally after a scheme, as a whole host. Every other method calls it first and
 * returns "" or UNKNOWN when it finds nothing. The path extractors then wrap the found host in a
 * lookbehind regex.
 */
package com.ralmedor.connect.deeplinks

import com.ralmedor.connect.data.api.ApiEndpoint
import java.util.regex.Pattern

/**
 * Checks domains passed in a deeplink url and verifies that they are valid.
 */
class SupportDomainsMatcherImpl : SupportDomainsMatcher {
    /**
     * Pattern to find an URL from the string of a deeplink, e.g.
     *
     *    "https://connect.zenrito.co.uk/partner-login/phub/XmezUvHUitUqtcd?encoded=12345",
     *                   "connect.zenrito.es/some_encoded_url*",
     *                   "connect.zenrito.na",
     *                   "https://connect.zenrito.ie",
     *
     * the pattern accepts almost each of them.
     */
    override val domainsPattern: Pattern = Pattern.compile(
        "((?<=(http[s]?://)))?connect\\.treatwell\\.(co\\.uk|net|de|es|it|at|fr|ie|ch|lt|be|nl)" +
            "(\\.(dev0[1-6]|uat|connect-team)\\.twtest\\.io)?((?=/))?",
    )

    override fun isDomainValid(inputDomain: String): Boolean {
        // A string is valid only when some match passes the host-position check in extractDomain.
        return extractDomain(inputUrl = inputDomain).isNotEmpty()
    }

    private val schemePrefixPattern: Pattern = Pattern.compile("[a-zA-Z][a-zA-Z0-9+.-]*://")

    override fun extractDomain(inputUrl: String): String {
        val matcher = domainsPattern.matcher(inputUrl)
        // Matches are tried left to right, and the first one in host position wins.
        while (matcher.find()) {
            if (isHostOfUrl(inputUrl, matcher.start(), matcher.end())) {
                return matcher.group()
            }
        }

        return ""
    }

    private fun isHostOfUrl(input: String, start: Int, end: Int): Boolean {
        val prefix = input.substring(0, start)
        val hasValidPrefix = prefix.isEmpty() || schemePrefixPattern.matcher(prefix).matches()
        val hasValidSuffix = end == input.length || input[end] == '/' || input[end] == '?' || input[end] == '#'
        return hasValidPrefix && hasValidSuffix
    }

    override fun extractApiEndpointType(inputDomain: String): ApiEndpoint.Env {
        // An empty domain matches no branch below and yields UNKNOWN.
        val domain = extractDomain(inputUrl = inputDomain)
        // Order matters: every domain contains "connect.zenrito.", so the test-environment
        // checks must run before the production check.
        return when {
            domain.contains(".connect-team.twtest.io") -> ApiEndpoint.Env.CONNECT_TEAM
            domain.contains(".dev01.twtest.io") -> ApiEndpoint.Env.DEV01
            domain.contains(".uat.twtest.io") -> ApiEndpoint.Env.STAGING
            domain.contains("connect.zenrito.") -> ApiEndpoint.Env.PRODUCTION
            else -> ApiEndpoint.Env.UNKNOWN
        }
    }

    override fun extractEncodedUrl(inputDomain: String): String {
        val domain = extractDomain(inputDomain)
        if (domain.isEmpty()) {
            return ""
        }

        // Returns all text after the host, starting at its first path character, e.g.
        // "/partner-login/x?encoded=1".
        val matcher = Pattern.compile("(?<=($domain))[a-zA-Z0-9.-/].*").matcher(inputDomain)
        if (matcher.find()) {
            return matcher.group()
        }

        return ""
    }

    override fun extractMasqueradeTicket(inputDomain: String): String {
        val domain = extractDomain(inputDomain)
        if (domain.isEmpty()) {
            return ""
        }

        // Reads the shortest run of letters, digits, dots and hyphens between
        // "<host>/api/masquerade/" and the next '/'. Without that trailing slash the result is "".
        val matcher = Pattern.compile("(?<=($domain/api/masquerade/))[a-zA-Z0-9.-]+?(?=/)").matcher(inputDomain)
        if (matcher.find()) {
            return matcher.group()
        }

        return ""
    }

    override fun extractOrderLinkUrl(inputDomain: String): String {
        val domain = extractDomain(inputDomain)
        if (domain.isEmpty()) {
            return ""
        }

        // Works like the masquerade lookup but without hyphens: "<host>/link/order/ab12/" gives
        // "ab12".
        val matcher = Pattern.compile("(?<=($domain/link/order/))[a-zA-Z0-9.]+?(?=/)").matcher(inputDomain)
        if (matcher.find()) {
            return matcher.group()
        }

        return ""
    }
}
