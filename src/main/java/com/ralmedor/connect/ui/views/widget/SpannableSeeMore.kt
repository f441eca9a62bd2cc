package com.ralmedor.connect.ui.views.widget

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/**
 * A clickable span that draws its text bold in the given color
 */
open class SpannableSeeMore(
    private val color: Int,
    private val clickListener: () -> Unit
) : ClickableSpan() {
  override fun onClick(widget: View) = clickListener()

  /**
   * Skipping super drops the default underline and link color.
   */
  override fun updateDrawState(ds: TextPaint) {
    ds.color = color
    ds.isFakeBoldText = true
  }
}
