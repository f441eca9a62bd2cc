/*
 * Turns a nullable list of skus into treatment skus: null gives an empty list, otherwise only the
 * TreatmentSku items are kept, in their order.
 */
package com.ralmedor.connect.ui.adapters.service

import com.ralmedor.connect.data.storage.entities.menu.Sku
import com.ralmedor.connect.data.storage.entities.menu.TreatmentSku

object ServiceConvertUtils {

    fun toTreatmentSkusOrEmpty(skus : List<Sku>?): List<TreatmentSku> {
        return if (skus == null) {
            listOf()
        } else {
            skus.filterIsInstance<TreatmentSku>()
        }
    }
}
