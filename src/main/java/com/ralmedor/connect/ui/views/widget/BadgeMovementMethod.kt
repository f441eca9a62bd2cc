/*
 * Splits finger-up taps on a TextView into two callbacks. A tap whose character offset carries an
 * ImageSpan goes to the badge action, and any other tap goes to the input action.
 */
package com.ralmedor.connect.ui.views.widget

import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.ImageSpan
import android.view.MotionEvent
import android.widget.TextView
import rx.functions.Action0

/**
 * Movement method to distinguish between touch on badge and touch on input.
 */
class BadgeMovementMethod(private val actionClickInput: Action0,
                          private val actionClickBadge: Action0) : LinkMovementMethod() {

  override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
    val action = event.action

    if (action == MotionEvent.ACTION_UP) {
      var x = event.x
      var y = event.y

      // Turns view coordinates into layout coordinates by removing the padding and adding the
      // scroll, so the line and offset lookups hit the character under the finger.
      x -= widget.totalPaddingLeft.toFloat()
      y -= widget.totalPaddingTop.toFloat()

      x += widget.scrollX.toFloat()
      y += widget.scrollY.toFloat()

      val layout = widget.layout
      val line = layout.getLineForVertical(y.toInt())
      val off = layout.getOffsetForHorizontal(line, x)

      val link = buffer.getSpans(off, off, ImageSpan::class.java)
      if (link.isEmpty()) {
        actionClickInput.call()
      }
      else {
        actionClickBadge.call()
        // Returning false stops LinkMovementMethod from handling badge taps, while input taps
        // still fall through to super so that links keep working.
        return false
      }

    }

    return super.onTouchEvent(widget, buffer, event)
  }
}
