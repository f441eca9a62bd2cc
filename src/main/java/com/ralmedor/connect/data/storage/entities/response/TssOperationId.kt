/*
 * Parcelable holder for one numeric operation id, generated by @Parcelize.
 */
package com.ralmedor.connect.data.storage.entities.response

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class TssOperationId(val id: Long) : Parcelable
