/*
 * Describes a mutable, serializable supplier record with optional address, billing and tax fields.
 */
package com.ralmedor.connect.data.storage.entities

import java.io.Serializable

data class Supplier(
    var name: String,
    var address: String?,
    var addressCountryCode: String?,
    var addressPostalRef: String?,
    var defaultBillingEntity: DefaultBillingEntity?,
    var taxIdNumber: String?,
) : Serializable {

    companion object {
        /**
         * One shared instance with a blank name and every other field null.
         */
        val empty = Supplier("", null, null, null, null, null)
    }

}
