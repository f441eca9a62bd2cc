package com.ralmedor.connect.ui.util

import com.ralmedor.connect.data.tracking.TrackerScreen
import com.ralmedor.connect.ui.screens.web.PageInfo
import com.ralmedor.connect.ui.screens.web.PageInfoType
import lib.com.ralmedor.connect.R
import org.joda.time.DateTime

/**
 * Definition of the Calendar page.
 */
class PageInfoCalendar : PageInfo {
    /**
     * OnClickMenuActionStandard routes CALENDAR to the native main screen, so no web page is
     * loaded for it.
     */
    override val type: PageInfoType = PageInfoType.CALENDAR

    override val titleRes: Int = R.string.navigation_calendar
    override val iconOnRes: Int = R.drawable.ab_nav_calendar_on_24px
    override val iconOffRes: Int = R.drawable.ab_nav_calendar_off_24px
    override val event: TrackerScreen = TrackerScreen.Calendar

    /**
     * The calendar page has no URL, so an empty string is returned.
     */
    override fun url(venueId: Long, urlParams: String, currentDateTime: DateTime): String = ""
}
