package com.ralmedor.connect.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.widget.Toast
import com.ralmedor.connect.ui.util.Toaster
import com.ralmedor.core.component.IntentLauncherService
import java.io.File
import lib.com.ralmedor.connect.R

class ExternalServiceLauncherAndroid(val context: Context,
                                     val intentLauncher: IntentLauncherService,
                                     val toaster: Toaster) : ExternalServiceLauncher {
    /**
     * Opens the phone app with the given telephonenumber
     *
     * @param number
     */
    override fun call(number: String) {
        intentLauncher.launchIntent(Intents.call(number))
    }

    /**
     * Opens the email app with mailto as receiver
     *
     * @param email
     */
    override fun email(email: String) {
        intentLauncher.launchIntent(Intents.email(email, null))
    }

    /**
     * Open email app with mailto as receiver and content filled as body /content
     * @param email receiver
     * @param content body/content
     */
    override fun emailWithContent(email: String, content: String) {
        intentLauncher.launchIntent(Intents.email(email, content))
    }

    /**
     * If no app on the device can open the url, a toast is shown instead.
     *
     * @param url
     */
    override fun openUrl(url: String) {
        // A handler may resolve but still refuse to start, which raises SecurityException. That
        // case gets a different toast from the no-handler case.
        try {
            val intent: Intent = Intents.url(url)
            // Checked first because startActivity throws when no activity handles the url.
            if (Intents.isCallable(intent, context.packageManager)) {
                context.startActivity(intent)
            } else {
                toaster.show(R.string.toast_message_no_web_app, Toast.LENGTH_SHORT)
            }
        } catch (e: SecurityException) {
            toaster.show(R.string.toast_unsupported_browser, Toast.LENGTH_SHORT)
        }
    }

    override fun openAppSettings() {
        intentLauncher.launchIntent(Intents.appSettings())
    }

    override fun isAbleToCall(number: String): Boolean {
        // True only when some activity resolves the dial intent. Nothing is launched by this
        // check.
        return Intents.call(number).resolveActivity(context.packageManager) != null
    }

    override fun openPlayStore(packageName: String) {
        intentLauncher.launchIntent(Intents.playStore(packageName))
    }

    override fun openPdf(file: File) {
        try {
            intentLauncher.launchIntent(Intents.pdf(context, file))
        } catch (exception : ActivityNotFoundException) {
            toaster.show(R.string.toast_message_no_pdf_app, Toast.LENGTH_LONG)
        }
    }
}
