package com.ralmedor.connect.data.storage.entities.internal

/**
 * E.g. issuer "X", code "ABC" gives "X(ABC)"; a null or empty code leaves the issuer alone.
 */
fun CheckoutPayment.Voucher.title(): String =
    "$voucherIssuer${
        if (this.voucherCode.isNullOrEmpty()) ""
        else "(${this.voucherCode})"
    }"

/** Java-style entry point for callers that name the helpers through CheckoutPaymentUtils. */
object CheckoutPaymentUtils {
    fun title(payment: CheckoutPayment.Voucher): String = payment.title()
}
