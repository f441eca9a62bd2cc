/*
 * Renders AttachmentEntry with first argument true, a single ImageAsset, the text "Text" and two
 * empty callbacks; it differs from AttachmentEntryPreviewTwo only in that first argument.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry

import androidx.compose.runtime.Composable
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import java.io.File

internal val AttachmentEntryPreviewOne: @Composable () -> Unit = {
    AttachmentEntry(
        true,
        false,
        listOf(FileAsset.ImageAsset(File(""))),
        "Text",
        AttachmentEntryNoOpOne,
        AttachmentEntryNoOpTwo,
    )
}
