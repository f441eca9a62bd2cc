/*
 * Stores a composable lambda that shows ProgressDialog with its default arguments, for previews.
 */
package com.ralmedor.connect.ui.views.widget

import androidx.compose.runtime.Composable

object ProgressDialogPreview {

    val instance: @Composable () -> Unit =
            @Composable {
                ProgressDialog()
            }
}
