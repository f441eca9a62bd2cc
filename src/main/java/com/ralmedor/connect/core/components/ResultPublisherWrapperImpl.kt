/*
 * Adapts the core ResultPublisher to the wrapper interface by forwarding each call, and turns the
 * present-or-absent result of consume into a nullable value.
 */
package com.ralmedor.connect.core.components

import com.ralmedor.connect.core.component.ResultPublisherWrapper
import com.ralmedor.core.component.ResultPublisher

class ResultPublisherWrapperImpl(private val resultPublisher: ResultPublisher): ResultPublisherWrapper {

    override fun hasResult(token: Any): Boolean {
        return resultPublisher.hasResult(token)
    }

    override fun hasResultAndConsume(token: Any): Boolean {
        // The check has to come before consume, so the returned flag describes the state before
        // consuming.
        val result = resultPublisher.hasResult(token);
        resultPublisher.consume(token, Any::class.java)
        return result
    }

    override fun publish(token: Any) {
        // With no payload, the token itself is published as its own result value.
        resultPublisher.publish(token, token)
    }

    override fun publish(token: Any, anyObject: Any) {
        resultPublisher.publish(token, anyObject)
    }

    override fun consume(token: Any) {
        resultPublisher.consume(token, Any::class.java)
    }

    override fun <T> consume(token: Any, resultType: Class<T>): T? {
        val resultObject = resultPublisher.consume(token, resultType)
        // A null holder and an absent value both yield null.
        return if (resultObject == null || !resultObject.isPresent) {
            null
        } else {
            resultObject.get() as T
        }
    }
}
