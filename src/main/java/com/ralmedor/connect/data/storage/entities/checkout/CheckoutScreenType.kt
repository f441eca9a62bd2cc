/*
 * Defines the kinds of checkout screen.
 */
package com.ralmedor.connect.data.storage.entities.checkout

enum class CheckoutScreenType {
    UNDEFINED, STANDALONE, REGULAR
}
