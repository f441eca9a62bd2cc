/*
 * Callbacks a presenter uses to toggle the clear image or empty the field.
 */
package com.ralmedor.connect.ui.mvp.clear.image

interface ClearInputView {
    fun showClearImage()
    fun hideClearImage()
    fun resetField()
}
