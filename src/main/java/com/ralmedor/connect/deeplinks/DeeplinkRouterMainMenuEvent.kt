/*
 * Accepts only ACTION_VIEW deeplinks with non-null data and passes the whole data string to
 * MainMenuDeeplinkHandler, whose result becomes the handled flag.
 */
package com.ralmedor.connect.deeplinks

import android.content.Intent
import android.os.Bundle
import timber.log.Timber

/**
 * Forwards view-action deeplinks to the [MainMenuDeeplinkHandler].
 */
class DeeplinkRouterMainMenuEvent(private val mainMenuDeeplinkHandler: MainMenuDeeplinkHandler)
    : DeeplinkRouter {

    override fun handleIfEligible(action: String?, data: String?, deeplinkExtras: Bundle?): Boolean {
        if (!isActionRecognizable(action) || data == null) {
            return false
        }

        Timber.tag("DEEPLINK").d("Deep link is eligible for handling")
        return handleAction(data)
    }

    override fun isActionRecognizable(action: String?): Boolean {
        return Intent.ACTION_VIEW == action
    }

    /**
     * Public and skips the action and null checks, so it forwards any string it is given.
     */
    fun handleAction(deeplink: String): Boolean {
        return mainMenuDeeplinkHandler.handleDeeplink(deeplink)
    }
}
