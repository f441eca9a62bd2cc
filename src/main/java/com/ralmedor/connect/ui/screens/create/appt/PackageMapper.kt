/*
 * Declares how a package offer is turned into per-treatment lists of selectable SKUs and how the
 * treatment SKU already chosen inside a package SKU is found, either as an object or as a position
 * in a list.
 */
package com.ralmedor.connect.ui.screens.create.appt

import com.ralmedor.connect.data.storage.entities.menu.PackageOffer
import com.ralmedor.connect.data.storage.entities.menu.PackageSku
import com.ralmedor.connect.data.storage.entities.menu.TreatmentOffer
import com.ralmedor.connect.data.storage.entities.menu.TreatmentSku

import kotlin.Pair

interface PackageMapper {
   fun mapSelectableTreatmentOffers(packageOffer: PackageOffer
   ) : Map<TreatmentOffer, List<TreatmentSku>>

   fun extractTreatmentOfferInSelection(
      packageSku: PackageSku?,
      treatmentOffer: TreatmentOffer,
      treatmentSkusForSelection: List<TreatmentSku>
   ) : ServicePackageSelector.TreatmentSelectionResult

   fun selectedTreatmentSkuInPackageSkuOrNull(
      inputPackageSku: PackageSku?,
      treatmentOffer: TreatmentOffer
   ) : TreatmentSku?

   fun extractOpenSelectionOfferByIndex(
      index: Int,
      packageOffer: PackageOffer
   ): Pair<TreatmentOffer, List<TreatmentSku>>?

   fun remapOpenSelectionTreatmentOfferOnly(selectableTreatmentOfferMap: Map<TreatmentOffer, List<TreatmentSku>>
   ): Map<TreatmentOffer, List<TreatmentSku>>

   /**
    * In PackageMapperImpl the result is a position in selectableTreatmentSkus, and -1 means no
    * match.
    */
   fun selectedTreatmentSkuInPackageSkuIndex(
      inputPackageSku: PackageSku?,
      treatmentOffer: TreatmentOffer,
      selectableTreatmentSkus: List<TreatmentSku>
   ) : Int
}
