/*
 * Runs a request/response and event protocol over a channel that subclasses supply through _listen
 * and _send, feeding incoming messages to _onMessage. Incoming requests go to the delegate, and
 * the result returns as a Response or Error carrying the same reqId. Outgoing calls register a
 * listener keyed by a random UUID, which the matching Response or Error resolves. Until a "ready"
 * event arrives, call and emit queue messages in pendingMessages.
 */
package com.ralmedor.connect.ui.util.store

import rx.Observable
import rx.Single

import java.util.UUID

/**
 * Exchanges request, response, event and error messages with a remote side.
 * Outgoing messages are queued until the remote side reports "ready".
 */
abstract class Transporter(
    private val delegate: TransporterDelegate
) {
    private var listening = false
    private var isReady: Boolean = false
    private val _responseListeners:
            MutableMap<String, (Any, Boolean) -> Unit> = mutableMapOf()
    private var pendingMessages: MutableList<Message> = mutableListOf()
    abstract fun _listen()
    abstract fun _send(data: Message)
    /**
     * Errors thrown synchronously by onRemoteCall are caught below, so the remote side still gets
     * an Error for that reqId.
     */
    fun _onMessage(msg: Message) {
        when (msg) {
            is Message.Request -> {
                try {
                    delegate.onRemoteCall(
                        name = msg.name,
                        data = msg.data
                    ).subscribe(
                        {
                            _send(
                                Message.Response(
                                    reqId = msg.reqId,
                                    data = it,
                                )
                            )
                        },
                        {
                            _send(
                                Message.Error(
                                    reqId = msg.reqId,
                                    data = it,
                                )
                            )
                        }
                    )
                } catch (e: Throwable) {
                    _send(
                        Message.Error(
                            reqId = msg.reqId,
                            data = e,
                        )
                    )
                }
            }
            is Message.Response -> {
                // The listener is removed after one use, so a repeated or unknown reqId does
                // nothing.
                _responseListeners[msg.reqId]?.invoke(msg.data, false)
                _responseListeners.remove(msg.reqId)
            }
            is Message.Event -> {
                // The queue is flushed in insertion order and then cleared; the delegate still
                // receives the ready event afterwards.
                if (msg.name == "ready") {
                    isReady = true
                    pendingMessages.forEach {
                        _send(it)
                    }
                    pendingMessages.clear()
                }
                delegate.onRemoteEvent(msg.name, msg.data)
            }
            is Message.Error -> {
                _responseListeners[msg.reqId]?.invoke(msg.data, true)
                _responseListeners.remove(msg.reqId)
            }
        }
    }

    fun init() {
        // Guarded so repeated init calls start listening only once.
        if (listening) return
        listening = true
        _listen()
    }

    fun <T, P> call(name: String, data: P? = null): Single<T> {
        val requestId = UUID.randomUUID().toString()
        // The body runs on subscription, so the listener exists only once the returned Single is
        // subscribed.
        val single = Observable.create<T> { emitter ->
            _responseListeners[requestId] = { data, isError ->
                if (isError) {
                    // The remote error payload is not passed on; subscribers see only this generic
                    // exception.
                    emitter.onError(Exception("TWStore error response"))
                } else {
                    @Suppress("UNCHECKED_CAST")
                    emitter.onNext(data as T)
                    emitter.onCompleted()
                }
            }
        }.toSingle()

        val msg = Message.Request(reqId = requestId, name = name, data = data)

        // Queued messages still return a live Single, which resolves after the flush and reply.
        if (!isReady) {
            pendingMessages.add(msg)
            return single
        }

        _send(msg)
        return single
    }

    fun <T> emit(name: String, data: T? = null) {
        val msg = Message.Event(name, data)
        if (!isReady) {
            pendingMessages.add(msg)
            return
        }

        _send(msg)
    }
}
