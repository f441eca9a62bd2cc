// Stand-in for the messaging SDK's attachment viewer parts (AttachmentViewport, PdfPager,
// PermissionGateScope), which no registry serves: an image file shown through the chat's image
// loader, a PDF shown page by page, and the scope through which an action asks for its permissions.
// A tap on either closes it.
package com.salesforce.android.smi.ui.internal.screens.attachmentViewer.component

import android.graphics.pdf.PdfRenderer
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.core.graphics.drawable.toBitmap
import coil.compose.AsyncImage
import com.salesforce.android.smi.ui.internal.common.domain.extensions.openPdfRenderer
import com.salesforce.android.smi.ui.internal.common.domain.extensions.renderPdfPage
import com.salesforce.android.smi.ui.internal.common.domain.imageLoader.imageLoader
import java.io.File

/** What an action gated on permissions runs to ask for them. */
fun interface PermissionGateScope {
    fun requestPermissions()
}

@Composable
internal fun AttachmentViewport(contents: File, onImageLoadFailed: () -> Unit, onDismiss: () -> Unit) {
    val context = LocalContext.current
    AsyncImage(
        model = contents,
        contentDescription = contents.name,
        imageLoader = context.imageLoader,
        modifier = Modifier.fillMaxSize().clickable(onClick = onDismiss),
        contentScale = ContentScale.Fit,
        onError = { onImageLoadFailed() },
    )
}

@Composable
internal fun PdfPager(contents: File, onPdfLoadFailed: () -> Unit, onDismiss: () -> Unit) {
    val context = LocalContext.current
    val renderer: PdfRenderer? = remember(contents) { context.openPdfRenderer(contents) }
    if (renderer == null) {
        LaunchedEffect(contents) { onPdfLoadFailed() }
        return
    }
    DisposableEffect(renderer) { onDispose { renderer.close() } }
    val pagerState = rememberPagerState { renderer.pageCount }
    HorizontalPager(state = pagerState, modifier = Modifier.fillMaxSize()) { page ->
        val drawable = remember(page) { context.renderPdfPage(renderer, page) }
        if (drawable == null) {
            LaunchedEffect(page) { onPdfLoadFailed() }
        } else {
            Image(
                bitmap = drawable.toBitmap().asImageBitmap(),
                contentDescription = contents.name,
                modifier = Modifier.fillMaxSize().clickable(onClick = onDismiss),
                contentScale = ContentScale.Fit,
            )
        }
    }
}
