// Stand-in for the messaging SDK's FileAsset: only the PDF mime type that the files name.
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment

sealed class FileAsset {
    class PdfAsset : FileAsset() {
        enum class PdfMimeType { PDF }
    }
}
