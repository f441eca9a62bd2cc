/*
 * Parcelable reply holding text, owner name and an optional Joda DateTime; createdAt stays null
 * when absent.
 */
package com.ralmedor.connect.data.storage.entities.reviews

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import org.joda.time.DateTime

@Parcelize
data class ReviewReplyResponse(
    val content: String = "",
    val ownerName: String = "",
    val createdAt: DateTime? = null
) : Parcelable
