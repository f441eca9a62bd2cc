/*
 * A preview composable that renders AttachmentViewport for File("test") with empty load-failure
 * and dismiss callbacks.
 */
package com.salesforce.android.smi.ui.internal.screens.attachmentViewer.component

import androidx.compose.runtime.Composable
import java.io.File

internal object AttachmentViewportLambdas {
    val viewportPreview = @Composable {
        AttachmentViewport(contents = File("test"), onImageLoadFailed = {}, onDismiss = {})
    }
}
