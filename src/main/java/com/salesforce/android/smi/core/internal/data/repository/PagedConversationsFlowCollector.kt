/*
 * Receives paging snapshots of database conversation records, converts each record to a domain
 * conversation, and emits the converted snapshot wrapped as a successful result.
 */
package com.salesforce.android.smi.core.internal.data.repository

import androidx.paging.PagingData
import androidx.paging.map
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversationWithRelated
import com.salesforce.android.smi.core.internal.data.mapper.mapToConversation
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import kotlinx.coroutines.flow.FlowCollector

internal class PagedConversationsFlowCollector<T>(private val collector: FlowCollector<Result.Success<PagingData<Conversation>>>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        with(value) {
            // This cast checks only that the value is a PagingData, not its item type.
            val pagingData = value as PagingData<DatabaseConversationWithRelated>
                // PagingData.map returns a new PagingData and applies mapToConversation to each
                // record as its page is loaded, so nothing is converted ahead of time.
                collector.emit(Result.Success(pagingData.map { localConvo -> localConvo.mapToConversation() }))
        }
    }

}
