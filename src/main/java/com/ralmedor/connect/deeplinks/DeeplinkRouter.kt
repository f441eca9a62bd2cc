package com.ralmedor.connect.deeplinks

import android.os.Bundle

/**
 * Listens for URL deeplink events.
 */
interface DeeplinkRouter {

    /**
     * invoked when URL deeplink is received.
     *
     * @param action value of Android intent action.
     * @param data data content of URL.
     * @param deeplinkExtras extra deeplink arguments.
     * @return true if handled, false if not.
     */
    fun handleIfEligible(action: String?, data: String?, deeplinkExtras: Bundle?): Boolean

    /**
     * Checks if given action is recognizable
     *
     * @return true if action will be handled by this router, false if not.
     */
    fun isActionRecognizable(action: String?): Boolean
}
