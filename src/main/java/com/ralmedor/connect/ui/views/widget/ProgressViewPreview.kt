/*
 * Holds a composable lambda that embeds the progress view through AndroidView. A
 * ProgressViewFactory instance serves as the factory, and the view is fixed at a 100 dp square.
 */
package com.ralmedor.connect.ui.views.widget

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView

object ProgressViewPreview {

    val instance: @Composable () -> Unit =
            @Composable {
                AndroidView(factory = ProgressViewFactory(), modifier = Modifier.size(100.dp))
            }
}
