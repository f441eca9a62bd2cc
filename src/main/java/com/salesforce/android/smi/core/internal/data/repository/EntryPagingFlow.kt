package com.salesforce.android.smi.core.internal.data.repository

import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.filter
import androidx.paging.map
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import java.util.UUID
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll

/**
 * Builds a paged stream of one conversation's entries, which is re-mapped whenever either
 * watermark or the related-entry map changes.
 */
internal class EntryPagingFlow(
    private val uuid: UUID,
    private val pageSize: Int,
    private val repository: ConversationEntryRepository
) {
    suspend operator fun invoke(collector: FlowCollector<Result<PagingData<ConversationEntry>>>) {
        // cachedIn uses this scope, so the paging cache lasts only as long as the coroutine
        // collecting this flow.
        val scope = CoroutineScope(coroutineContext)

        // Loading comes first because combine waits until all four sources have emitted once.
        collector.emit(Result.Loading)

        // A new mediator is built on each call, sharing the repository's remote source.
        val remoteMediator = ConversationEntryRemoteMediator(
            uuid,
            pageSize,
            repository,
            repository.remoteSource
        )

        // A [Flow] containing [Result.Success] objects each containing a [PagingData] with items that have been [map]ed to
        // [ConversationEntry] domain objects.
        val flow = combine(
            // A [PagingData] [Flow] originating from the [Pager] and contains the database entries
            repository.pagerFactory.createPager(pageSize, remoteMediator) {
                // Called for each new PagingSource, since an invalidated source cannot be reused.
                repository.pagingDao.readPagedList(uuid)
            }.flow.cachedIn(scope),

            // A [Flow] containing an utm as a [Long] for the conversation outboundUtm
            repository.watermarkStore.readOutboundWatermarkAsFlow(uuid),

            // A [Flow] containing an utm as a [Long] for the conversation inboundUtm
            repository.watermarkStore.readInboundWatermarkAsFlow(uuid),

            // A [Flow] containing a [HashMap] of <ConversationEntry ID, [List] of Related Entry Id's>
            repository.entryUpdates.flow
        ) { pagingData, lowerBound, upperBound, relatedByEntry ->
            Result.Success(
                pagingData.map { db ->

                    // Map each of the [DatabaseConversationEntryWithRelated] entities in the paged data to [ConversationEntry]
                    repository.mapDatabaseEntryToDomain(
                        scope,
                        db,
                        lowerBound,
                        upperBound,
                        relatedByEntry
                    )
                }.filter { entry ->

                    // Filter down to only the entries we should show to the end user
                    repository.shouldShowEntry(entry)
                })
        }.catch<Result<PagingData<ConversationEntry>>> { throwable ->

            // Catch any exceptions that might happen during the paged data transformation and wrap them in an
            // error result, which is emitted.
            emit(Result.Error(Exception(throwable.message, throwable)))
        }

        // Take the flow we created and emit its values
        collector.emitAll(flow)
    }
}
