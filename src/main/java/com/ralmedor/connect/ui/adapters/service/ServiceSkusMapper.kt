/*
 * Declares how a treatment offer's skus are narrowed, either by an explicit preferred employee
 * category id or by a stored default. The single-argument overloads use the default, which is set
 * through setDefaultPreferredEmployeeCategoryId.
 */
package com.ralmedor.connect.ui.adapters.service

import com.ralmedor.connect.data.storage.entities.menu.TreatmentOffer
import com.ralmedor.connect.data.storage.entities.menu.TreatmentSku

interface ServiceSkusMapper {

    fun setDefaultPreferredEmployeeCategoryId(defaultPreferredEmployeeCategoryId: Long)

    fun extractSkusFromOffer(offer: TreatmentOffer?, preferredEmployeeCategoryId: Long): List<TreatmentSku>

    fun extractSkusFromOffer(offer: TreatmentOffer?): List<TreatmentSku>

    fun extractSkus(skus: List<TreatmentSku>, preferredEmployeeCategoryId: Long): List<TreatmentSku>

    fun extractSkus(skus: List<TreatmentSku>): List<TreatmentSku>
}
