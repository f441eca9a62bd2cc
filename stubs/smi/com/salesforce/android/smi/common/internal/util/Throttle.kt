// Stand-in for the messaging SDK's Throttle: "first" runs the first call of each interval and hands
// the later calls of that interval its result; "debounce" runs only the last call of a burst.
package com.salesforce.android.smi.common.internal.util

import com.salesforce.android.smi.common.api.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class Throttle<A, R> private constructor(
    private val intervalMs: Long,
    private val debounce: Boolean,
    private val action: suspend (A) -> R,
) {
    private var lastStart = 0L
    private var last: Deferred<R>? = null
    private var pending: Job? = null

    suspend fun async(argument: A): R = coroutineScope {
        val now = System.currentTimeMillis()
        val running = last
        if (running != null && now - lastStart < intervalMs) return@coroutineScope running.await()
        lastStart = now
        async { action(argument) }.also { last = it }.await()
    }

    fun launch(scope: CoroutineScope, argument: A) {
        pending?.cancel()
        pending = scope.launch {
            if (debounce) delay(intervalMs)
            action(argument)
        }
    }

    companion object Factory {
        fun <A, R> first(intervalMs: Long, action: suspend (A) -> R) = Throttle(intervalMs, false, action)

        fun <A, R> debounce(delayInMs: Long, action: suspend (A) -> Result<R>) =
            Throttle(delayInMs, true, action)
    }
}
