/*
 * Round-trips a review and its reply route source through a Parcel, writing the review as a
 * parcelable and the source as its enum name; read takes them in the same order and rebuilds the
 * enum with valueOf.
 */
package com.ralmedor.connect.util

import android.os.Parcel
import com.ralmedor.InstanceBundler
import com.ralmedor.connect.data.storage.entities.reviews.Review
import com.ralmedor.connect.ui.RouteSource

class InstanceBundlerReviewReply(var review: Review = Review.empty(), var source: RouteSource.ReviewReply = RouteSource.ReviewReply.FROM_UI) : InstanceBundler {

    override fun read(parcel: Parcel)  {
        this.review = parcel.readParcelable(Review::class.java.classLoader)!!
        this.source = RouteSource.ReviewReply.valueOf(parcel.readString() ?: "")
    }

    override fun write(parcel: Parcel) {
        parcel.writeParcelable(this.review, 0)
        parcel.writeString(this.source.name)
    }

}
