package com.ralmedor.connect.util

object WebPageUtils {

    /**
     * Method adapts url of webView, url is related to selected locale in application settings, so
     * we need to convert it to current locale of device. if device locale is i.e. de or fr and
     * selected locale is en => we need to exchange the locale value in url to current locale
     *
     * @return [String] adapted url of webView to current locale
     */
    fun adaptUrlToCurrentLocale(webViewUrl: String, deviceLocale: String, userSettingsLocale: String): String {

        // Only the length of userSettingsLocale is used, so the last N characters are dropped
        // whatever they are. For example, ".../help/en" with "de" gives ".../help/de". A locale
        // longer than the URL throws StringIndexOutOfBoundsException.
        val replaceRange = webViewUrl.substring(webViewUrl.length - userSettingsLocale.length, webViewUrl.length)
        // only the trailing locale part is exchanged
        return webViewUrl.removeSuffix(replaceRange) + deviceLocale
    }

}
