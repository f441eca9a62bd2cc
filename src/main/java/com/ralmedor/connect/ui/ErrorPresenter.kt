/*
 * Declares four overloads that let a screen show an error from different sources.
 */
package com.ralmedor.connect.ui

import com.ralmedor.connect.ui.util.ErrorType

interface ErrorPresenter {
    fun showError(messageId: Int)
    fun showError(errorMessage: String)
    fun showError(errorType: ErrorType)
    fun showError(error: Throwable?)
}
