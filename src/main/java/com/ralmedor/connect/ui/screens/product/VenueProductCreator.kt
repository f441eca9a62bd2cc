/*
 * Collects the fields of a venue product being created or edited, checks them, and builds a
 * VenueProduct from them. The form calls the change and updateFromProduct methods to fill the
 * state, and create() turns it into a product only once isValid() passes. Any tax rate that is set
 * goes through resolveTaxRate, so it ends up as one of the channel's VAT rates. The object is
 * Parcelable: writeToParcel and the Parcel constructor must keep the same field order and the same
 * null-flag layout.
 */
package com.ralmedor.connect.ui.screens.product

import android.os.Parcel
import android.os.Parcelable
import com.ralmedor.connect.data.storage.entities.ChannelInfo
import com.ralmedor.connect.data.storage.entities.Price
import com.ralmedor.connect.data.storage.entities.Product
import com.ralmedor.connect.data.storage.entities.product.VenueProduct
import org.joda.money.CurrencyUnit

class VenueProductCreator : Parcelable {

    /**
     * The category used as the fallback when a requested tax rate is not one of the channel's
     * rates.
     */
    private val vatCategory: String = "STANDARD"

    var amount: Double = 0.0
        private set
    var channelVatRates: List<ChannelInfo.VatRate> = listOf()
        private set
    var currencyCode: String = CurrencyUnit.USD.toCurrency().currencyCode
        private set
    /**
     * Stays -1 until updateFromProduct copies an existing product's id.
     */
    var id: Long = -1L
        private set
    var inventory: Int? = null
        private set
    var inventoryIsManaged: Boolean = false
        private set
    /**
     * Never changed in this class, so isValid in effect requires a non-negative amount.
     */
    private var minimumAmount: Double = 0.0
    var name: String = ""
        private set
    var taxRate: Double? = null
        private set

    /**
     * Returns the requested rate only if some channel rate equals it. Otherwise it returns the
     * first "STANDARD" rate. For example, with rates 0.0 and 20.0 (standard), 5.0 resolves to
     * 20.0. This throws NoSuchElementException if no standard rate exists.
     */
    private fun resolveTaxRate(taxRate: Double?): Double {
        val isPresentInTaxRates = channelVatRates.any { it.rate == taxRate }
        if (isPresentInTaxRates) {
            return taxRate!!
        }

        return channelVatRates.first { it.category == vatCategory }.rate
    }

    /**
     * Reads values in exactly the order writeToParcel writes them. Each 1/0 int says whether the
     * nullable value after it was written.
     */
    constructor(parcel: Parcel) {
        currencyCode = parcel.readString() ?: ""
        val vatRates = mutableListOf<ChannelInfo.VatRate>()
        parcel.readList(vatRates, ChannelInfo.VatRate::class.java.classLoader)
        channelVatRates = vatRates
        id = parcel.readLong()
        amount = parcel.readDouble()
        if (parcel.readInt() == 1) {
            inventory = parcel.readValue(Int::class.java.classLoader) as Int
        }
        name = parcel.readString() ?: ""
        if (parcel.readInt() == 1) {
            taxRate = parcel.readValue(Double::class.java.classLoader) as Double
        }
        inventoryIsManaged = parcel.readInt() == 1
    }

    constructor(currencyCode: String, channelVatRates: List<ChannelInfo.VatRate>, newProductName: String) {
        this.channelVatRates = listOf()
        this.currencyCode = currencyCode
        this.channelVatRates = channelVatRates
        name = newProductName
    }

    fun changeAmount(price: Price) {
        // Negative prices are clamped, so -5.0 becomes 0.0.
        amount = if (price.amount >= 0.0) price.amount else 0.0
    }

    fun changeInventory(inventory: Int?) {
        this.inventory = inventory
    }

    fun changeInventoryToManaged(isInventoryManaged: Boolean) {
        this.inventoryIsManaged = isInventoryManaged
    }

    fun changeName(inputName: String) {
        name = inputName
    }

    fun changeTaxRate(taxRate: Double?) {
        this.taxRate = resolveTaxRate(taxRate)
    }

    /**
     * Throws instead of returning a partial product, so callers should check isValid() first.
     */
    fun create(): VenueProduct {
        if (isValid()) return VenueProduct(amount, currencyCode, inventory, name, taxRate)
        throw IllegalStateException("Cannot create a valid Venue Product")
    }

    /**
     * Null clears the inventory. Text that does not parse as an Int, such as "" or "abc", sets it
     * to 1. "12" sets it to 12.
     */
    fun inventoryFromString(input: String?) {
        if (input == null) {
            inventory = null
            return
        }

        try {
            changeInventory(input.toInt())
        } catch(e: NumberFormatException) {
            inventory = 1
        }
    }

    /**
     * Determines whether the current VenueProductCreator object is in a valid state.
     *
     * This is done verifying if the name of the product is set up and if it is not empty,
     * if the amount is not below the minimum amount,
     * and if the taxRate equals to zero or is greater than zero,
     * and if inventory has a value exactly when it is managed.
     * @return `true` if the object is in a valid state, `false` otherwise.
     */
    fun isValid(): Boolean {
        // Worked case: name "Tea", amount 2.5, taxRate 20.0, managed true, inventory null gives
        // false, because a managed inventory needs a count.
        val isEligible = name.isNotEmpty() && amount >= minimumAmount
        val isTaxRateValid = taxRate != null && taxRate!! >= 0.0
        
        return if (isEligible && isTaxRateValid) {
            ((inventoryIsManaged && inventory != null) || (!inventoryIsManaged && inventory == null))
        } else {
            false
        }
    }

    fun updateFromProduct(product: Product?) {
        // A null product leaves the current state untouched.
        if (product == null) return
        id = product.id
        amount = product.price.amount
        inventory = product.inventory
        name = product.name
        // A stored rate the channel no longer offers is replaced by the standard rate.
        taxRate = resolveTaxRate(product.taxRate)
        // Managed inventory is inferred from whether the product has an inventory count.
        inventoryIsManaged = inventory != null
    }

    /**
     * minimumAmount and vatCategory are not written. After unparcelling they keep their initial
     * values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(currencyCode)
        parcel.writeList(channelVatRates)
        parcel.writeLong(id)
        parcel.writeDouble(amount)
        if (inventory != null) {
            parcel.writeInt(1)
            parcel.writeValue(inventory)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(name)
        if (taxRate != null) {
            parcel.writeInt(1)
            parcel.writeValue(taxRate)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(if (inventoryIsManaged) 1 else 0)
    }

    override fun describeContents() = 0

    /**
     * Android looks up a static field named CREATOR to unparcel this type. The companion name
     * provides it.
     */
    companion object CREATOR : Parcelable.Creator<VenueProductCreator> {
        override fun createFromParcel(parcel: Parcel) = VenueProductCreator(parcel)

        override fun newArray(size: Int): Array<VenueProductCreator?> = arrayOfNulls(size)
    }
}
