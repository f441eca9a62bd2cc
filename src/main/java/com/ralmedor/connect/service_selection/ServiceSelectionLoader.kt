/*
 * Declares a loader that fetches service-selection data and reports through a nested listener:
 * progress show and hide, errors, the offers menu with recent service ids, employee categories and
 * employees, and then either saved instance state to restore or an offer and SKU preselection.
 */
package com.ralmedor.connect.service_selection

import com.ralmedor.connect.data.storage.entities.Employee
import com.ralmedor.connect.data.storage.entities.menu.EmployeeCategory
import com.ralmedor.connect.data.storage.entities.menu.OffersMenu
import com.ralmedor.connect.data.storage.entities.menu.PreselectData

/**
 * Responsible for loading all the services.
 *
 * Requires 2 lifecycle callback methods: [onAttach] and [onDetach].
 */
interface ServiceSelectionLoader {
    var preselectData: PreselectData
    var savedInstanceState: Map<String, Any>?

    fun loadServices(forceRefresh: Boolean)
    fun onAttach()
    fun onDetach()

    interface Listener {
        fun onError(error: Throwable)
        fun onProgressShow()
        fun onProgressHide()
        fun onServiceReady(offersMenu: OffersMenu, recentServiceIds: Set<Long>, employeeCategories: List<EmployeeCategory>, employeeList: List<Employee>)
        fun onRestoreInstance(instanceMap: Map<String, Any>)
        fun onPreselectOfferAndSkus(offerId: Long, skuIds: List<Long>)
    }
}
