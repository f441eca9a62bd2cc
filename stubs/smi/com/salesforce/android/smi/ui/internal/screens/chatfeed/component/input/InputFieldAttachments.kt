// Stand-in for the messaging SDK's InputFieldAttachments: the attachments waiting in the message
// field, each with its file name and a button that removes it by index.
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.input

import android.net.Uri
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.salesforce.android.smi.ui.internal.theme.SMIDimens

@Composable
internal fun InputFieldAttachments(attachments: List<Uri>, onIndexRemoved: (Int) -> Unit) {
    LazyRow(modifier = Modifier.padding(SMIDimens.Padding.dp12)) {
        itemsIndexed(attachments) { index, uri ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(uri.lastPathSegment ?: uri.toString())
                TextButton(onClick = { onIndexRemoved(index) }) { Text("×") }
            }
        }
    }
}
