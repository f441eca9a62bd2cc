/*
 * Declares how a package offer is presented. selectPackageOffer drives ViewListener, which shows
 * the offer title, up to two open-selection rows pairing a treatment offer title with its selected
 * sku title, or an error.
 */
package com.ralmedor.connect.ui.screens.create.appt

import com.ralmedor.connect.data.storage.entities.menu.PackageOffer
import com.ralmedor.connect.data.storage.entities.menu.PackageSku
import com.ralmedor.connect.data.storage.entities.menu.TreatmentOffer
import com.ralmedor.connect.data.storage.entities.menu.TreatmentSku

interface ServicePackageSelector {

    interface ViewListener {
        fun showOffer(offerTitle: String)

        fun hideFirstOpenSelection()
        fun hideSecondOpenSelection()
        fun showFirstOpenSelectionOption(offerTitle: String, selectSkuTitle: String)
        fun showSecondOpenSelectionOption(offerTitle: String, selectSkuTitle: String)

        fun error(error: Throwable)
    }

    data class TreatmentSelectionResult(
        val treatmentOffer: TreatmentOffer,
        val treatmentSku: TreatmentSku
    )

    /**
     * Both arguments may be null, and results reach the caller only through ViewListener.
     */
    fun selectPackageOffer(packageOffer: PackageOffer?, packageSku: PackageSku?)
}
