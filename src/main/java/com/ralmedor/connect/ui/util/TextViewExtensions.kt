package com.ralmedor.connect.ui.util

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView

/**
 * Appends a space and the text, colouring both by parsing colorString with Color.parseColor, which
 * throws on an unparseable value.
 */
fun TextView.appendColoredText(appendedText: String, colorString: String) {
  // Captured before appending so the span begins at the inserted space.
  val prevEndLength = this.text.length

  this.text = this.text.toString() + " " + appendedText

  val spannable = SpannableString(this.text)
  spannable.setSpan(
    ForegroundColorSpan(Color.parseColor(colorString)),
    prevEndLength,
    this.text.length,
    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

  this.text = spannable
}
