/*
 * Builds an inner full-size frame with Anko in init and centres a ZenritoProgress inside it. Taps
 * on that frame go to onClickOutside.
 */
package com.ralmedor.connect.ui.views.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import com.zenrito.utils.R
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.customView
import org.jetbrains.anko.dip
import org.jetbrains.anko.frameLayout
import org.jetbrains.anko.matchParent

/**
 * Full-size dimmed overlay showing a centred progress indicator.
 */
class ProgressIndicatorWrapperWidget @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0):
  FrameLayout(context, attrs, defStyleAttr) {

  /**
   * Starts null, so taps do nothing. It is read at click time, so it can be set after
   * construction.
   */
  var onClickOutside: (() -> Unit)? = null

  init {
    frameLayout {
      layoutParams = FrameLayout.LayoutParams(matchParent, matchParent)
      backgroundResource = R.color.black_alpha_40

      customView<ZenritoProgress> {
        // dip converts 100dp to pixels for the screen density.
        layoutParams = FrameLayout.LayoutParams(dip(100), dip(100), Gravity.CENTER)
        shouldAnimate = true
        backgroundResource = lib.com.ralmedor.connect.R.drawable.progress_background
      }

      // Set on the inner frame, which fills the widget, so taps anywhere on it reach the callback.
      setOnClickListener { onClickOutside?.invoke() }
    }
  }
}
