/*
 * Recognises remittance download URLs by asking pdfUrlHandler for a supplier id and a remittance
 * id, then hands both to the listener.
 */
package com.ralmedor.connect.ui.screens.web

import timber.log.Timber

class WebviewUrlHandlerRemittance constructor(private val listener: Listener,
                                              private val pdfUrlHandler: PdfUrlHandler) : WebviewUrlHandler {

    interface Listener {
        fun downloadRemittance(supplierId: Long, remittanceId: Long)
    }

    override fun handleUrl(url: String): Boolean {
        val venueId = pdfUrlHandler.getSupplierId(url)
        val remittanceId = pdfUrlHandler.getRemittanceId(url)
        // A value of -1 from either lookup means that id is missing. Both ids must be found before
        // the download starts and the URL is claimed.
        if (venueId != -1L && remittanceId != -1L) {
            Timber.tag("WEB").d("URL Handle: Downloading remittance")
            listener.downloadRemittance(venueId, remittanceId)
            return true
        }
        return false
    }
}
