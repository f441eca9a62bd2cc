package com.ralmedor.connect.ui.util

import com.ralmedor.connect.data.tracking.TrackerScreen
import com.ralmedor.connect.ui.screens.web.PageInfo
import com.ralmedor.connect.ui.screens.web.PageInfoType
import lib.com.ralmedor.connect.R
import org.joda.time.DateTime

/**
 * Definition of the Communications page.
 */
class PageInfoCommunications : PageInfo {
    /**
     * OnClickMenuActionStandard has no branch for COMMUNICATIONS, so it ignores clicks on this
     * page.
     */
    override val type: PageInfoType = PageInfoType.COMMUNICATIONS

    override val titleRes: Int = R.string.navigation_communications
    override val iconOnRes: Int = R.drawable.ab_nav_calendar_on_24px
    override val iconOffRes: Int = R.drawable.ab_nav_calendar_off_24px
    override val event: TrackerScreen = TrackerScreen.Calendar

    /**
     * Gets the relative URL for the communications page.
     *
     * @param venueId Venue id.
     * @param urlParams is unused.
     * @param currentDateTime is unused.
     */
    override fun url(venueId: Long, urlParams: String, currentDateTime: DateTime): String
        = "/marketing#venue/$venueId/automated-messaging"
}
