/*
 * Declares attach and detach hooks plus two calls that show success dialogs.
 */
package com.ralmedor.connect.ui.dialogs

interface DialogWithDelayFactory {
    fun onAttach()
    fun onDetach()
    fun showSuccessDialog(successText: String)
    fun showSuccessPhotoUpload()
}
