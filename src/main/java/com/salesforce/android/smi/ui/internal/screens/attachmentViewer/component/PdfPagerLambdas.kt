/*
 * A preview composable that renders PdfPager for File("test") with empty load-failure and dismiss
 * callbacks.
 */
package com.salesforce.android.smi.ui.internal.screens.attachmentViewer.component

import androidx.compose.runtime.Composable
import java.io.File

internal object PdfPagerLambdas {
    val pdfPagerPreview = @Composable {
        PdfPager(contents = File("test"), onPdfLoadFailed = {}, onDismiss = {})
    }
}
