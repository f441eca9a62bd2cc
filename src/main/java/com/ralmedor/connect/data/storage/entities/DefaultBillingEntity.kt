/*
 * Serializable, mutable holder of an optional billing email and bank account.
 */
package com.ralmedor.connect.data.storage.entities

import java.io.Serializable

data class DefaultBillingEntity(
    var emailAddress: String?,
    var bankAccount: SupplierBankAccount?
): Serializable
