/*
 * Builds the bottom navigation for the current user by registering selector items on the given
 * controller and switching each item's container between visible and gone. Calendar and dashboard
 * are always registered. The store item follows a reactive availability stream. Every other item
 * is gated by the permission list, and the team item also by the employee role. Items are
 * registered in the order of the calls below, except the store item, which is added whenever its
 * stream emits true.
 */
package com.ralmedor.connect.ui.screens.bottommenu

import com.ralmedor.connect.data.storage.entities.EmployeeRoleType
import com.ralmedor.connect.data.storage.entities.Permission
import com.ralmedor.connect.ui.util.gone
import com.ralmedor.connect.ui.util.visible
import com.ralmedor.connect.ui.util.store.StoreContextProvider
import com.ralmedor.connect.util.BottomMenuResources

class BottomMenuSelectorResolver {

    /**
     * In each permission branch below, an item is either registered with the controller or its
     * container is set to gone, never both.
     */
    fun setSelectorItems(
        bottomMenuResources: BottomMenuResources,
        bottomMenuController: BottomMenuSelectorController,
        permissions: List<Permission>,
        employeeRoleType: EmployeeRoleType,
        storeContextProvider: StoreContextProvider,
    ) {
        // Calendar and dashboard need no permission, and the visibility of their containers is not
        // changed here.
        bottomMenuController.addSelectorItem(
            BottomMenuSelectorItemCalendar(
                bottomMenuResources.calendarContainer,
                bottomMenuResources.calendarIcon
            )
        )

        bottomMenuController.addSelectorItem(
            BottomMenuSelectorItemDashboard(
                bottomMenuResources.dashboardContainer,
                bottomMenuResources.dashboardIcon
            )
        )

        // The callback runs on every emission of the stream, not just once, so the store container
        // follows later changes in availability, and each true value registers another store item;
        // the subscription is not kept.
        storeContextProvider.isStoreAvailable().subscribe { isStoreAvailable ->
            if (isStoreAvailable) {
                bottomMenuController.addSelectorItem(
                    BottomMenuSelectorItemStore(bottomMenuResources.storeContainer, bottomMenuResources.storeIcon)
                )
                bottomMenuResources.storeContainer.visible()
            } else {
                bottomMenuResources.storeContainer.gone()
            }
        }

        // With an empty permission list, this check and every later gated check fail, leaving only
        // calendar, dashboard and possibly store.
        if (permissions.contains(Permission.VIEW_MENU)) {
            bottomMenuController.addSelectorItem(
                BottomMenuSelectorItemMenu(
                    bottomMenuResources.menuContainer,
                    bottomMenuResources.menuIcon
                )
            )
        } else {
            bottomMenuResources.menuContainer.gone()
        }

        // TAX_AUDITOR hides the team item whatever its permissions, and any other role needs at
        // least one of the five listed. For example, a non-auditor with only ADD_THERAPISTS gets
        // the team item, while an auditor holding all five does not.
        if (employeeRoleType == EmployeeRoleType.TAX_AUDITOR || !(
                    permissions.contains(Permission.EDIT_ANY_CALENDAR)
                            || permissions.contains(Permission.VIEW_ANY_CALENDAR)
                            || permissions.contains(Permission.EDIT_OWN_CALENDAR)
                            || permissions.contains(Permission.ADD_THERAPISTS)
                            || permissions.contains(Permission.EDIT_USER_PERMISSIONS)
                    )
        ) {
            bottomMenuResources.teamContainer.gone()
        } else {
            bottomMenuController.addSelectorItem(
                BottomMenuSelectorItemTeam(bottomMenuResources.teamContainer, bottomMenuResources.teamIcon)
            )
            bottomMenuResources.teamContainer.visible()
        }

        // Products uses the same VIEW_MENU permission as the menu item, so both are registered or
        // neither is.
        if (permissions.contains(Permission.VIEW_MENU)) {
            bottomMenuController.addSelectorItem(
                BottomMenuSelectorItemProducts(
                    bottomMenuResources.productsContainer, bottomMenuResources.productsIcon
                )
            )
            bottomMenuResources.productsContainer.visible()
        } else {
            bottomMenuResources.productsContainer.gone()
        }

        // Clients and marketing share VIEW_CLIENT_LIST and are registered and shown or hidden
        // together.
        if (permissions.contains(Permission.VIEW_CLIENT_LIST)) {
            bottomMenuController.addSelectorItem(
                BottomMenuSelectorItemClients(
                    bottomMenuResources.clientsContainer, bottomMenuResources.clientsIcon
                )
            )
            bottomMenuController.addSelectorItem(
                BottomMenuSelectorItemMarketing(
                    bottomMenuResources.marketingContainer, bottomMenuResources.marketingIcon
                )
            )
            bottomMenuResources.clientsContainer.visible()
            bottomMenuResources.marketingContainer.visible()
        } else {
            bottomMenuResources.clientsContainer.gone()
            bottomMenuResources.marketingContainer.gone()
        }

        if (permissions.contains(Permission.VIEW_REPORTS_SALES)) {
            bottomMenuController.addSelectorItem(
                BottomMenuSelectorItemReports(
                    bottomMenuResources.reportsContainer, bottomMenuResources.reportsIcon
                )
            )
            bottomMenuResources.reportsContainer.visible()
        } else {
            bottomMenuResources.reportsContainer.gone()
        }

        // Any one of these three permissions is enough, and ADD_THERAPISTS also unlocks the team
        // item above for any role other than TAX_AUDITOR.
        if (permissions.contains(Permission.MANAGE_VENUE_DETAILS)
            || permissions.contains(Permission.ADD_THERAPISTS)
            || permissions.contains(Permission.VIEW_FINANCE_DATA)
        ) {
            bottomMenuController.addSelectorItem(
                BottomMenuSelectorItemSettings(
                    bottomMenuResources.settingContainer, bottomMenuResources.settingsIcon
                )
            )
            bottomMenuResources.settingContainer.visible()
        } else {
            bottomMenuResources.settingContainer.gone()
        }
    }

}
