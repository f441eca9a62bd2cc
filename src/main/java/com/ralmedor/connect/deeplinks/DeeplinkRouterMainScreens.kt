/*
 * Ignores the action and matches MainMenuSections entries whose section string occurs in the data;
 * null data or no match yields false.
 */
package com.ralmedor.connect.deeplinks

import android.os.Bundle

/**
 * Handles deeplinks for main menu sections.
 */
class DeeplinkRouterMainScreens(private val mainMenuDeeplinkHandler: MainMenuDeeplinkHandler)
    : DeeplinkRouter {

    override fun handleIfEligible(action: String?, data: String?, deeplinkExtras: Bundle?): Boolean {
        return data?.let { safeData ->
            MainMenuSections.values()
                .filter { safeData.contains(it.section) }
                .let { sections ->
                    if (sections.isNotEmpty()) {
                        // Entries are tried in declaration order, so when two sections occur in
                        // the data the earlier-declared one is used.
                        mainMenuDeeplinkHandler.handleDeeplink(sections.first().mainMenuSection)
                    } else {
                        false
                    }
                }
        } ?: false
    }

    override fun isActionRecognizable(action: String?): Boolean {
        return true
    }
}
