// Stand-in for androidx.paging:paging-compose (LazyPagingItems, collectAsLazyPagingItems, itemKey,
// itemContentType), which
// the registry doesn't serve: it presents a flow of PagingData through paging-common's
// PagingDataPresenter and recomposes on each change.
package androidx.paging.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.paging.CombinedLoadStates
import androidx.paging.ItemSnapshotList
import androidx.paging.LoadState
import androidx.paging.LoadStates
import androidx.paging.PagingData
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

class LazyPagingItems<T : Any> internal constructor(private val flow: Flow<PagingData<T>>) {
    var itemSnapshotList by mutableStateOf(ItemSnapshotList<T>(0, 0, emptyList()))
        private set

    private val presenter = object : PagingDataPresenter<T>(Dispatchers.Main) {
        override suspend fun presentPagingDataEvent(event: PagingDataEvent<T>) {
            itemSnapshotList = snapshot()
        }
    }

    val itemCount: Int get() = itemSnapshotList.size

    /** The pager's load states; nothing loading before the first page arrives. */
    val loadState: CombinedLoadStates
        get() = presenter.loadStateFlow.value ?: CombinedLoadStates(
            refresh = NOT_LOADING, prepend = NOT_LOADING, append = NOT_LOADING,
            source = LoadStates(NOT_LOADING, NOT_LOADING, NOT_LOADING),
        )

    /** The item at index, telling the pager that it was reached. */
    operator fun get(index: Int): T? {
        presenter[index]
        return itemSnapshotList[index]
    }

    private companion object {
        val NOT_LOADING = LoadState.NotLoading(endOfPaginationReached = false)
    }

    internal suspend fun collectPagingData() {
        flow.collectLatest { presenter.collectFrom(it) }
    }
}

@Composable
fun <T : Any> Flow<PagingData<T>>.collectAsLazyPagingItems(): LazyPagingItems<T> {
    val items = remember(this) { LazyPagingItems(this) }
    LaunchedEffect(items) { items.collectPagingData() }
    return items
}

/** A lazy list's item key for each index: the loaded item's key, or the index's for a placeholder. */
fun <T : Any> LazyPagingItems<T>.itemKey(key: ((item: T) -> Any)? = null): (index: Int) -> Any = { index ->
    key?.let { itemSnapshotList[index]?.let(it) } ?: "placeholder-$index"
}

/** A lazy list's content type for each index; placeholders share one. */
fun <T : Any> LazyPagingItems<T>.itemContentType(contentType: ((item: T) -> Any?)? = null): (index: Int) -> Any? = { index ->
    contentType?.let { itemSnapshotList[index]?.let(it) ?: "placeholder" }
}
