package com.zenrito.calendar.ui.views.calendar

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Parcelable holder of a bi-directional scroll view's scroll position.
 */
@Parcelize data class BiDirectionalScrollViewInstance(val scrollX: Int, val scrollY: Int) : Parcelable
