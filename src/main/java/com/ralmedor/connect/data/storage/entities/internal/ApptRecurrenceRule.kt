/*
 * Parcelable repeat gap and count; isRepeating needs both positive, so the shared default, with
 * gap 0, never repeats.
 */
package com.ralmedor.connect.data.storage.entities.internal

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class ApptRecurrenceRule(
    val repeatGap: Int,
    val repeatCount: Int
): Parcelable {

    val isRepeating: Boolean = repeatGap > 0 && repeatCount > 0

    companion object {
        private val default = ApptRecurrenceRule(0, 5)

        fun getDefault(): ApptRecurrenceRule = default
    }
}
