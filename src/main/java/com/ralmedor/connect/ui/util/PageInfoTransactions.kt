/*
 * Supplies the transactions page entry, which reuses the reports title, icons and tracking screen,
 * so it presents as reports while opening a deeper path.
 */
package com.ralmedor.connect.ui.util

import com.ralmedor.connect.data.tracking.TrackerScreen
import com.ralmedor.connect.ui.screens.web.PageInfo
import com.ralmedor.connect.ui.screens.web.PageInfoType
import lib.com.ralmedor.connect.R
import org.joda.time.DateTime

class PageInfoTransactions : PageInfo {

    override val type = PageInfoType.TRANSACTIONS
    override val titleRes = lib.com.ralmedor.connect.R.string.navigation_reports
    override val iconOnRes = R.drawable.ab_nav_reports_on_24px
    override val iconOffRes = R.drawable.ab_nav_reports_off_24px
    override val event = TrackerScreen.WebReports

    /**
     * Mirrors the reports entry: true for REPORTS or TRANSACTIONS.
     */
    override fun isActive(currentPageInfoType: PageInfoType) =
            (currentPageInfoType == PageInfoType.REPORTS || currentPageInfoType == type)

    /**
     * Parameters go before the fragment; venueId 42 with params "?a=1" gives
     * "/reports?a=1#venue/42/transactions".
     */
    override fun url(venueId: Long, urlParams: String, currentDateTime: DateTime) =
            "/reports$urlParams#venue/$venueId/transactions"
}
