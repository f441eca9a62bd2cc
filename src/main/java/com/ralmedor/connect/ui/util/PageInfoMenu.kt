package com.ralmedor.connect.ui.util

import com.ralmedor.connect.data.tracking.TrackerScreen
import com.ralmedor.connect.ui.screens.web.PageInfo
import com.ralmedor.connect.ui.screens.web.PageInfoType
import lib.com.ralmedor.connect.R
import org.joda.time.DateTime

/**
 * Definition of the Menu page.
 */
class PageInfoMenu : PageInfo {
    /**
     * OnClickMenuActionStandard opens MENU through navigateToWebPage.
     */
    override val type: PageInfoType = PageInfoType.MENU

    override val titleRes: Int = R.string.navigation_menu
    override val iconOnRes: Int = R.drawable.ab_nav_menu_on_24px
    override val iconOffRes: Int = R.drawable.ab_nav_menu_off_24px
    override val event: TrackerScreen = TrackerScreen.NavigationMenu

    /**
     * Gets the relative URL for the menu page.
     *
     * @param venueId is unused.
     * @param urlParams Additional URL parameters.
     * @param currentDateTime is unused.
     */
    override fun url(venueId: Long, urlParams: String, currentDateTime: DateTime): String
            = "/menu$urlParams"
}
