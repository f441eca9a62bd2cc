// Stand-in for the messaging SDK's conversation and entry repositories (ConversationRepository,
// ConversationEntryRepository, ConversationEntryRemoteMediator and the stores they hold), which no
// registry serves: the called members, paging what the messaging server's replacement keeps.
package com.salesforce.android.smi.core.internal.data.repository

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import com.salesforce.android.smi.core.CoreConfiguration
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversationEntryWithRelated
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversationWithRelated
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.ConversationEntryType
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions.TermsAndConditions
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import messagingserver.MessagingServer

internal class ConversationRepository(private val configuration: CoreConfiguration) {
    val localDataSource = LocalDataSource()
    val dao = Dao()

    /** The user's answers first, then the hidden values, each in its form's order. */
    fun getCombinedPreChatFields(hiddenFields: List<PreChatField>, userFields: List<PreChatField>): List<PreChatField> =
        userFields.sortedBy { it.order } + hiddenFields.sortedBy { it.order }

    inner class LocalDataSource {
        /** Open conversations, newest first; filtered keeps those that hold entries. */
        fun readPagedList(filtered: Boolean = false): PagingSource<Int, DatabaseConversationWithRelated> =
            ListPagingSource(MessagingServer.changes) {
                MessagingServer.openConversations()
                    .filter { !filtered || MessagingServer.entryList(it.identifier).isNotEmpty() }
                    .map { DatabaseConversationWithRelated(it) }
            }
    }

    inner class Dao {
        /** Keeps the conversation with its pre-chat answers and terms. */
        fun saveWith(conversationId: UUID, preChatFields: List<PreChatField>?, termsAndConditions: TermsAndConditions?): Conversation =
            MessagingServer.openConversation(conversationId, configuration.developerName, preChatFields.orEmpty(), termsAndConditions)
    }
}

internal class ConversationEntryRepository {
    val remoteSource = RemoteSource()
    val pagerFactory = PagerFactory()
    val pagingDao = PagingDao()
    val watermarkStore = WatermarkStore()
    val entryUpdates = EntryUpdates()

    /** The stored entry as the feed shows it: the server already gives each entry its state. */
    @Suppress("UNUSED_PARAMETER")
    fun mapDatabaseEntryToDomain(
        scope: CoroutineScope,
        entry: DatabaseConversationEntryWithRelated,
        lowerBoundWaterMark: Long?,
        upperBoundWaterMark: Long?,
        relatedByEntry: HashMap<String, List<String>>,
    ): ConversationEntry = entry.entry

    /** Typing indicators come and go outside the feed's pages. */
    fun shouldShowEntry(entry: ConversationEntry): Boolean = entry.entryType != ConversationEntryType.TypingStartedIndicator

    /** The server keeps every entry, so the remote side has nothing to add to the local pages. */
    inner class RemoteSource {
        fun entries(conversationId: UUID): List<ConversationEntry> = MessagingServer.entryList(conversationId)
    }

    inner class PagerFactory {
        @OptIn(ExperimentalPagingApi::class)
        fun createPager(
            pageSize: Int,
            remoteMediator: ConversationEntryRemoteMediator,
            source: () -> PagingSource<Int, DatabaseConversationEntryWithRelated>,
        ): Pager<Int, DatabaseConversationEntryWithRelated> =
            Pager(PagingConfig(pageSize), remoteMediator = remoteMediator, pagingSourceFactory = source)
    }

    inner class PagingDao {
        fun readPagedList(conversationId: UUID): PagingSource<Int, DatabaseConversationEntryWithRelated> =
            ListPagingSource(MessagingServer.changes) {
                MessagingServer.entryList(conversationId).map { DatabaseConversationEntryWithRelated(it) }
            }
    }

    /** The newest timestamp up to which the user's entries (outbound) or the others' (inbound) are read. */
    inner class WatermarkStore {
        fun readOutboundWatermarkAsFlow(conversationId: UUID): Flow<Long?> = watermark(conversationId, local = true)
        fun readInboundWatermarkAsFlow(conversationId: UUID): Flow<Long?> = watermark(conversationId, local = false)

        private fun watermark(conversationId: UUID, local: Boolean) = MessagingServer.entries(conversationId).map { entries ->
            entries.filter { it.sender.isLocal == local && it.status == ConversationEntryStatus.Read }.maxOfOrNull { it.timestamp }
        }
    }

    /** Entry id to the ids of the entries that answer it. */
    class EntryUpdates {
        val flow = MutableStateFlow(HashMap<String, List<String>>())
    }
}

@OptIn(ExperimentalPagingApi::class)
internal class ConversationEntryRemoteMediator(
    private val conversationId: UUID,
    private val pageSize: Int,
    private val repository: ConversationEntryRepository,
    private val remoteSource: ConversationEntryRepository.RemoteSource,
) : RemoteMediator<Int, DatabaseConversationEntryWithRelated>() {
    override suspend fun initialize() = InitializeAction.SKIP_INITIAL_REFRESH

    override suspend fun load(loadType: LoadType, state: PagingState<Int, DatabaseConversationEntryWithRelated>): MediatorResult =
        runCatching { remoteSource.entries(conversationId) }
            .fold({ MediatorResult.Success(endOfPaginationReached = true) }, { MediatorResult.Error(it) })
}

/** Pages a list by offset; it invalidates itself at the next change of what it reads. */
internal class ListPagingSource<T : Any>(changes: Flow<*>, private val read: () -> List<T>) : PagingSource<Int, T>() {
    init {
        val watch = CoroutineScope(Dispatchers.Unconfined)
        watch.launch { changes.drop(1).first(); invalidate() }
        registerInvalidatedCallback { watch.cancel() }
    }

    override fun getRefreshKey(state: PagingState<Int, T>): Int? =
        state.anchorPosition?.let { maxOf(0, it - state.config.pageSize / 2) }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, T> {
        val all = read()
        val from = (params.key ?: 0).coerceIn(0, all.size)
        val to = minOf(all.size, from + params.loadSize)
        return LoadResult.Page(all.subList(from, to), if (from == 0) null else maxOf(0, from - params.loadSize), if (to == all.size) null else to)
    }
}
