/*
 * Holds one page of portfolio images parsed from JSON with Gson field names. All types are
 * Parcelable, so a page can pass through Android bundles. Each image has optional size-keyed URIs
 * and an optional taxonomy of a service with named characteristics. Metadata carries a hasMore
 * flag and a nextCursor string.
 */
package com.ralmedor.connect.data.storage.entities

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PortfolioResponse(
        val portfolioImages: List<PortfolioImage>,
        val metadata: PortfolioImagesMetadata?,
) : Parcelable {

    /**
     * Prints only the image list and leaves out the metadata.
     */
    override fun toString(): String {
        return portfolioImages.toString()
    }

    /**
     * The taxonomy is a var, so it can be replaced after parsing while the other fields stay
     * fixed.
     */
    @Parcelize
    class PortfolioImage(
            val id: Long,
            val uploadedUri: String?,
            val uris: PortfolioImageUri?,
            var taxonomy: Taxonomy?,
    ) : Parcelable {
        override fun toString(): String {
            return "$id $uploadedUri $uris"
        }
    }

    /**
     * Gson maps each dimension key, such as "256x340", to the short field below it.
     */
    @Parcelize
    class PortfolioImageUri(
            @SerializedName("256x340")
            val s: String,
            @SerializedName("400x533")
            val m: String,
            @SerializedName("800x1066")
            val l: String,
            @SerializedName("1200x1600")
            val xl: String,
    ) : Parcelable {
        override fun toString(): String {
            return "$s $m $l $xl"
        }
    }

    @Parcelize
    class PortfolioImagesMetadata(
            val hasMore: Boolean?,
            val nextCursor: String?,
    ) : Parcelable

    @Parcelize
    class Taxonomy(
            val serviceId: Long,
            val serviceName: String,
            val skuName: String?,
            val characteristics: List<Characteristic> = listOf(),
            val isCharacteristicsApplicable: Boolean?,
    ) : Parcelable

    @Parcelize
    class Characteristic(
            val name: String,
    ) : Parcelable

}
