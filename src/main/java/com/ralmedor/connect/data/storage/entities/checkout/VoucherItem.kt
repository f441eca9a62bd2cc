/*
 * Turns PurchasableItem entries into VoucherItem values, copying the name, quantity, price amount,
 * employee and the totalDiscount() result. This is a plain class rather than a data class, so it
 * gets no generated equals or copy.
 */
package com.ralmedor.connect.data.storage.entities.checkout

class VoucherItem(
    val id: Long? = null,
    val description: String = "",
    val quantity: Int = 0,
    val unitPrice: Double = 0.0,
    val employeeId: Long? = null,
    val discount: Discount? = null
) {

    companion object {
        /*
            Factories
         */
        @JvmStatic
        fun from(purchasableItem: PurchasableItem) =
            VoucherItem(
                id = null,
                description = purchasableItem.name,
                quantity = purchasableItem.quantity,
                unitPrice = purchasableItem.price.amount,
                employeeId = purchasableItem.employeeId,
                discount = purchasableItem.totalDiscount()
            )

        @JvmStatic
        fun from(purchasableItems: List<PurchasableItem>) =
            purchasableItems.map {
                VoucherItem.from(it)
            }
    }
}
