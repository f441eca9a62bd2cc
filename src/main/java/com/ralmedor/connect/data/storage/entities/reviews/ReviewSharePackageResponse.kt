/*
 * Parcelable pair of strings, ddl and reviewImageUri, each defaulting to an empty string.
 */
package com.ralmedor.connect.data.storage.entities.reviews

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ReviewSharePackageResponse(
        val ddl: String = "",
        val reviewImageUri: String = ""
): Parcelable
