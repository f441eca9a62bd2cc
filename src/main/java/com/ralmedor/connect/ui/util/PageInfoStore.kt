/*
 * Supplies the store page entry with its type, title, icon drawables and the Unknown tracking
 * screen; its active state defers to the PageInfo default.
 */
package com.ralmedor.connect.ui.util

import com.ralmedor.connect.data.tracking.TrackerScreen
import com.ralmedor.connect.ui.screens.web.PageInfo
import com.ralmedor.connect.ui.screens.web.PageInfoType
import lib.com.ralmedor.connect.R
import org.joda.time.DateTime

class PageInfoStore : PageInfo {

    override val type = PageInfoType.STORE
    override val titleRes = lib.com.ralmedor.connect.R.string.navigation_store
    override val iconOnRes = R.drawable.ab_nav_store_on_24dp
    override val iconOffRes = R.drawable.ab_nav_store_off_24dp
    override val event = TrackerScreen.Unknown

    override fun isActive(currentPageInfoType: PageInfoType) =
            super.isActive(currentPageInfoType)

    /**
     * Ignores venue, parameters and time and always yields an empty string.
     */
    override fun url(venueId: Long, urlParams: String, currentDateTime: DateTime) = ""
}
