/*
 * Turns a page-change tap into navigation: CALENDAR opens the main screen, six web page types open
 * through navigateToWebPage, and every other type does nothing. Only the new page type is used to
 * choose the route.
 */
package com.ralmedor.connect.ui.util

import com.ralmedor.connect.deeplinks.AppNavigator
import com.ralmedor.connect.ui.MenuActionResolver
import com.ralmedor.connect.ui.screens.web.PageInfoType
import com.ralmedor.connect.ui.screens.web.WebviewNavigator

class OnClickMenuActionStandard(
    private val appNavigator: AppNavigator,
    private val webviewNavigator: WebviewNavigator?
) : MenuActionResolver.OnClickMenuAction {
    override fun onPageInfoChange(
        currentPageInfoType: PageInfoType,
        newPageInfoType: PageInfoType
    ) {
        // COMMUNICATIONS and MARKETING are not listed, so they reach the empty else branch and
        // tapping them does nothing.
        when (newPageInfoType) {
            PageInfoType.CALENDAR -> appNavigator.navigateToMainScreen()
            PageInfoType.DASHBOARD,
            PageInfoType.MENU,
            PageInfoType.CLIENTS,
            PageInfoType.REPORTS,
            PageInfoType.TRANSACTIONS,
            PageInfoType.SETTINGS -> appNavigator.navigateToWebPage(newPageInfoType)
            else -> {
                // Other page types are not handled here.
            }
        }
    }
}
