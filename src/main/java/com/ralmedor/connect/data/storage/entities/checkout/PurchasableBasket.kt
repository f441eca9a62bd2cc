/*
 * Contract for a venue's collection of purchasable items that supports adding, removing and
 * replacing entries.
 */
package com.ralmedor.connect.data.storage.entities.checkout

interface PurchasableBasket<T : PurchasableItem> {
    val venueId: Long
    fun add(item: T): T
    val items: List<T>
    fun remove(item: T?)
    fun update(oldItem: T?, newItem: T): T
}
