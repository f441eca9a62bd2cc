/*
 * Supplies the settings page entry: type, title string, on and off icon drawables and tracking
 * screen, with a path made by appending the URL parameters to "/settings", ignoring venue id and
 * time.
 */
package com.ralmedor.connect.ui.util

import com.ralmedor.connect.data.tracking.TrackerScreen
import com.ralmedor.connect.ui.screens.web.PageInfo
import com.ralmedor.connect.ui.screens.web.PageInfoType
import lib.com.ralmedor.connect.R
import org.joda.time.DateTime

class PageInfoSettings : PageInfo {

    override val type = PageInfoType.SETTINGS
    override val titleRes = lib.com.ralmedor.connect.R.string.navigation_settings
    override val iconOnRes = R.drawable.ab_nav_settings_on_24px
    override val iconOffRes = R.drawable.ab_nav_settings_off_24px
    override val event = TrackerScreen.WebSettings

    /**
     * Defers unchanged to the default check declared on PageInfo.
     */
    override fun isActive(currentPageInfoType: PageInfoType) =
            super.isActive(currentPageInfoType)

    override fun url(venueId: Long, urlParams: String, currentDateTime: DateTime) =
            "/settings" + urlParams
}
