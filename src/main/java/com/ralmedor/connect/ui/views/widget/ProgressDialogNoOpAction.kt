/*
 * A shared do-nothing callback, used as the progress dialog's dismiss handler.
 */
package com.ralmedor.connect.ui.views.widget

object ProgressDialogNoOpAction : () -> Unit {
  override fun invoke() {
  }
}
