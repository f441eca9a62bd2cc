/*
 * Keeps only the items that have no id yet, in a list exposed as items, and ignores items that
 * already have a real id. Adding or updating an item first drops a same-named entry, so that entry
 * is replaced rather than duplicated.
 */
package com.ralmedor.connect.data.storage.entities.checkout

class PurchasableBasketNewItemsImpl<T : PurchasableItem>(
        override val venueId: Long = -1,
        private val newPurchasableItems: MutableList<T> = mutableListOf()
) : PurchasableBasket<T> {
    /**
     * This is the same list object as the backing store, so it reflects any later changes.
     */
    override val items: List<T> = newPurchasableItems

    private fun handleItemAsNewPurchasable(purchasableItem: T): T? {
        if (purchasableItem.id == PurchasableItem.NO_ID) {
            removeDuplicateNewPurchasableItem(purchasableItem)
            newPurchasableItems.add(purchasableItem)
            return purchasableItem
        }

        return null
    }

    private fun removeDuplicateNewPurchasableItem(item: PurchasableItem?) {
        item ?: return

        // Only the first case-insensitive name match is examined. If the item is a voucher and its
        // employeeId differs from that match, nothing is removed.
        for (i in 0 until newPurchasableItems.size) {
            if (item.name.equals(newPurchasableItems[i].name, ignoreCase = true)) {

                if (item.type == PurchasableItem.ItemType.VOUCHER) {
                    if (!(newPurchasableItems[i].employeeId == item.employeeId)) {
                        return
                    }
                }
                newPurchasableItems.removeAt(i)

                return
            }
        }
    }

    override fun add(item: T): T {
        handleItemAsNewPurchasable(item)
        return item
    }

    override fun remove(item: T?) {
        removeDuplicateNewPurchasableItem(item)
    }

    override fun update(oldItem: T?, newItem: T): T {
        removeDuplicateNewPurchasableItem(oldItem)
        handleItemAsNewPurchasable(newItem)
        return newItem
    }
}
