/*
 * Saves and restores the lookbook screen's venue, employee, permission flags, portfolio image
 * list, image position and chosen offer through an Android Parcel. The read method must consume
 * values in the same order write produced them, because the parcel holds them as one unnamed
 * sequence.
 */
package com.ralmedor.connect.bundles

import android.os.Parcel
import com.ralmedor.InstanceBundler
import com.ralmedor.connect.data.storage.entities.Employee
import com.ralmedor.connect.data.storage.entities.PortfolioResponse
import com.ralmedor.connect.data.storage.entities.menu.Offer
import com.ralmedor.connect.data.storage.entities.response.PortfolioImageCharacteristicGroup

class InstanceBundlerLookbookScreen(
        var venueId:Long = 0,
        var currentEmployee: Employee? = Employee.empty(),
        var isMasquerade:Boolean = false,
        var canEditOwnCalendar: Boolean = false,
        var portfolioImages: List<PortfolioResponse.PortfolioImage> = listOf(),
        var currentImagePosition: Int = -1,
        var isNewPortfolioImage: Boolean = false,
        var newPortfolioImagePath: String = "",
        var selectedOffer: Offer? = null,
        var redirectToServiceSelection: Boolean = true,
        var characteristicGroups: List<PortfolioImageCharacteristicGroup> = listOf(),
        var serviceName: String = "",
        var skuName: String = ""
): InstanceBundler {
    override fun read(parcel: Parcel) {
        venueId = parcel.readLong()
        // The employee is read as a Parcelable using its own class loader; if write stored null,
        // this returns null and replaces the non-null empty default.
        currentEmployee = parcel.readParcelable(Employee::class.java.classLoader)
        isMasquerade = parcel.readInt() == 1
        canEditOwnCalendar = parcel.readInt() == 1
        // Read into a fresh mutable list; the current one may be immutable
        portfolioImages = mutableListOf<PortfolioResponse.PortfolioImage>().also {
            // The unchecked cast only lets the typed list be passed to readList, which appends the
            // stored elements in their written order.
            parcel.readList(it as List<Any>, PortfolioResponse.PortfolioImage::class.java.classLoader)
        }
        // The position is stored as a plain int, so the default of -1 survives a round trip
        // unchanged.
        currentImagePosition = parcel.readInt()
        isNewPortfolioImage = parcel.readInt() == 1
        newPortfolioImagePath = parcel.readString() ?: ""
        // selectedOffer may be null; writeParcelable stores a null marker and readParcelable
        // returns null for it.
        selectedOffer = parcel.readParcelable(Offer::class.java.classLoader)
        redirectToServiceSelection = parcel.readInt() == 1
    }

    override fun write(parcel: Parcel) {
        parcel.writeLong(venueId)
        parcel.writeParcelable(currentEmployee, 0)
        parcel.writeInt( if(isMasquerade) 1 else 0)
        parcel.writeInt( if(canEditOwnCalendar) 1 else 0)
        parcel.writeList(portfolioImages)
        parcel.writeInt(currentImagePosition)
        parcel.writeInt( if(isNewPortfolioImage) 1 else 0)
        parcel.writeString(newPortfolioImagePath)
        parcel.writeParcelable(selectedOffer, 0)
        parcel.writeInt( if(redirectToServiceSelection) 1 else 0)
    }
}
