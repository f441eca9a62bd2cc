// Stand-in for the messaging SDK's search panel of the conversation options, which no registry
// serves: a query field; with no query, the recent queries (each removable) above the given content,
// else the feed's messages that match, each opening its place in the feed.
package com.salesforce.android.smi.ui.internal.screens.options.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.salesforce.android.smi.ui.internal.common.domain.ChatFeedEntry
import com.salesforce.android.smi.ui.internal.common.domain.extensions.rawText
import com.salesforce.android.smi.ui.internal.theme.SMIDimens

@Composable
internal fun SearchPanel(
    modifier: Modifier = Modifier,
    recentQueries: List<String>,
    searchQuery: String,
    searchResults: List<ChatFeedEntry.RealEntry>,
    onQueryChanged: (String) -> Unit,
    onRemoveRecentQuery: (Int) -> Unit,
    onSelectSearchResult: (ChatFeedEntry.RealEntry) -> Unit,
    content: @Composable () -> Unit,
) {
    Column(modifier = modifier.verticalScroll(rememberScrollState()).padding(SMIDimens.Padding.dp16)) {
        OutlinedTextField(
            value = searchQuery,
            onValueChange = onQueryChanged,
            modifier = Modifier.fillMaxWidth(),
            singleLine = true,
        )
        if (searchQuery.isEmpty()) {
            recentQueries.forEachIndexed { index, query ->
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(query, modifier = Modifier.weight(1f).clickable { onQueryChanged(query) })
                    IconButton(onClick = { onRemoveRecentQuery(index) }) { Icon(Icons.Default.Close, contentDescription = null) }
                }
            }
            content()
        } else {
            searchResults.forEach { entry ->
                Text(
                    entry.rawText.orEmpty(),
                    modifier = Modifier.fillMaxWidth().clickable { onSelectSearchResult(entry) }.padding(vertical = SMIDimens.Padding.dp8),
                )
            }
        }
    }
}
