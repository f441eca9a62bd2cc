/*
 * Works out which package sku should be selected once the user picks a treatment sku for an open
 * selection, and hands the outcome to the listener. updateOpenSelectionForPackageOffer rejects a
 * null offer and then branches. If a sku is already selected, it swaps in the new treatment sku
 * and searches for a package sku that covers the new set. If none is selected, it takes the first
 * package sku that contains the chosen treatment sku. Each call ends in exactly one listener
 * callback.
 */
package com.ralmedor.connect.ui.screens.create.appt

import com.ralmedor.connect.data.storage.entities.internal.PackageApptDraft
import com.ralmedor.connect.data.storage.entities.menu.PackageOffer
import com.ralmedor.connect.data.storage.entities.menu.PackageSku
import com.ralmedor.connect.data.storage.entities.menu.TreatmentOffer
import com.ralmedor.connect.data.storage.entities.menu.TreatmentSku

class PackageOpenSelectionUpdaterImpl(
    private val listener: PackageOpenSelectionUpdater.Listener,
    private val openSelectionUtils: PackageOpenSelectionUpdater.Utils,
    private val packageMapper: PackageMapper
) : PackageOpenSelectionUpdater {

    fun handleNoPackageInSelection(
        packageOffer: PackageOffer,
        treatmentSkuInSelection: TreatmentSku
    ) : PackageSku? {
        // There is no package sku in selection, find first sku which
        // would have currently selected treatment sku.
        return openSelectionUtils.findPackageSkuContainingTreatmentSkuOrNull(packageOffer, treatmentSkuInSelection)
    }

    fun handlePackageAlreadyInSelection(
        packageOffer: PackageOffer,
        packageSkuInSelection: PackageSku,
        treatmentOfferInSelection: TreatmentOffer,
        suggestedTreatmentSku: TreatmentSku
    ) : PackageSku? {

        // Asks the mapper which of the current package sku's treatment skus belongs to the
        // treatment offer being changed.
        val currentlyInSelectionTreatmentSku = packageMapper.selectedTreatmentSkuInPackageSkuOrNull(
            packageSkuInSelection, treatmentOfferInSelection
        )

        val skusNewSelection = packageSkuInSelection.skus.toMutableList()
        // Replaces that treatment sku with the suggested one. For example, skus [A, B] with B in
        // this offer and C suggested give [A, C]. If nothing matches the removed value, the old
        // skus stay and C is only added.
        skusNewSelection.remove(currentlyInSelectionTreatmentSku)
        skusNewSelection.add(suggestedTreatmentSku)

        // Yields the first package sku of the offer whose skus include every entry of the new
        // list, or null.
        return openSelectionUtils.findPackageSkuFromTreatmentSkusOrNull(
            packageOffer,
            skusNewSelection
        )
    }

    override fun updateOpenSelectionForPackageOffer(
        packageApptDraft: PackageApptDraft,
        packageOffer: PackageOffer?,
        packageSkuInSelection: PackageSku?,
        treatmentOfferInSelection: TreatmentOffer,
        treatmentSkuInSelection: TreatmentSku
    ) {
        if (packageOffer == null) {
            listener.onError(IllegalStateException("Package offer is missing!"))
            return
        }

        val packageSkuNewSelection = if (packageSkuInSelection != null) {
            handlePackageAlreadyInSelection(packageOffer, packageSkuInSelection, treatmentOfferInSelection, treatmentSkuInSelection)
        } else {
            handleNoPackageInSelection(packageOffer, treatmentSkuInSelection)
        }

        // Null here means neither branch found a package sku in the offer that fits the chosen
        // treatment sku.
        if (packageSkuNewSelection == null) {
            listener.onError(IllegalStateException("Failed to suggest new package sku!"))
            return
        }

        listener.newOpenSelectionData(packageApptDraft, packageOffer, packageSkuNewSelection)
    }
}
