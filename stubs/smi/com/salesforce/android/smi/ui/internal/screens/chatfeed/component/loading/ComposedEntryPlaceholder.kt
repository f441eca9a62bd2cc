// Stand-in for the messaging SDK's ComposedEntryPlaceholder: an empty bubble in the loading colour
// where a feed entry is not loaded yet.
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.loading

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.branding

@Composable
internal fun ComposedEntryPlaceholder() {
    Box(
        Modifier
            .size(SMIDimens.Size.dp128, SMIDimens.Size.dp12 * 3)
            .background(MaterialTheme.branding.loading.inputTextPlaceholder, RoundedCornerShape(SMIDimens.Radius.dp16))
    )
}
