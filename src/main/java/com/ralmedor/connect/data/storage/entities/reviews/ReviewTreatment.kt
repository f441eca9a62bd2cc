/*
 * Parcelable treatment name and rating, exposed through DisplayableRating.
 */
package com.ralmedor.connect.data.storage.entities.reviews

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ReviewTreatment(
    val treatmentName: String = "",
    val rating: Double = 0.0
): Parcelable, DisplayableRating {
    /**
     * Narrows the Double to Float, so 4.5 becomes 4.5f.
     */
    override fun rating() = rating.toFloat()

    override fun title(): String = treatmentName
}
