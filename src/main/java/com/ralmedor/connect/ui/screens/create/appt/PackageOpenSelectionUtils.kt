/*
 * Runs linear searches over a package offer's skus and returns the first package sku, in list
 * order, whose treatment skus contain one given treatment sku or all of a given list. It returns
 * null when nothing matches. Matching relies on TreatmentSku equality, and the return inside
 * forEach exits the whole function because forEach is inline.
 */
package com.ralmedor.connect.ui.screens.create.appt

import com.ralmedor.connect.data.storage.entities.menu.PackageOffer
import com.ralmedor.connect.data.storage.entities.menu.PackageSku
import com.ralmedor.connect.data.storage.entities.menu.TreatmentSku

class PackageOpenSelectionUtils : PackageOpenSelectionUpdater.Utils {
    override fun findPackageSkuContainingTreatmentSkuOrNull(
        inputPackageOffer: PackageOffer,
        treatmentSku: TreatmentSku
    ): PackageSku? {
        inputPackageOffer.skus.forEach({
            if (it.skus.contains(treatmentSku)) {
                return it
            }
        })

        return null
    }

    override fun findPackageSkuFromTreatmentSkusOrNull(
        inputPackageOffer: PackageOffer,
        treatmentSkus: List<TreatmentSku>
    ): PackageSku? {
        inputPackageOffer.skus.forEach({
            // containsAll of an empty list is true, so an empty input returns the first package
            // sku.
            if (it.skus.containsAll(treatmentSkus)) {
                return it
            }
        })

        return null
    }
}
