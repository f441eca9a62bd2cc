/*
 * Passes each supplier operation straight to ConnectApi and adapts the result with toSingle.
 */
package com.ralmedor.connect.data.repository

import com.ralmedor.connect.data.api.ConnectApi
import com.ralmedor.connect.data.storage.entities.Supplier
import com.ralmedor.connect.data.storage.entities.TaxIdNumber
import rx.Single

class SupplierRepositoryImpl constructor(
        val api: ConnectApi
) : SupplierRepository {
    /**
     * Calls the same api.updateSupplier name as the full update, with a TaxIdNumber in place of a
     * Supplier.
     */
    override fun updateSupplierTaxId(supplierId: Long, taxIdNumber: TaxIdNumber): Single<Void> {
        return api.updateSupplier(supplierId, taxIdNumber).toSingle()
    }

    override fun getSupplierDetails(supplierId: Long): Single<Supplier> {
        return api.getSupplier(supplierId).toSingle()
    }

    override fun updateSupplier(supplierId: Long, supplier: Supplier): Single<Void> = api.updateSupplier(supplierId, supplier).toSingle()
}
