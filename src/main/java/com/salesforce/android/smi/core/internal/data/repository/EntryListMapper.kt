/*
 * Maps database conversation entries to domain entries through the repository, passing the
 * watermarks and related-entry map along, then keeps only those the repository marks as shown.
 */
package com.salesforce.android.smi.core.internal.data.repository

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversationEntryWithRelated
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import java.util.HashMap
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope

internal class EntryListMapper( private val repository: ConversationEntryRepository) {
    suspend operator fun invoke(
        entries: List<DatabaseConversationEntryWithRelated>,
        lowerBoundWaterMark: Long?,
        upperBoundWaterMark: Long?,
        relatedByEntry: HashMap<String, List<String>>
    ): Result<List<ConversationEntry>> {
        // The scope is built from the caller's coroutine context, so any coroutine launched in it
        // belongs to the caller's job.
        val mapped = entries.map {
            repository.mapDatabaseEntryToDomain(
                CoroutineScope(coroutineContext),
                it,
                lowerBoundWaterMark,
                upperBoundWaterMark,
                relatedByEntry
            )
        }

        // An empty input or all-hidden entries still yield Success with an empty list.
        val result = mapped.filter { repository.shouldShowEntry(it) }
        return Result.Success(result)
    }
}
