/*
 * Renders a package offer into at most two open-selection rows. A null offer goes to view.error.
 * Otherwise the offer name is shown, packageMapper splits the offer into treatment offers and
 * keeps only the open-selection ones, and each of the first two entries is resolved against
 * packageSku to find its selected treatment sku.
 */
package com.ralmedor.connect.ui.screens.create.appt

import com.ralmedor.connect.data.storage.entities.menu.PackageOffer
import com.ralmedor.connect.data.storage.entities.menu.PackageSku

class ServicePackageSelectorImpl(
    private val view: ServicePackageSelector.ViewListener,
    private val packageMapper: PackageMapper
) : ServicePackageSelector {

    override fun selectPackageOffer(packageOffer: PackageOffer?, packageSku: PackageSku?) {
        if (packageOffer == null) {
            view.error(IllegalStateException("Invalid input data: PackageOffer: %s / PackageSku: %s".format(packageOffer, packageSku)))
            return
        }

        view.showOffer(packageOffer.name)

        val splitTreatmentOfferSkuData = packageMapper.mapSelectableTreatmentOffers(packageOffer)
        val remappedOpenSelectionData = packageMapper.remapOpenSelectionTreatmentOfferOnly(splitTreatmentOfferSkuData)

        // Turns the mapper result into a list so entries can be read by position, each with first
        // and second parts for extractTreatmentOfferInSelection.
        val selectionOptions = remappedOpenSelectionData.toList()

        // Every branch sets both rows, so no row from an earlier call stays visible. With three
        // options, the else branch shows options 0 and 1 and drops the third.
        when (selectionOptions.size) {
            0 -> {
                view.hideFirstOpenSelection()
                view.hideSecondOpenSelection()
            }
            1 -> {
                val treatmentOfferSkuData = selectionOptions[0]
                // packageSku may still be null here and is passed on unchanged.
                val treatmentSelection = packageMapper.extractTreatmentOfferInSelection(
                    packageSku, treatmentOfferSkuData.first, treatmentOfferSkuData.second
                )

                view.showFirstOpenSelectionOption(
                    treatmentSelection.treatmentOffer.name,
                    treatmentSelection.treatmentSku.name
                )
                view.hideSecondOpenSelection()
            }
            else -> {
                // Both rows are resolved before either one is shown.
                val treatmentOfferSkuData1 = selectionOptions[0]
                val treatmentSelection1 = packageMapper.extractTreatmentOfferInSelection(
                    packageSku, treatmentOfferSkuData1.first, treatmentOfferSkuData1.second
                )

                val treatmentOfferSkuData2 = selectionOptions[1]
                val treatmentSelection2 = packageMapper.extractTreatmentOfferInSelection(
                    packageSku, treatmentOfferSkuData2.first, treatmentOfferSkuData2.second
                )

                view.showFirstOpenSelectionOption(
                    treatmentSelection1.treatmentOffer.name,
                    treatmentSelection1.treatmentSku.name
                )

                view.showSecondOpenSelectionOption(
                    treatmentSelection2.treatmentOffer.name,
                    treatmentSelection2.treatmentSku.name
                )
            }
        }
    }
}
