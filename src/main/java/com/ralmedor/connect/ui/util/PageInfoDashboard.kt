package com.ralmedor.connect.ui.util

import com.ralmedor.connect.data.tracking.TrackerScreen
import com.ralmedor.connect.ui.screens.web.PageInfo
import com.ralmedor.connect.ui.screens.web.PageInfoType
import lib.com.ralmedor.connect.R
import org.joda.time.DateTime

/**
 * Definition of the Dashboard page.
 */
class PageInfoDashboard : PageInfo {
    /**
     * OnClickMenuActionStandard opens DASHBOARD through navigateToWebPage.
     */
    override val type: PageInfoType = PageInfoType.DASHBOARD

    override val titleRes: Int = R.string.navigation_dashboard
    override val iconOnRes: Int = R.drawable.ab_nav_dashboard_on_24px
    override val iconOffRes: Int = R.drawable.ab_nav_dashboard_off_24px
    override val event: TrackerScreen = TrackerScreen.WebDashboard

    /**
     * Gets the relative URL for the dashboard page.
     *
     * @param venueId is unused.
     * @param urlParams Additional URL parameters.
     * @param currentDateTime is unused.
     */
    override fun url(venueId: Long, urlParams: String, currentDateTime: DateTime): String
            = "/dashboard$urlParams"
}
