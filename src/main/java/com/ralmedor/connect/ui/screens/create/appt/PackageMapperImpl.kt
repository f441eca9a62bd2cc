/*
 * Implements PackageMapper on top of ServiceSkusMapper. mapSelectableTreatmentOffers pairs each
 * treatment offer with those of its SKUs that appear in any of the package's SKUs, passed through
 * extractSkus. remapOpenSelectionTreatmentOfferOnly narrows that map to offers that still need a
 * choice, and extractOpenSelectionOfferByIndex indexes into the result. The remaining methods find
 * a package SKU's chosen treatment SKU by id membership in an offer, and its position by id and
 * then by name.
 */
package com.ralmedor.connect.ui.screens.create.appt

import com.ralmedor.connect.data.storage.entities.menu.PackageOffer
import com.ralmedor.connect.data.storage.entities.menu.PackageSku
import com.ralmedor.connect.data.storage.entities.menu.TreatmentOffer
import com.ralmedor.connect.data.storage.entities.menu.TreatmentSku
import com.ralmedor.connect.ui.adapters.service.ServiceSkusMapper

import kotlin.Pair

class PackageMapperImpl(
   private val serviceSkusMapper: ServiceSkusMapper
) : PackageMapper {



   /**
    * Membership is decided by id, not by TreatmentSku equality.
    */
   private fun TreatmentOffer.hasMatchingSku(sku: TreatmentSku) : Boolean {
      return skus.filter { it.id == sku.id }.isNotEmpty()
   }

   override fun mapSelectableTreatmentOffers(packageOffer: PackageOffer
   ) : Map<TreatmentOffer, List<TreatmentSku>> {
      // map of treatment offers and its all treatment skus
      return packageOffer.treatmentOffers.associateBy(
         { it },
         {
            // The pool of package SKUs is rebuilt for each offer; retainAll then keeps the offer's
            // SKUs that are equal to one in the pool.
            val skus = arrayListOf<TreatmentSku>().apply {
               packageOffer.skus.forEach { addAll(it.skus) }
            }
            it.skus.toMutableList().apply {
               retainAll(skus)
            }.let {
               serviceSkusMapper.extractSkus(it)
            }
         }
      )
   }

   override fun extractTreatmentOfferInSelection(
      packageSku: PackageSku?,
      treatmentOffer: TreatmentOffer,
      treatmentSkusForSelection: List<TreatmentSku>
   ) : ServicePackageSelector.TreatmentSelectionResult {
      // treatmentSkusForSelection must not be empty when the package SKU has no matching treatment
      // SKU, because element 0 is then used as the default.
      return ServicePackageSelector.TreatmentSelectionResult(
         treatmentOffer,
         selectedTreatmentSkuInPackageSkuOrNull(
            packageSku,
            treatmentOffer) ?: treatmentSkusForSelection[0]
      )
   }

   override fun selectedTreatmentSkuInPackageSkuOrNull(
      inputPackageSku: PackageSku?,
      treatmentOffer: TreatmentOffer
   ) : TreatmentSku? {
      // A null package SKU gives null; otherwise the result is the first SKU of the package whose
      // id belongs to the offer.
      return inputPackageSku?.run {
         skus.filter {
            treatmentOffer.hasMatchingSku(it)
         }.getOrNull(0)
      }
   }

   override fun extractOpenSelectionOfferByIndex(
      index: Int,
      packageOffer: PackageOffer
   ): Pair<TreatmentOffer, List<TreatmentSku>>? {
      // The index counts only open-selection entries, in the order of treatmentOffers. For offers
      // A (multi-selectable), B (3 SKUs), C (1 SKU) and D (2 SKUs), the list is [B, D], so index 1
      // gives D and index 2 gives null.
      return mapSelectableTreatmentOffers(packageOffer).let {
         remapOpenSelectionTreatmentOfferOnly(it)
      }.let {
         it.toList().takeIf {
            it.size > index
         }?.let {
            it[index].run { Pair(first, second) }
         }
      }
   }

   override fun remapOpenSelectionTreatmentOfferOnly(
      selectableTreatmentOfferMap: Map<TreatmentOffer, List<TreatmentSku>>
   ): Map<TreatmentOffer, List<TreatmentSku>> {
      // Multi-selectable offers and offers with a single SKU are dropped, leaving only
      // single-choice offers with a real choice.
      return selectableTreatmentOfferMap.filter { !it.key.isMultiSelectable() }.filter {
         it.value.size > 1
      }
   }

   override fun selectedTreatmentSkuInPackageSkuIndex(
      inputPackageSku: PackageSku?,
      treatmentOffer: TreatmentOffer,
      selectableTreatmentSkus: List<TreatmentSku>
   ) : Int {
      // A null package SKU returns -1 before any lookup.
      if (inputPackageSku == null) {
         return -1
      }
      val selectedSkuInSameOffer = selectedTreatmentSkuInPackageSkuOrNull(inputPackageSku, treatmentOffer)
      val selectedSkuId = selectedSkuInSameOffer?.id ?: -1L
      val selectedSkuName = selectedSkuInSameOffer?.name ?: ""

      val exactSkuMatch = selectableTreatmentSkus.filter {
         it.id == selectedSkuId
      }.firstOrNull()

      val nameSkuMatch = selectableTreatmentSkus.filter {
         selectedSkuName == it.name
      }.firstOrNull()

      // An id match takes priority over a name match. With a selected SKU of id 7 named "Massage"
      // and a list [id 3 "Massage", id 7 "Massage 60"], the result is 1; without id 7 in the list,
      // it would be 0.
      return when {
         exactSkuMatch != null -> selectableTreatmentSkus.indexOf(exactSkuMatch)
         nameSkuMatch != null -> selectableTreatmentSkus.indexOf(nameSkuMatch)
         else -> -1
      }
   }
}
