/*
 * Declares the layout operations the presenter calls: binding the offers menu with recent service
 * ids and employee, showing a selection, confirming it, filtering, and suggesting a preselected
 * offer and SKUs.
 */
package com.ralmedor.connect.ui.screens.service

import com.ralmedor.connect.data.storage.entities.Employee
import com.ralmedor.connect.data.storage.entities.menu.Offer
import com.ralmedor.connect.data.storage.entities.menu.OffersMenu
import com.ralmedor.connect.data.storage.entities.menu.Sku
import com.ralmedor.core.view.AndroidView

internal interface ServiceSelectionView : AndroidView {
  fun bindItems(
      offersMenu: OffersMenu,
      restrictPackageSelection: Boolean,
      recentServices: List<Long>,
      employeeInSelection: Employee
  )

  fun bindSelected(selectedOffer: Offer, selectedSkus: List<Sku>)

  fun confirmSelection()

  fun setFilter(query: String)

  fun suggestPreselect(offerId: Long, skuIds: List<Long>?)
}
