package com.ralmedor.connect.ui.screens.drawer

/**
 * One entry of the drawer that can show itself as the active screen. DrawerSelectorController
 * keeps one item per type and selects the item whose screen is shown.
 */
interface DrawerSelectorItem {
    val type: Type

    /**
     * True when the given screen object is the screen this item opens.
     */
    fun canTranslateScreenObjectToSelectorItem(screenObject: Any): Boolean

    fun changeSelectionState(isSelected: Boolean)

    enum class Type {
        UNKNOWN,
        CALENDAR,
        COMMUNICATIONS,
        CUSTOMER_REVIEWS,
        INVOICE,
        SALES_REPORT,
        NEW_SALES_REPORT,
        CUSTOMERS,
        VOUCHER,
        ROTA,
        PRODUCTS,
        VENUE_OPPORTUNITIES,
        SALON_PROFILE,
        SALON_DETAILS,
        ACCOUNT_AND_FINANCES,
        MENU,
        TEAM,
        STORE,
        GET_HELP
    }
}
