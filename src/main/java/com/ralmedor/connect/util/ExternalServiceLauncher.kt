/*
 * Declares hand-offs to other apps and system screens: dialing, email, links, settings, store page
 * and PDF viewing.
 */
package com.ralmedor.connect.util

import java.io.File

interface ExternalServiceLauncher {
    fun call(number: String)
    fun email(email: String)
    fun emailWithContent(email: String, content: String)
    fun openUrl(url: String)
    fun openAppSettings()
    fun isAbleToCall(number: String): Boolean
    fun openPlayStore(packageName: String)
    fun openPdf(file: File)
}
