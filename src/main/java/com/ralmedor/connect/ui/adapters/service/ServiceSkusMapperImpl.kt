/*
 * Narrows a treatment offer's skus by employee category. Skus are grouped by category id in order
 * of first appearance, and skus without a category are kept apart. The shape of the result then
 * depends on which of those two groups are present. The single-argument overloads reuse a stored
 * default preference, so setDefaultPreferredEmployeeCategoryId must be called before them for a
 * real preference to apply.
 */
package com.ralmedor.connect.ui.adapters.service

import com.ralmedor.connect.data.storage.entities.menu.TreatmentOffer
import com.ralmedor.connect.data.storage.entities.menu.TreatmentSku

internal class ServiceSkusMapperImpl() : ServiceSkusMapper {

    /**
     * Starts at INVALID_ID until the setter is called, and is passed as the preference by both
     * single-argument overloads.
     */
    private var defaultPreferredEmployeeCategoryId: Long = INVALID_ID

    override fun setDefaultPreferredEmployeeCategoryId(defaultPreferredEmployeeCategoryId: Long) {
        this.defaultPreferredEmployeeCategoryId = defaultPreferredEmployeeCategoryId
    }

   /*

        Skus without an employee category id are always kept. When there are such skus,
        the skus with a category id are appended after them, grouped by category id.
        When all skus have a category id, only the skus of preferredEmployeeCategoryId are returned,
        or, if there are none of them, the skus of the first category id found in the input.

    */

    override fun extractSkusFromOffer(offer: TreatmentOffer?): List<TreatmentSku> =
        extractSkusFromOffer(offer, defaultPreferredEmployeeCategoryId)

    /**
     * A null offer yields an empty list. A multiselectable offer returns a copy of all its skus
     * without any grouping or preference.
     */
    override fun extractSkusFromOffer(offer: TreatmentOffer?, preferredEmployeeCategoryId: Long): List<TreatmentSku> {
        when(offer) {
            null -> return emptyList()
            else -> {
                // multiselectable offers return all of their skus;
                if (offer.isMultiSelectable) return offer.skus.toList()
                else return extractSkus(offer.skus, preferredEmployeeCategoryId)
            }
        }
    }

    override fun extractSkus(skus: List<TreatmentSku>): List<TreatmentSku> = extractSkus(skus, defaultPreferredEmployeeCategoryId)

    override fun extractSkus(skus: List<TreatmentSku>, preferredEmployeeCategoryId: Long): List<TreatmentSku> {
        // mutableMapOf keeps insertion order, so the category groups come out in the order their
        // ids first appear in the input.
        val categoryIdToTreatmentSkus = mutableMapOf<Long, MutableList<TreatmentSku>>()
        val allSkusWithoutCategoryIds = mutableListOf<TreatmentSku>()
        var defaultEmployeeCategoryId: Long = INVALID_ID
        skus.forEach { treatmentSku ->
            val employeeCategoryIdCandidate = treatmentSku.employeeCategoryId
            if (treatmentSku.hasEmployeeCategoryId().not())
                allSkusWithoutCategoryIds.add(treatmentSku)
            else {
                if (categoryIdToTreatmentSkus.containsKey(employeeCategoryIdCandidate).not()) {
                    categoryIdToTreatmentSkus[employeeCategoryIdCandidate] = mutableListOf()
                    // Remembers the first category id seen; it becomes the fallback group when the
                    // preferred id is absent.
                    if (defaultEmployeeCategoryId == INVALID_ID) defaultEmployeeCategoryId = employeeCategoryIdCandidate
                }
                categoryIdToTreatmentSkus[employeeCategoryIdCandidate]?.add(treatmentSku)
            }
        }
        // Empty input reaches the final branch and yields an empty list.
        return when {
            // Mixed input ignores the preference. Example: [A(cat 2), B(none), C(cat 1), D(cat 2)]
            // gives [B, A, D, C].
            allSkusWithoutCategoryIds.size > 0 && categoryIdToTreatmentSkus.isNotEmpty() ->
                mutableListOf<TreatmentSku>().apply {
                    addAll(allSkusWithoutCategoryIds)
                    categoryIdToTreatmentSkus.values.forEach { treatmentSkuCategories ->
                        addAll(treatmentSkuCategories)
                    }
                }
            allSkusWithoutCategoryIds.size > 0 && categoryIdToTreatmentSkus.isEmpty() ->
                allSkusWithoutCategoryIds
            // Example: with the same skus minus B and preferred id 7, no group for 7 exists, so
            // the first-seen category 2 gives [A, D]; with preferred id 1 the result is [C].
            allSkusWithoutCategoryIds.size == 0 && categoryIdToTreatmentSkus.isNotEmpty() ->
                when {
                    categoryIdToTreatmentSkus.containsKey(preferredEmployeeCategoryId) ->
                        categoryIdToTreatmentSkus[preferredEmployeeCategoryId]?.toMutableList() ?: mutableListOf()
                    else -> {
                        val skusByDefaultCategoryId = categoryIdToTreatmentSkus[defaultEmployeeCategoryId]
                        skusByDefaultCategoryId?.toMutableList() ?: mutableListOf()
                    }
                }
            else -> emptyList()
        }
    }

    companion object {
        private const val INVALID_ID = -1L
    }
}
