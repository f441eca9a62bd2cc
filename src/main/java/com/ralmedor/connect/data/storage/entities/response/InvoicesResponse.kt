/*
 * Response carrying a list of Remittance objects, which is empty by default.
 */
package com.ralmedor.connect.data.storage.entities.response

import com.ralmedor.connect.data.storage.entities.remittances.Remittance

data class InvoicesResponse(val remittances: List<Remittance> = emptyList()) {

    /**
     * Prints only the remittance list, in place of the generated data class form.
     */
    override fun toString(): String {
        return remittances.toString()
    }
}
