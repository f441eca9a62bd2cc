/*
 * Declares supplier reads and updates, each keyed by supplier id and returned as an Rx Single.
 */
package com.ralmedor.connect.data.repository

import com.ralmedor.connect.data.storage.entities.Supplier
import com.ralmedor.connect.data.storage.entities.TaxIdNumber
import rx.Single

interface SupplierRepository {
    fun getSupplierDetails(supplierId: Long): Single<Supplier>
    fun updateSupplier(supplierId: Long, supplier: Supplier): Single<Void>
    fun updateSupplierTaxId(supplierId: Long, taxIdNumber: TaxIdNumber): Single<Void>
}
