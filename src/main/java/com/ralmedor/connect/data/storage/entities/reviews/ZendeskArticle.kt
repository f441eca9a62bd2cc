/*
 * Hand-written Parcelable wrapping one content string, which writeToParcel writes and the Parcel
 * constructor reads back.
 */
package com.ralmedor.connect.data.storage.entities.reviews

import android.os.Parcel
import android.os.Parcelable
import kotlin.jvm.JvmField

data class ZendeskArticle(val content: String = ""):Parcelable {

    /**
     * A null read from the parcel becomes an empty string, so content stays non-null.
     */
    constructor(source: Parcel) : this(
        source.readString() ?: ""
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(content)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ZendeskArticle> = object : Parcelable.Creator<ZendeskArticle> {
            override fun createFromParcel(source: Parcel): ZendeskArticle = ZendeskArticle(source)
            override fun newArray(size: Int): Array<ZendeskArticle?> = arrayOfNulls(size)
        }
    }
}
