/*
 * Builds SpannableStrings in which a text marker is replaced by a drawn badge, either on its own
 * or appended after user input. The append variant remembers its last input, so callers can ask
 * isReapplyNeeded and skip rebuilding the span when the text has not changed.
 */
package com.ralmedor.connect.ui.views.widget

import android.content.Context
import android.text.SpannableString
import androidx.core.content.ContextCompat
import cn.nekocode.badge.BadgeDrawable
import com.zenrito.utils.R
import com.ralmedor.connect.util.SpannableFormatter
import org.jetbrains.anko.dip

class BadgeApplier(val context: Context) {
  
  private val topOffset: Int = context.dip(0)
  private val padding: Float = context.dip(4F).toFloat()
  /**
   * Placeholder text that SpannableFormatter.replaceWithImage swaps for the badge drawable, so it
   * must appear in every string built here.
   */
  private val badgeMarker: String = ":badge:"
  
  /**
   * Starts empty, so before any call isReapplyNeeded("") is false and any non-empty input is true.
   */
  private var lastInput: String = ""

  
  fun applyBadge(badgeText: String): SpannableString {
    val spanned = SpannableString(badgeMarker)
    
    val badgeDrawable = BadgeDrawable.Builder()
      .type(2)
      .text1(badgeText.capitalize())
      .padding(padding, padding, padding, padding, 0F)
      .badgeColor(ContextCompat.getColor(context, R.color.base_green))
      .textColor(ContextCompat.getColor(context, R.color.white))
      .build()
    
    // The bounds take the drawable's intrinsic size, and because topOffset is 0 dip the badge
    // starts at the top of its line box.
    badgeDrawable.setBounds(0, topOffset, badgeDrawable.intrinsicWidth, badgeDrawable.intrinsicHeight)
    
    SpannableFormatter.replaceWithImage(spanned, badgeMarker, badgeDrawable)
    
    return spanned
  }

  /**
   * As we plugin the badge at the end of the input but keeping the whole input we need
   * return this:
   *
   * input = blablabla
   * badge = TOM
   *
   * output = blablabla :badge:
   */
  fun applyBadgeAtTheEnd(badgeText: String, input: String) : SpannableString {
    // This is stored before the empty check, so an empty input is remembered too, and
    // isReapplyNeeded("") then returns false.
    lastInput = input

    if (input.isEmpty()) {
      return SpannableString("")
    }

    // For example, input "Hi" becomes "Hi :badge: ", and the marker in the middle is then covered
    // by the image span.
    val withBadge = "$input $badgeMarker "

    val spanned = SpannableString(withBadge)

    val badgeDrawable = BadgeDrawable.Builder()
      .type(2)
      .text1(badgeText.capitalize())
      .padding(padding, padding, padding, padding, 0F)
      .badgeColor(ContextCompat.getColor(context, R.color.base_green))
      .textColor(ContextCompat.getColor(context, R.color.white))
      .build()

    badgeDrawable.setBounds(0, topOffset, badgeDrawable.intrinsicWidth, badgeDrawable.intrinsicHeight)

    SpannableFormatter.replaceWithImage(spanned, badgeMarker, badgeDrawable)

    return spanned
  }

  /**
   * Returns whether the input differs from the last one passed to [applyBadgeAtTheEnd].
   */
  fun isReapplyNeeded(input: String): Boolean {
    return lastInput != input
  }

}
