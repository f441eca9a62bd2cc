/*
 * Defines the four message kinds exchanged with the page. Each carries a defaulted type tag that
 * Gson serializes, which lets the receiving side tell the kinds apart.
 */
package com.ralmedor.connect.ui.util.store

sealed class Message() {
    data class Event(
        val name: String,
        val data: Any?,
        val type: String = "event",
    ) : Message()

    data class Request(
        val reqId: String,
        val name: String,
        val data: Any?,
        val type: String = "request",
    ) : Message()

    /**
     * Unlike Event and Request, data here is non-null.
     */
    data class Response(
        val reqId: String,
        val data: Any,
        val type: String = "response",
    ) : Message()

    data class Error(
        val reqId: String,
        val data: Any,
        val type: String = "error",
    ) : Message()
}
