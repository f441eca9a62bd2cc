package com.ralmedor.connect.ui.util

import com.ralmedor.connect.data.tracking.TrackerScreen
import com.ralmedor.connect.ui.screens.web.PageInfo
import com.ralmedor.connect.ui.screens.web.PageInfoType
import lib.com.ralmedor.connect.R
import org.joda.time.DateTime

/**
 * Definition of the Marketing page.
 */
class PageInfoMarketing : PageInfo {
    /**
     * OnClickMenuActionStandard has no branch for MARKETING, so it ignores clicks on this page.
     */
    override val type: PageInfoType = PageInfoType.MARKETING

    override val titleRes: Int = R.string.navigation_marketing
    override val iconOnRes: Int = R.drawable.ab_nav_marketing_on_24px
    override val iconOffRes: Int = R.drawable.ab_nav_marketing_off_24px
    override val event: TrackerScreen = TrackerScreen.Marketing

    /**
     * Gets the relative URL for the marketing page.
     *
     * @param venueId is unused.
     * @param urlParams Additional URL parameters.
     * @param currentDateTime is unused.
     */
    override fun url(venueId: Long, urlParams: String, currentDateTime: DateTime): String
            = "/marketing$urlParams"
}
