/*
 * Acts as a no-argument function that builds conversation paging sources from the repository's
 * local data source.
 */
package com.salesforce.android.smi.core.internal.data.repository

import androidx.paging.PagingSource
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversationWithRelated

internal class UnfilteredPagingSourceFactory(private val repository: ConversationRepository) :
    () -> PagingSource<Int, DatabaseConversationWithRelated> {
    override fun invoke(): PagingSource<Int, DatabaseConversationWithRelated> {
        // No filter flag is passed, so readPagedList uses its own default parameters.
        return repository.localDataSource.readPagedList()
    }

}
