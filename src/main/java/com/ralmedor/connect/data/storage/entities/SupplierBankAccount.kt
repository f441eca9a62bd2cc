/*
 * Serializable record of a supplier's bank account details, where address, country code and postal
 * reference may be null.
 */
package com.ralmedor.connect.data.storage.entities

import java.io.Serializable

data class SupplierBankAccount(
    var accountName: String,
    var accountNumber: String,
    var bankAddress: String?,
    var bankAddressCountryCode: String?,
    var bankAddressPostalRef: String?,
    var bankCode: String,
    var bankName: String
) : Serializable
