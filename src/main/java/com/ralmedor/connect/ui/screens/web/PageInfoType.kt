package com.ralmedor.connect.ui.screens.web

/**
 * The pages of the web back office that the app shows or links to; each maps to its PageInfo
 * through PageInfoUtils.toPageInfo. Names match BottomMenuSelectorItem.Type, which compares them
 * as strings.
 */
enum class PageInfoType {
    UNDEFINED,
    CALENDAR,
    STORE,
    DASHBOARD,
    MENU,
    TEAM,
    PRODUCTS,
    CLIENTS,
    MARKETING,
    REPORTS,
    TRANSACTIONS,
    SETTINGS,
    COMMUNICATIONS
}
