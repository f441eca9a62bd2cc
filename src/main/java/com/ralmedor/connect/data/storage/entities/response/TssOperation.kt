package com.ralmedor.connect.data.storage.entities.response

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Entity class for parsing operations from TSS.
 */
@Parcelize
data class TssOperation(
    val operationId: TssOperationId?
) : Parcelable
