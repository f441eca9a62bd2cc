/*
 * Fallback page entry with -1 for every resource id, the Undefined tracking screen, an empty path,
 * and an active check that returns false for any current type.
 */
package com.ralmedor.connect.ui.util

import com.ralmedor.connect.data.tracking.TrackerScreen
import com.ralmedor.connect.ui.screens.web.PageInfo
import com.ralmedor.connect.ui.screens.web.PageInfoType
import org.joda.time.DateTime

class PageInfoUndefined : PageInfo {

    override val type = PageInfoType.UNDEFINED
    override val titleRes = -1
    override val iconOnRes = -1
    override val iconOffRes = -1
    override val event = TrackerScreen.Undefined

    override fun isActive(currentPageInfoType: PageInfoType) = false

    override fun url(venueId: Long, urlParams: String, currentDateTime: DateTime) = ""
}
