/*
 * Parcelable reviewer record, plus a helper that picks a name to display.
 */
package com.ralmedor.connect.data.storage.entities.reviews

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Reviewer(
    val isAnonymous: Boolean = false,
    val name: String = "",
    val venueCustomerId: Long = -1
) : Parcelable

/**
 * Returns default when the receiver is null, anonymous, or has an empty name.
 */
fun Reviewer?.nameOrDefault(default: String) = if (this == null || isAnonymous || name.isEmpty()) default else name
