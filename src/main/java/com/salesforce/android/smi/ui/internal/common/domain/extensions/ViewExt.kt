package com.salesforce.android.smi.ui.internal.common.domain.extensions

import android.view.View
import androidx.compose.ui.window.DialogWindowProvider
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

/**
 * Sets the dim amount of the dialog window and shows or hides its status and navigation bars.
 *
 * @param isVisible If true, set the system bars as visible
 * @return Current window insets controller, or null if the view is not hosted in a dialog window
 */
internal fun View.applyDialogInsets(
    isVisible: Boolean,
    dimAmount:Float = 1f
): WindowInsetsControllerCompat? {
    // Only a view whose direct parent is a DialogWindowProvider is changed. Otherwise nothing is
    // touched and null is returned.
    return (this.parent as? DialogWindowProvider)?.window?.let { window ->
        window.setDimAmount(dimAmount)
        WindowCompat.getInsetsController(window, window.decorView)
            .apply {
                if (isVisible) {
                    this.show(WindowInsetsCompat.Type.statusBars())
                    this.show(WindowInsetsCompat.Type.navigationBars())
                } else {
                    this.hide(WindowInsetsCompat.Type.statusBars())
                    this.hide(WindowInsetsCompat.Type.navigationBars())
                }
                // Hidden bars come back only transiently on swipe. Visible bars stay shown after a
                // swipe.
                systemBarsBehavior = when (isVisible) {
                    true -> WindowInsetsControllerCompat.BEHAVIOR_SHOW_BARS_BY_SWIPE
                    false -> WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                }
            }
    }
}

internal fun View.hideSystemUI(dimAmount:Float = 1f) = applyDialogInsets(false,dimAmount)
/**
 * The dim amount is always reset to 1, whatever value hideSystemUI used.
 */
internal fun View.showSystemUI() = applyDialogInsets(true)
