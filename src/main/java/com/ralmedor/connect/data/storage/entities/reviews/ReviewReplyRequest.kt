/*
 * Parcelable body carrying a reply's text; content has no default value.
 */
package com.ralmedor.connect.data.storage.entities.reviews

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ReviewReplyRequest(
        val content: String
): Parcelable
