/*
 * Sends a supplier's new tax ID to the repository; the returned Single carries no useful value, so
 * callers only watch for success or error.
 */
package com.ralmedor.connect.ui.screens.onboarding.taxid.usecase

import com.ralmedor.connect.data.repository.SupplierRepository
import com.ralmedor.connect.data.storage.entities.TaxIdNumber
import javax.inject.Inject
import rx.Single

class UpdateTaxIdUseCase @Inject constructor(private val supplierRepository: SupplierRepository) {
    operator fun invoke(supplierId: Long, taxIdNumber: TaxIdNumber): Single<Void> {
        return supplierRepository.updateSupplierTaxId(supplierId, taxIdNumber)
    }
}
