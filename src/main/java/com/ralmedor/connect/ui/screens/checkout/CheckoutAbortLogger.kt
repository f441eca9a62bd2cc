/*
 * Declares a call that logs a checkout abort, plus attach and detach lifecycle hooks.
 */
package com.ralmedor.connect.ui.screens.checkout

interface CheckoutAbortLogger {
    fun onAttach()
    fun onDetach()

    fun logCheckoutAbort()
}
