package com.ralmedor.connect.ui.util

import com.ralmedor.connect.data.tracking.TrackerScreen
import com.ralmedor.connect.ui.screens.web.PageInfo
import com.ralmedor.connect.ui.screens.web.PageInfoType
import lib.com.ralmedor.connect.R
import org.joda.time.DateTime

/**
 * Definition of the Clients page.
 */
class PageInfoClients : PageInfo {
    /**
     * OnClickMenuActionStandard opens CLIENTS through navigateToWebPage.
     */
    override val type: PageInfoType = PageInfoType.CLIENTS

    override val titleRes: Int = R.string.navigation_clients
    override val iconOnRes: Int = R.drawable.ab_nav_clients_on_24px
    override val iconOffRes: Int = R.drawable.ab_nav_clients_off_24px
    override val event: TrackerScreen = TrackerScreen.WebClients

    /**
     * Gets the relative URL for the clients page.
     *
     * @param venueId is unused.
     * @param urlParams Additional URL parameters.
     * @param currentDateTime is unused.
     */
    override fun url(venueId: Long, urlParams: String, currentDateTime: DateTime): String
            = "/clients$urlParams"
}
