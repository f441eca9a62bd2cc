/*
 * Clickable text span that paints its text in a fixed color with optional underline, and on each
 * tap calls the optional lambda, doing nothing when that lambda is null.
 */
package com.ralmedor.connect.ui.views.widget

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

open class ClickSpanDefault(
  private val color: Int,
  private val underline: Boolean,
  private val clickListener: (() -> Unit)?
) : ClickableSpan() {

  override fun onClick(widget: View) {
    clickListener?.invoke()
  }

  override fun updateDrawState(ds: TextPaint) {
    ds.color = color
    ds.isUnderlineText = underline
  }
}
