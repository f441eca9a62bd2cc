/*
 * Dispatches parsed push payloads to at most one consumer per output type, kept in a map that
 * register and unregister change.
 */
package com.ralmedor.connect.pns

import timber.log.Timber

class PNMessageRouterImpl: PNMessageRouter {
    private val consumers: MutableMap<PNOutputType, PNMessageConsumer<PNOutput>> = mutableMapOf()
    /**
     * A null payload is dropped silently, while a type with no consumer is logged and dropped.
     */
    override fun handleMessage(output: PNOutput?) {
        output ?: return
        if(!consumers.containsKey(output.outputType)) {
            Timber.tag("PN_DEBUG").w("Cannot consume PNMessage(${output.outputType}). Available consumers: $consumers")
            return
        }

        consumers[output.outputType]!!.consume(output)
    }

    override fun register(messageConsumer: PNMessageConsumer<PNOutput>) {
        // Registering a second consumer for the same type replaces the first.
        consumers[messageConsumer.consumerType()] = messageConsumer
    }

    override fun unregister(messageConsumer: PNMessageConsumer<*>) {
        // Removes whatever consumer is stored under this type, even if a different instance
        // registered it.
        consumers.remove(messageConsumer.consumerType())
    }
}
