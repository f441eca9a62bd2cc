/*
 * Recognises receipt links on domains that supportDomainsMatcher accepts and passes the receipt
 * identifier from the path to the listener.
 */
package com.ralmedor.connect.ui.screens.web

import com.ralmedor.connect.deeplinks.SupportDomainsMatcher
import java.util.regex.Pattern

class WebviewUrlHandlerReceipt constructor(private val listener: Listener,
                                           private val supportDomainsMatcher: SupportDomainsMatcher) : WebviewUrlHandler {

    companion object {
        /**
         * Group 1 is the last segment: for ".../api/point-of-sale/venue/42/receipt/ab-12?x=1" it
         * is "ab-12", ending at the first character that is not a letter, digit or hyphen.
         */
        private val RECEIPT_PATTERN = Pattern.compile("api/point-of-sale/venue/[0-9]+/receipt/([a-zA-Z0-9\\-]+)")
    }

    interface Listener {
        fun onReceiptUriIntercepted(receiptUri: String)
    }

    override fun handleUrl(url: String): Boolean {
        // The domain check runs first, so a matching path on an unaccepted domain is left to other
        // handlers.
        if (!supportDomainsMatcher.isDomainValid(url)) {
            return false
        }

        val receiptMatcher = RECEIPT_PATTERN.matcher(url)
        // find() matches anywhere in the URL, and the listener receives only the identifier, not
        // the whole URL.
        if (receiptMatcher.find()) {
            listener.onReceiptUriIntercepted(receiptMatcher.group(1))
            return true
        }

        return false
    }
}
