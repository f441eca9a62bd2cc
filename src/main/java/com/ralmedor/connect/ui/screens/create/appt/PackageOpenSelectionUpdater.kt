/*
 * Declares the contract for choosing a new package sku after a treatment sku is picked for an open
 * selection. An implementation gets the draft, the offer and the current selection, uses the Utils
 * lookups to find a matching package sku, and reports either the new data or an error through
 * Listener, since updateOpenSelectionForPackageOffer returns nothing.
 */
package com.ralmedor.connect.ui.screens.create.appt

import com.ralmedor.connect.data.storage.entities.internal.PackageApptDraft
import com.ralmedor.connect.data.storage.entities.menu.PackageOffer
import com.ralmedor.connect.data.storage.entities.menu.PackageSku
import com.ralmedor.connect.data.storage.entities.menu.TreatmentOffer
import com.ralmedor.connect.data.storage.entities.menu.TreatmentSku

interface PackageOpenSelectionUpdater {

    data class OpenSelectionResult(
        val packageOffer: PackageOffer,
        val packageSkuInSelection: PackageSku
    )

    interface Listener {
        fun newOpenSelectionData(packageApptDraft: PackageApptDraft, packageOffer: PackageOffer, packageSku: PackageSku)

        fun onError(error: Throwable)
    }

    interface Utils {
        fun findPackageSkuContainingTreatmentSkuOrNull(
            inputPackageOffer: PackageOffer,
            treatmentSku: TreatmentSku
        ): PackageSku?

        fun findPackageSkuFromTreatmentSkusOrNull(
            inputPackageOffer: PackageOffer,
            treatmentSkus: List<TreatmentSku>
        ): PackageSku?
    }

    /**
     * The offer and the current package sku may both be null, so implementations must handle a
     * missing offer and the case where no sku is selected yet.
     */
    fun updateOpenSelectionForPackageOffer(
        packageApptDraft: PackageApptDraft,
        packageOffer: PackageOffer?,
        packageSkuInSelection: PackageSku?,
        treatmentOfferInSelection: TreatmentOffer,
        treatmentSkuInSelection: TreatmentSku
    )
}
