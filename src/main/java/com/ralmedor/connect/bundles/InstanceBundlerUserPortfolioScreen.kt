/*
 * Saves and restores ten values through an Android Parcel in one fixed order shared by write and
 * read. Longs and ints go in raw, booleans as 1 or 0, strings as text, and the employee, images
 * and offer as parcelables. currentEmployee and selectedOffer have no fallback, so they can come
 * back null.
 */
package com.ralmedor.connect.bundles

import android.os.Parcel
import com.ralmedor.InstanceBundler
import com.ralmedor.connect.data.storage.entities.Employee
import com.ralmedor.connect.data.storage.entities.PortfolioResponse
import com.ralmedor.connect.data.storage.entities.menu.Offer

class InstanceBundlerUserPortfolioScreen(
    var venueId: Long = 0L,
    var currentEmployee: Employee? = Employee.empty(),
    var isMasquerade: Boolean = false,
    var canEditOwnCalendar: Boolean = false,
    var portfolioImages: List<PortfolioResponse.PortfolioImage> = emptyList(),
    var currentImagePosition: Int = -1,
    var isNewPortfolioImage: Boolean = false,
    var newPortfolioImagePath: String = "",
    var selectedOffer: Offer? = null,
    var redirectToServiceSelection: Boolean = true
) : InstanceBundler {

    override fun read(parcel: Parcel) {
        venueId = parcel.readLong()
        // Null after read when a null employee was written, since write passes the nullable value
        // straight through.
        currentEmployee = parcel.readParcelable(Employee::class.java.classLoader)
        isMasquerade = parcel.readInt() == 1
        canEditOwnCalendar = parcel.readInt() == 1
        // readList fills the new ArrayList in place, so apply yields the filled list. The class
        // loader lets each PortfolioImage element be rebuilt.
        portfolioImages = ArrayList<PortfolioResponse.PortfolioImage>().apply {
            parcel.readList(this, PortfolioResponse.PortfolioImage::class.java.classLoader)
        }
        // Stored as a raw int, so -1 or any other value comes back unchanged.
        currentImagePosition = parcel.readInt()
        isNewPortfolioImage = parcel.readInt() == 1
        newPortfolioImagePath = parcel.readString().orEmpty()
        selectedOffer = parcel.readParcelable(Offer::class.java.classLoader)
        redirectToServiceSelection = parcel.readInt() == 1
    }

    override fun write(parcel: Parcel) {
        parcel.writeLong(venueId)
        parcel.writeParcelable(currentEmployee, 0)
        parcel.writeInt(if (isMasquerade) 1 else 0)
        parcel.writeInt(if (canEditOwnCalendar) 1 else 0)
        // Must stay paired with readList at the same position. The list written here is read back
        // into a fresh ArrayList.
        parcel.writeList(portfolioImages)
        parcel.writeInt(currentImagePosition)
        parcel.writeInt(if (isNewPortfolioImage) 1 else 0)
        parcel.writeString(newPortfolioImagePath)
        parcel.writeParcelable(selectedOffer, 0)
        parcel.writeInt(if (redirectToServiceSelection) 1 else 0)
    }
}
