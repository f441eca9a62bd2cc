/*
 * Venue row of the rota list, carrying the venue's working hours and a click callback, with render
 * type VENUE.
 */
package com.ralmedor.connect.data.rota

import com.ralmedor.connect.data.storage.entities.response.VenueWorkingHours

class RotaRenderItemTypeVenue(
    override val adapterItem: RotaAdapterItem,
    val venueWorkingHours: VenueWorkingHours,
    val clickListener: (Int) -> Unit,
) : RotaRenderItem {
    override fun renderType(): Int {
        return RotaRenderItem.VENUE
    }
}
