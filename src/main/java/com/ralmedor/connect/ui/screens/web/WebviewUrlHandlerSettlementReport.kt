/*
 * Claims settlement report PDF URLs for which pdfUrlHandler finds a date and asks the listener to
 * download that report.
 */
package com.ralmedor.connect.ui.screens.web

class WebviewUrlHandlerSettlementReport (private val listener: Listener,
                                         private val pdfUrlHandler: PdfUrlHandler) : WebviewUrlHandler {

    interface Listener {
        fun downloadSettlement(date: String?)
    }

    companion object {
        const val PDF_POSTFIX = ".pdf"
    }

    override fun handleUrl(url: String): Boolean {
        // The date is looked up before any check. The URL must contain ".pdf" somewhere and the
        // date must be neither null nor empty.
        val date = pdfUrlHandler.getSettlementReportDate(url)
        if (url.contains(PDF_POSTFIX) && !date.isNullOrEmpty()) {
            listener.downloadSettlement(date)
            return true
        }
        return false
    }
}
