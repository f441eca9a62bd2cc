/*
 * Describes one web page: its PageInfoType, title and on/off icon resources, tracker screen, and a
 * URL built from a venue id, extra parameters and the current time.
 */
package com.ralmedor.connect.ui.screens.web

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.ralmedor.connect.data.tracking.TrackerScreen
import org.joda.time.DateTime

interface PageInfo {
    val type: PageInfoType

    @get:StringRes
    val titleRes: Int

    @get:DrawableRes
    val iconOnRes: Int

    @get:DrawableRes
    val iconOffRes: Int

    fun url(venueId: Long, urlParams: String, currentDateTime: DateTime): String

    val event: TrackerScreen

    /**
     * The match is by type alone, so any page with the current PageInfoType counts as active.
     */
    fun isActive(currentPageInfoType: PageInfoType): Boolean {
        return currentPageInfoType == type
    }
}
