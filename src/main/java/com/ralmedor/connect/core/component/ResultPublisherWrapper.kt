/*
 * A result store keyed by token: callers publish a value under a token, then check for it or
 * consume it.
 */
package com.ralmedor.connect.core.component

interface ResultPublisherWrapper {
    fun hasResult(token: Any): Boolean
    fun hasResultAndConsume(token: Any): Boolean

    fun <T> consume(token: Any, resultType: Class<T>): T?

    fun publish(token: Any)
    fun publish(token: Any, anyObject: Any)
    fun consume(token: Any)
}
