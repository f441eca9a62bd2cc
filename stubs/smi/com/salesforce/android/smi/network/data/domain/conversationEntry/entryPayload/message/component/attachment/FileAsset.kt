// Stand-in for the messaging SDK's FileAsset: a sent file by name, and the PDF mime type the files name.
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment

sealed class FileAsset(val name: String) {
    class ImageAsset(name: String) : FileAsset(name)
    class PdfAsset(name: String) : FileAsset(name) {
        enum class PdfMimeType(val value: String) { PDF("application/pdf") }
    }
}
