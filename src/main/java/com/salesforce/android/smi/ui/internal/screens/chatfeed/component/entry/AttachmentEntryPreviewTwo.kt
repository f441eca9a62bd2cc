/*
 * Renders AttachmentEntry with first argument false, a single ImageAsset, the text "Text" and the
 * empty callbacks AttachmentEntryNoOpThree and AttachmentEntryNoOpFour as its last two arguments.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry

import androidx.compose.runtime.Composable
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import java.io.File

internal val AttachmentEntryPreviewTwo: @Composable () -> Unit = {
    AttachmentEntry(
        false,
        false,
        listOf(FileAsset.ImageAsset(File(""))),
        "Text",
        AttachmentEntryNoOpThree,
        AttachmentEntryNoOpFour,
    )
}
