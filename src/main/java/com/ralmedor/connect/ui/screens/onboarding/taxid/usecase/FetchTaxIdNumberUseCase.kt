/*
 * Loads a supplier's details from the repository and emits only its tax ID number as a single
 * value.
 */
package com.ralmedor.connect.ui.screens.onboarding.taxid.usecase

import com.ralmedor.connect.data.repository.SupplierRepository
import javax.inject.Inject
import rx.Single

class FetchTaxIdNumberUseCase @Inject constructor(private val supplierRepository: SupplierRepository) {
    operator fun invoke(supplierId: Long): Single<String> {
        return supplierRepository.getSupplierDetails(supplierId).map { it.taxIdNumber }
    }
}
