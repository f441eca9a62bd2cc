/*
 * Saves and restores a review and the route source it was opened from. read must consume values in
 * the order write emits them: first the parcelable review, then the enum constant's name as a
 * string.
 */
package com.ralmedor.connect.util

import android.os.Parcel
import com.ralmedor.InstanceBundler
import com.ralmedor.connect.data.storage.entities.reviews.Review
import com.ralmedor.connect.ui.RouteSource

class InstanceBundlerReviewDetails(var review: Review = Review.empty(), var routeSource: RouteSource.ReviewDetails = RouteSource.ReviewDetails.FROM_UI) : InstanceBundler {

    override fun read(parcel: Parcel) {
        review = parcel.readParcelable(Review::class.java.classLoader)!!
        routeSource =RouteSource.ReviewDetails.valueOf( (parcel.readString() ?: ""))
    }

    override fun write(parcel: Parcel) {
        parcel.writeParcelable(review, 0)
        parcel.writeString(routeSource.name)
    }

}
