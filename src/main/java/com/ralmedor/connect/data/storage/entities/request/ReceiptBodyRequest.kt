/*
 * Holds an optional reason string that defaults to empty, not null.
 */
package com.ralmedor.connect.data.storage.entities.request

data class ReceiptBodyRequest(var reason: String? = "")
