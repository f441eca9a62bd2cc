/*
 * Round-trips a single ReviewsInstanceState parcelable; when the parcel yields null, read puts a
 * new default state in its place.
 */
package com.ralmedor.connect.util

import android.os.Parcel
import com.ralmedor.InstanceBundler

class InstanceBundlerReviewsScreen : InstanceBundler {
    var instance = ReviewsInstanceState()

    override fun read(parcel: Parcel) {
        instance = parcel.readParcelable(ReviewsInstanceState::class.java.classLoader) ?: ReviewsInstanceState()
    }

    override fun write(parcel: Parcel) {
        parcel.writeParcelable(instance, 0)
    }
}
