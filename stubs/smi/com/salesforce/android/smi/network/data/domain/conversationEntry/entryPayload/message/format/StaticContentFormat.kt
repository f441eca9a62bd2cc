// Stand-in for the messaging SDK's StaticContentFormat: text, or attachments.
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset

sealed class StaticContentFormat {
    data class TextFormat(val text: String) : StaticContentFormat()
    data class AttachmentsFormat(val attachments: List<FileAsset>) : StaticContentFormat()
}
