/*
 * Supplies the team page entry: type, title string, on and off icon drawables and tracking screen,
 * plus a path made by appending the URL parameters to "/team", ignoring venue id and time.
 */
package com.ralmedor.connect.ui.util

import com.ralmedor.connect.data.tracking.TrackerScreen
import com.ralmedor.connect.ui.screens.web.PageInfo
import com.ralmedor.connect.ui.screens.web.PageInfoType
import lib.com.ralmedor.connect.R
import org.joda.time.DateTime

class PageInfoTeam : PageInfo {

    override val type = PageInfoType.TEAM
    override val titleRes = lib.com.ralmedor.connect.R.string.navigation_team
    override val iconOnRes = R.drawable.ab_nav_team_on_24px
    override val iconOffRes = R.drawable.ab_nav_team_off_24px
    override val event = TrackerScreen.Team

    /**
     * Defers unchanged to the PageInfo default check.
     */
    override fun isActive(currentPageInfoType: PageInfoType) =
            super.isActive(currentPageInfoType)

    override fun url(venueId: Long, urlParams: String, currentDateTime: DateTime) =
            "/team" + urlParams
}
