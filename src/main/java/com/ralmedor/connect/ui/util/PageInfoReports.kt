/*
 * Supplies the reports page entry with its type, title, icons and tracking screen, and a path of
 * "/reports" followed by the URL parameters; venue id and time are ignored.
 */
package com.ralmedor.connect.ui.util

import com.ralmedor.connect.data.tracking.TrackerScreen
import com.ralmedor.connect.ui.screens.web.PageInfo
import com.ralmedor.connect.ui.screens.web.PageInfoType
import lib.com.ralmedor.connect.R
import org.joda.time.DateTime

class PageInfoReports : PageInfo {

    override val type = PageInfoType.REPORTS
    override val titleRes = lib.com.ralmedor.connect.R.string.navigation_reports
    override val iconOnRes = R.drawable.ab_nav_reports_on_24px
    override val iconOffRes = R.drawable.ab_nav_reports_off_24px
    override val event = TrackerScreen.WebReports

    /**
     * Also active while the transactions page is current, so reports counts as active on either
     * page; current TRANSACTIONS gives true, SETTINGS gives false.
     */
    override fun isActive(currentPageInfoType: PageInfoType) =
            (currentPageInfoType == type || currentPageInfoType == PageInfoType.TRANSACTIONS)

    override fun url(venueId: Long, urlParams: String, currentDateTime: DateTime) =
            "/reports" + urlParams
}
