/*
 * Abstracts crash reporting: events, errors, string or integer keys and the user identifier.
 */
package com.ralmedor.connect

interface CrashlyticsLogger {

    fun logEvent(priority: Int, tag: String, message: String?)

    fun logEvent(message: String?)

    fun logError(throwable: Throwable?)

    fun logError(message: String?)

    fun setString(key: String, value: String?)

    fun setInt(key: String, value: Int?)

    fun setUserIdentifier(userIdentifier: String?)
}
