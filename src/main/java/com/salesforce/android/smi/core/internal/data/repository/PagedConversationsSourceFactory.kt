/*
 * Acts as a no-argument function that builds conversation paging sources from the repository's
 * local data source, passing a fixed filtered flag.
 */
package com.salesforce.android.smi.core.internal.data.repository

import androidx.paging.PagingSource
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversationWithRelated

internal class PagedConversationsSourceFactory(private val repository: ConversationRepository, private val filtered: Boolean) :
    () -> PagingSource<Int, DatabaseConversationWithRelated> {
    override fun invoke(): PagingSource<Int, DatabaseConversationWithRelated> {
        // A Pager calls its source factory again after each invalidation, so every source gets the
        // same filtered value.
        return repository.localDataSource.readPagedList(filtered)
    }

}
