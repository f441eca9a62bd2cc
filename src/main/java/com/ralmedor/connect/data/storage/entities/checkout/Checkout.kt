/*
 * Describes a checkout for one venue in one currency code. Employee, customer and operation id are
 * optional and null by default, and every line-item and payment list starts empty.
 */
package com.ralmedor.connect.data.storage.entities.checkout

import com.ralmedor.connect.data.storage.entities.response.TssOperationId

data class Checkout(
    val venueId: Long,
    val employeeId: Long? = null,
    val venueCustomerId: Long? = null,
    val currencyCode: String,
    val serviceLineItems: List<ServiceItem> = emptyList(),
    val payments: List<PaymentItem> = emptyList(),
    val productLineItems: List<ProductItem> = emptyList(),
    val voucherLineItems: List<VoucherItem> = emptyList(),
    val redeemedVoucherLineItems: List<RedeemedVoucherItem> = emptyList(),
    val operationId: TssOperationId? = null,
) {

    /**
     * Tells product items apart from voucher items.
     */
    enum class PurchasableItemType { PRODUCT, VOUCHER }
}
