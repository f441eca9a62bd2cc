/*
 * Exposes a flow of conversation lists as a flow of successful results, delegating each emission
 * to ConversationsListFlowCollector.
 */
package com.salesforce.android.smi.core.internal.data.repository

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ConversationsListFlowMap(private val upstream : Flow<List<Conversation>>): Flow<Result.Success<List<Conversation>>> {
    override suspend fun collect(collector: FlowCollector<Result.Success<List<Conversation>>>) {
       // Each collect call starts a separate collection of the upstream flow; upstream exceptions
       // reach the caller unwrapped, because nothing here catches them.
       return upstream.collect(ConversationsListFlowCollector(collector))
    }

}
