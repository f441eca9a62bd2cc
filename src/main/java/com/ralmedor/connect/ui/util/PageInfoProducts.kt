/*
 * Supplies the products page entry: its type, title string, on and off icon drawables and tracking
 * screen, plus a path made by appending the URL parameters to "/products", ignoring venue id and
 * time.
 */
package com.ralmedor.connect.ui.util

import com.ralmedor.connect.data.tracking.TrackerScreen
import com.ralmedor.connect.ui.screens.web.PageInfo
import com.ralmedor.connect.ui.screens.web.PageInfoType
import lib.com.ralmedor.connect.R
import org.joda.time.DateTime

class PageInfoProducts : PageInfo {

    override val type = PageInfoType.PRODUCTS
    override val titleRes = lib.com.ralmedor.connect.R.string.navigation_products
    override val iconOnRes = R.drawable.ab_nav_products_on_24px
    override val iconOffRes = R.drawable.ab_nav_products_off_24px
    override val event = TrackerScreen.Products

    /**
     * Defers unchanged to the default check declared on PageInfo.
     */
    override fun isActive(currentPageInfoType: PageInfoType) =
            super.isActive(currentPageInfoType)

    override fun url(venueId: Long, urlParams: String, currentDateTime: DateTime) =
            "/products" + urlParams
}
