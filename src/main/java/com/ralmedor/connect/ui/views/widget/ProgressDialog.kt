/*
 * A modal spinner that the user cannot dismiss. Back and outside clicks are disabled and the
 * dismiss request does nothing, so it stays until the caller stops composing it.
 */
package com.ralmedor.connect.ui.views.widget

import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

@Composable
fun ProgressDialog() {
  Dialog(
    onDismissRequest = ProgressDialogNoOpAction,
    properties = DialogProperties(
      dismissOnBackPress = false,
      dismissOnClickOutside = false,
    )
  ) {
    CircularProgressIndicator()
  }
}

@Preview
@Composable
fun PreviewProgressDialog() {
  Surface {
    ProgressDialog()
  }
}
