/*
 * Parcelable pair of a discount's absolute amount and its whole-number percentage.
 */
package com.ralmedor.connect.data.storage.entities.checkout

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class Discount(val amount: Double, val percentage: Int) : Parcelable
