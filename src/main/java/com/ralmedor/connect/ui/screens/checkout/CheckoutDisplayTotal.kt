/*
 * Carries the checkout total's title and price, and whether to show the include-tip indication.
 */
package com.ralmedor.connect.ui.screens.checkout

import com.ralmedor.connect.data.storage.entities.Price

data class CheckoutDisplayTotal(
    val showIncludeTip: Boolean,
    val title: String,
    val price: Price
) : CheckoutDisplayOutput()
