/*
 * Groups an offer's skus by employee category and counts them so that each sku without a category
 * counts once and each distinct category counts once, however many skus share it. fromOffer builds
 * both the count and the category map in one pass over the skus. totalSkus returns that count,
 * while mergeSkusByCategoryId reads the map.
 */
package com.ralmedor.connect.data.storage.entities.menu

class SkuDimensionWrapper(
    private val skus: List<Sku>,
    private val mergedSkuCount: Int = 0,
    private val employeeCategoryToSkusMap: Map<Long, List<Sku>>
) {
    // Counts the employee categories that hold more than one sku
    fun mergeSkusByCategoryId(): Int {
        var count = 0
        employeeCategoryToSkusMap.values
            .filter { skuList ->
                skuList.size > 1
            }.forEach {
                count += 1
            }
        return count
    }

    /**
     * Example: skus A (no category), B (category 5) and C (category 5) give 2, not 3.
     */
    fun totalSkus() = mergedSkuCount

    companion object {
        fun fromOffer(offer: Offer): SkuDimensionWrapper {
            var count = 0
            val categoryToSkusMap = mutableMapOf<Long, MutableList<Sku>>()
            offer.skus.forEach { sku ->
                if (!sku.hasEmployeeCategoryId()) {
                    count += 1
                } else {
                    val employeeCategoryId = sku.employeeCategoryId
                    if (!categoryToSkusMap.containsKey(
                            employeeCategoryId
                        )
                    ) {
                        categoryToSkusMap[employeeCategoryId] = mutableListOf()
                        count += 1
                    }
                    // The !! holds because the list for this id is created just above the first
                    // time the id is seen.
                    categoryToSkusMap[employeeCategoryId]!!.add(sku)
                }
            }

            return SkuDimensionWrapper(
                skus = offer.skus,
                mergedSkuCount = count,
                employeeCategoryToSkusMap = categoryToSkusMap.toMap()
            )
        }
    }
}
