/*
 * Turns a failure into data by emitting it to the given collector as a Result.Error that wraps the
 * throwable.
 */
package com.salesforce.android.smi.core.internal.data.repository

import com.salesforce.android.smi.common.api.Result
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowErrorMapper(
    collector: FlowCollector<Any>,
    cause: Throwable
) {
    collector.emit(
        value = kotlin.run {
            // The new Exception keeps the original message, which may be null, and chains the
            // throwable as its cause.
            Result.Error(
                Exception(
                    cause.message,
                    cause
                )
            )
        }
    )
}
