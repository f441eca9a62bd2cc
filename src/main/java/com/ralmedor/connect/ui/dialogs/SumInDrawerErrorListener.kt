/*
 * Handles checker failures by ignoring the throwable and showing the toaster's
 * cannot-perform-operation message, whatever the error was.
 */
package com.ralmedor.connect.ui.dialogs

import com.ralmedor.connect.ui.util.Toaster
import com.ralmedor.connect.util.SumInDrawerChecker

/**
 * Signal to show an error toast
 *
 */
class SumInDrawerErrorListener(private val toaster: Toaster) : SumInDrawerChecker.Listener {
    override fun onError(@Suppress("UNUSED_PARAMETER") e: Throwable) {
        this.toaster.showCannotPerformOperation()
    }

}
