/*
 * Adapts a flow of paged database conversation records into a flow of successful results holding
 * paged domain conversations; PagedConversationsFlowCollector does the per-emission work.
 */
package com.salesforce.android.smi.core.internal.data.repository

import androidx.paging.PagingData
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversationWithRelated
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PagedConversationsFlowMap(private val upstream : Flow<PagingData<DatabaseConversationWithRelated>>): Flow<Result.Success<PagingData<Conversation>>> {
    override suspend fun collect(collector: FlowCollector<Result.Success<PagingData<Conversation>>>) {
       // Collecting this flow collects upstream once per call, and returns when upstream
       // completes.
       return upstream.collect(PagedConversationsFlowCollector(collector))
    }

}
