/*
 * Saves and restores the product form's currency code, VAT rate list, venue id, product creator
 * and screen type through an Android Parcel, read in the order written.
 */
package com.ralmedor.connect.bundles

import android.os.Parcel
import com.ralmedor.InstanceBundler
import com.ralmedor.connect.data.storage.entities.ChannelInfo
import com.ralmedor.connect.ui.screens.product.VenueProductCreator
import com.ralmedor.connect.ui.screens.product.VenueProductScreenType
import org.joda.money.CurrencyUnit

class InstanceBundlerProductFormScreen(
   var currencyCode: String = CurrencyUnit.USD.toCurrency().currencyCode,
   var vatRates: List<ChannelInfo.VatRate> = listOf(),
   var venueId: Long = 0,
   var venueProductCreator: VenueProductCreator = VenueProductCreator(currencyCode, vatRates, ""),
   var screenType: VenueProductScreenType = VenueProductScreenType.CREATE
) : InstanceBundler {

   override fun read(parcel: Parcel) {
      // A missing string reads as empty text here, not the USD code used as the constructor
      // default.
      currencyCode = parcel.readString() ?: ""
      // Read into a fresh mutable list; the current one may be immutable
      vatRates = mutableListOf<ChannelInfo.VatRate>().also {
         parcel.readList(it as List<Any>, ChannelInfo.VatRate::class.java.classLoader)
      }
      venueId = parcel.readLong()
      // The fallback creator needs the currency code and VAT rates, so both must be read before
      // this line.
      venueProductCreator = parcel.readParcelable(VenueProductCreator::class.java.classLoader) ?: VenueProductCreator(currencyCode, vatRates, "")
      // The property is non-null, so write always stores a real screen type and this cast matches
      // it.
      screenType = parcel.readSerializable() as VenueProductScreenType
   }

   override fun write(parcel: Parcel) {
      parcel.writeString(currencyCode)
      parcel.writeList(vatRates)
      parcel.writeLong(venueId)
      parcel.writeParcelable(venueProductCreator, 0)
      parcel.writeSerializable(screenType)
   }
}
