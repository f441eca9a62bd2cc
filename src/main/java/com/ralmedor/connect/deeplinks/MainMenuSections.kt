package com.ralmedor.connect.deeplinks

/**
 * The main menu's screens that a deeplink can open. [section] is the text looked for in a link;
 * [mainMenuSection] is the link's path without the scheme. Where one section's text holds another's,
 * the longer one comes first.
 */
enum class MainMenuSections(val section: String) {
    PROFILE("profile"),
    CALENDAR("calendar"),
    REDEEM_EVOUCHER("redeem_evoucher"),
    CLIENTS("clients"),
    CUSTOMER_REVIEWS("customer_reviews"),
    REVIEWS("reviews"),
    FINANCE_INVOICES("finance_invoices"),
    INVOICES("invoices"),
    REPORTS("reports"),
    PRODUCTS("products"),
    GET_HELP("get_help"),
    SALON_DETAILS_HUB("salon_details"),
    MENU_HUB("menu"),
    TEAM_HUB("team"),
    ACCOUNT_AND_FINANCES_HUB("account_and_finances"),
    ABOUT("about");

    val mainMenuSection: String get() = "app/$section"
}
