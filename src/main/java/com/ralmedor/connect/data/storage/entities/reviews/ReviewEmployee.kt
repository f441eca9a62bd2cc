/*
 * Parcelable employee reference on a review, which defaults to id -1 and an empty name.
 */
package com.ralmedor.connect.data.storage.entities.reviews

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ReviewEmployee(val id: Long = -1L,
                          val name: String = "") : Parcelable
