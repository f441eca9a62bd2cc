package com.salesforce.android.smi.core.internal.data.repository

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import kotlinx.coroutines.flow.FlowCollector

/**
 * Wraps the throwable as the cause of a new Exception with the same message, keeping the original
 * stack trace.
 */
internal class ErrorMapper {
    suspend operator fun invoke(collector: FlowCollector<Result<List<ConversationEntry>>>, throwable: Throwable) {
        // Builds an error result from the throwable and emits it to the collector.
        collector.emit(Result.Error(Exception(throwable.message, throwable)))
    }
}
