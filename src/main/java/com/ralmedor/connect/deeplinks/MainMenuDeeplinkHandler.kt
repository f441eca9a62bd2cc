package com.ralmedor.connect.deeplinks

import com.ralmedor.connect.data.tracking.TrackerEvents
import com.ralmedor.connect.util.ITracker
import timber.log.Timber

/**
 * Used for handling all main screen navigation deeplinks
 */
class MainMenuDeeplinkHandler(val appNavigator: AppNavigator, val tracker: ITracker) {

    fun handleDeeplink(deeplink: String): Boolean {
        val path = if (deeplink.contains(SCHEMA_KEY)) {
            deeplink.removeRange(0, SCHEMA_KEY.length)
        } else {
            deeplink
        }
        // also returns the match result unchanged and fires tracking only for handled links, using
        // the unstripped deeplink.
        return handleNavigationToScreen(path).also {
            if (it) {
                tracker.track(TrackerEvents.Deeplink.navigateToScreenFromDeeplink(deeplink))
            }
        }
    }

    private fun handleNavigationToScreen(path: String): Boolean {
        Timber.tag("DEEPLINK").d("Deep link intent to screen $path")
        // when compares whole strings, so a path with a query string, trailing slash or different
        // letter case falls to else and returns false.
        when (path) {
            MainMenuSections.PROFILE.mainMenuSection -> appNavigator.navigateToUserProfileFromDeeplink()
            // The calendar section opens the main screen rather than a dedicated calendar
            // navigation.
            MainMenuSections.CALENDAR.mainMenuSection -> appNavigator.navigateToMainScreen()
            MainMenuSections.REDEEM_EVOUCHER.mainMenuSection -> appNavigator.navigateToVoucherScanFromDeeplink()
            MainMenuSections.CLIENTS.mainMenuSection -> appNavigator.navigateToCustomerListFromDeeplink()
            MainMenuSections.REVIEWS.mainMenuSection,
            MainMenuSections.CUSTOMER_REVIEWS.mainMenuSection -> appNavigator.navigateToReviewsFromDeeplink()
            MainMenuSections.INVOICES.mainMenuSection,
            MainMenuSections.FINANCE_INVOICES.mainMenuSection -> appNavigator.navigateToInvoiceFromDeeplink()
            MainMenuSections.REPORTS.mainMenuSection -> appNavigator.navigateToReportsFromDeeplink()
            MainMenuSections.PRODUCTS.mainMenuSection -> appNavigator.navigateToProductManagementFromDeeplink()
            MainMenuSections.GET_HELP.mainMenuSection -> appNavigator.navigateToGetHelpFromDeeplink()
            MainMenuSections.SALON_DETAILS_HUB.mainMenuSection -> appNavigator.navigateToSalonDetailsDeeplink()
            MainMenuSections.MENU_HUB.mainMenuSection -> appNavigator.navigateToMenuDeeplink()
            MainMenuSections.TEAM_HUB.mainMenuSection -> appNavigator.navigateToTeamDeeplink()
            MainMenuSections.ACCOUNT_AND_FINANCES_HUB.mainMenuSection -> appNavigator.navigateToAccountAndFinancesDeeplink()
            MainMenuSections.ABOUT.mainMenuSection -> appNavigator.navigateToAboutScreenFromDeeplink()
            else -> return false
        }
        // This is reached only after one of the branches above has navigated.
        return true
    }

    companion object {
        const val SCHEMA_KEY = "tw-connect://"
    }
}
