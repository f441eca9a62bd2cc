/*
 * Parcelable basket that holds all items for a venue and mirrors every add, remove and update into
 * a second basket. By default, that second basket tracks only id-less items. Parcelling writes the
 * venue id, the full list and the new-items list as serializable ArrayLists, and the private
 * constructor reads them back in that same order.
 */
package com.ralmedor.connect.data.storage.entities.checkout

import android.os.Parcel
import android.os.Parcelable

class PurchasableItemBasketImpl<T : PurchasableItem>(
    override val venueId: Long,
    private val purchasableItems: MutableList<T> = mutableListOf(),
    private val newPurchasableItemBasket: PurchasableBasket<T> = PurchasableBasketNewItemsImpl()
) : Parcelable, PurchasableBasket<T> {

    /**
     * Reads here must keep the same order as writeToParcel: venue id, then all items, then new
     * items.
     */
    private constructor(source: Parcel) : this(
        source.readLong(),
        source.readSerializable() as ArrayList<T>,
        PurchasableBasketNewItemsImpl(newPurchasableItems = source.readSerializable() as ArrayList<T>)
    )

    override fun add(item: T): T {
        purchasableItems.add(item)
        newPurchasableItemBasket.add(item)
        return item
    }

    /**
     * Returns a copy, so callers cannot change the basket through this list.
     */
    override val items: List<T>
        get() = purchasableItems.toList()

    override fun remove(item: T?) {
        purchasableItems.remove(item)
        newPurchasableItemBasket.remove(item)
    }

    override fun update(oldItem: T?, newItem: T): T {
        val index = purchasableItems.indexOf(oldItem)
        // When oldItem is found by equals, it is edited in place and returned, so it keeps its own
        // id. Otherwise newItem is appended and returned; for example, updating an item that is
        // absent adds newItem as a new entry.
        val res = if (index > -1) {
            val oldItem = oldItem!!
            oldItem.apply {
                name = newItem.name
                price = newItem.price
                quantity = newItem.quantity
                employeeId = newItem.employeeId
                discount = newItem.discount
            }
        } else {
            purchasableItems.add(newItem)
            newItem
        }

        newPurchasableItemBasket.update(oldItem, newItem)
        return res
    }


    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(venueId)
        dest.writeSerializable(ArrayList(this.purchasableItems))
        dest.writeSerializable(ArrayList(newPurchasableItemBasket.items))
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PurchasableItemBasketImpl<PurchasableItem>> = object :
            Parcelable.Creator<PurchasableItemBasketImpl<PurchasableItem>> {
            override fun createFromParcel(source: Parcel): PurchasableItemBasketImpl<PurchasableItem> {
                return PurchasableItemBasketImpl(
                    source
                )
            }

            override fun newArray(size: Int): Array<PurchasableItemBasketImpl<PurchasableItem>?> {
                return arrayOfNulls(size)
            }
        }
    }
}
