/*
 * Forwards every value from an upstream flow to a downstream collector after casting it to a list
 * of conversations and wrapping it as a successful result.
 */
package com.salesforce.android.smi.core.internal.data.repository

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import kotlinx.coroutines.flow.FlowCollector

internal class ConversationsListFlowCollector<T>(private val collector: FlowCollector<Result.Success<List<Conversation>>>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        with(value) {
            // Only the List part of this cast is checked at runtime, so a non-list value throws
            // ClassCastException here.
            val conversations = value as List<Conversation>
                collector.emit(Result.Success(conversations))
        }
    }

}
