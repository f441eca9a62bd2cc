/*
 * Sends user, venue and usage analytics to AnalyticsRepository, building each call's property map
 * from UserSettings. identifyUser and groupUser read the settings they are given at once. The
 * track methods instead subscribe to a settings observable and send one call per emitted value, so
 * nothing goes out until it emits. Web pages are matched against the regex table in the companion
 * object, and the matched name goes down the same route as trackScreen; unmatched paths send
 * nothing.
 */
package com.ralmedor.connect.analytics

import com.ralmedor.connect.analytics.repository.AnalyticsRepository
import com.ralmedor.connect.data.storage.entities.UserSettings
import java.util.regex.Pattern
import javax.inject.Inject
import rx.Observable

class AnalyticsRepoWrapperImpl @Inject constructor(
    private val analyticsRepository: AnalyticsRepository
) : AnalyticsRepoWrapper {

    // Returns the screen name of the first path pattern that matches the whole path, or null.
    fun findScreenName(path: String): String? {
        // The map is a HashMap, so entries are tried in hash order, not the order they are
        // written; if two patterns could both match one path, which name wins is not set by the
        // written order.
        segmentAnalyticsKeyMapping.entries.forEach {
            // matches() needs the whole path to fit, so a trailing "$" adds nothing and any extra
            // text breaks the match: "/calendar" gives "calendar", but "/calendar?x" or a full URL
            // with a host gives null. Each pattern is compiled again on every call.
            if (Pattern.compile(it.key).matcher(path).matches()) {
                return it.value
            }
        }
        return null
    }

    /**
     * Adds venue id, country, the masquerade flag and a fixed platform value to the event. Each
     * value the observable emits sends one event; an error is only printed, so no event is sent
     * and nothing reaches the caller.
     */
    fun subscribeTrackEvent(userSettingsObs: Observable<UserSettings>, event: String) {
        userSettingsObs.subscribe(
            { settings ->
                analyticsRepository.trackEvent(
                    event,
                    hashMapOf(
                        "venue_id" to settings.venue.id,
                        "country" to settings.venue.countryCode,
                        "is_masquerading" to settings.account.isMasquerade,
                        "platform" to "android"
                    )
                )
            },
            { e -> e.printStackTrace() }
        )
    }

    /**
     * Sends a group call keyed by the venue id as text, with venue details and a nested address
     * map whose postal code becomes an empty string when postalRef is null.
     */
    override fun groupUser(userSettings: UserSettings) {
        with(userSettings) {
            analyticsRepository.group(
                venue.id.toString(),
                hashMapOf<String, Any>(
                    "created_at" to venue.created,
                    "name" to venue.name,
                    "type" to venue.type,
                    "supplier_id" to venue.supplierId,
                    "address" to hashMapOf(
                        "street" to venue.addressLines,
                        "postal_code" to (venue.postalRef ?: "")
                    ),
                    "country" to venue.countryCode
                ).also {
                    // The language is added after the map is built and only when supportedLocales
                    // is non-null and non-empty; otherwise the key is left out rather than sent
                    // empty.
                    channelInfo.supportedLocales?.also { locale ->
                        if (locale.isNotEmpty()) {
                            // Takes the value of the first element in the collection's iteration
                            // order, so with several locales only one is sent.
                            it["language"] = locale.iterator().next().value
                        }
                    }
                }
            )
        }
    }

    /**
     * Same flow as subscribeTrackEvent but with only venue id and country, and the call goes to
     * trackScreen; trackScreen and trackWebPageScreen both end here.
     */
    fun subscribeTrackScreen(userSettingsObs: Observable<UserSettings>, event: String) {
        userSettingsObs.subscribe(
            { settings ->
                analyticsRepository.trackScreen(
                    event,
                    hashMapOf(
                        "venue_id" to settings.venue.id,
                        "country" to settings.venue.countryCode
                    )
                )
            },
            { e -> e.printStackTrace() }
        )
    }

    /**
     * Identifies the user by account id as text. A missing email or role code becomes an empty
     * string rather than being left out, and the name is first and last name joined by one space.
     */
    override fun identifyUser(userSettings: UserSettings) {
        with(userSettings) {
            analyticsRepository.identify(
                account.id.toString(),
                hashMapOf<String, Any>(
                    "email" to account.emailAddress.or(""),
                    "venue_id" to venue.id,
                    "country" to venue.countryCode,
                    "role" to (account.employeeRoleCode?.code ?: ""),
                    "name" to "${account.firstName} ${account.lastName}",
                    "subscription_plan" to venue.allocationModel
                ).also {
                    // Same locale rule as in groupUser, but the key here is venue_language instead
                    // of language.
                    channelInfo.supportedLocales?.also { locale ->
                        if (locale.isNotEmpty()) {
                            it["venue_language"] = locale.iterator().next().value
                        }
                    }
                }
            )
        }
    }

    override fun trackEvent(userSettingsObs: Observable<UserSettings>, title: String) {
        subscribeTrackEvent(userSettingsObs, title)
    }

    override fun trackScreen(userSettingsObs: Observable<UserSettings>, title: String) {
        subscribeTrackScreen(userSettingsObs, title)
    }

    override fun trackWebPageScreen(userSettingsObs: Observable<UserSettings>, urlPath: String) {
        // With "/menu#venue/v1/services", findScreenName returns "menu/services" and a screen call
        // follows; for a path with no match the observable is never subscribed and nothing is
        // sent.
        findScreenName(urlPath)?.let { subscribeTrackScreen(userSettingsObs, it) }
    }

    companion object {
        /**
         * Maps a regex over path plus fragment to a screen name. "[A-Za-z0-9]+" stands for one id
         * segment, and "([A-Za-z0-9]+(-[A-Za-z0-9]+)+)" for a segment with at least one hyphen. So
         * "/calendar#venue/v1/appointment/day/ab-cd/e1" gives "calendar/browse", while "abcd" in
         * place of "ab-cd" matches nothing. Several patterns share a name, so different URL shapes
         * count as one screen.
         */
        val segmentAnalyticsKeyMapping: Map<String, String> = hashMapOf(
            "/calendar$" to "calendar",
            "/calendar#venue/[A-Za-z0-9]+/appointment/day/([A-Za-z0-9]+(-[A-Za-z0-9]+)+)/[A-Za-z0-9]+" to "calendar/browse",
            "/menu$" to "menu",
            "/menu#venue/[A-Za-z0-9]+/pricing-levels" to "menu/pricing-levels",
            "/menu#venue/[A-Za-z0-9]+/discounts" to "menu/discounts",
            "/menu#venue/[A-Za-z0-9]+/services" to "menu/services",
            "/dashboard$" to "dashboard",
            "/dashboard#venue/[A-Za-z0-9]+/goals" to "dashboard/goals",
            "/dashboard#venue/[A-Za-z0-9]+/stats" to "dashboard/stats",
            "/dashboard#venue/[A-Za-z0-9]+/customer-reviews" to "dashboard/customer-reviews",
            "/reports$" to "reports",
            "/reports#venue/[A-Za-z0-9]+/bookings" to "reports/bookings",
            "/reports#venue/[A-Za-z0-9]+/transactions" to "reports/transactions",
            "/reports#venue/[A-Za-z0-9]+/clientReports/acquisition" to "reports/clients-acquisition",
            "/reports#venue/[A-Za-z0-9]+/clientReports/retention" to "reports/clients-retention",
            "/reports#venue/[A-Za-z0-9]+/clientReports" to "reports/clients-reports",
            "/reports#venue/[A-Za-z0-9]+/posReports/monthly" to "reports/pos-monthly",
            "/reports#venue/[A-Za-z0-9]+/posReports/yearly" to "reports/pos-yearly",
            "/reports#venue/[A-Za-z0-9]+/posReports/vat" to "reports/pos-vat",
            "/reports#venue/[A-Za-z0-9]+/salesReports/salesOverview" to "reports/sales-overview",
            "/reports#venue/[A-Za-z0-9]+/salesReports/serviceSales" to "reports/service-sales",
            "/reports#venue/[A-Za-z0-9]+/salesReports/productSales" to "reports/product-sales",
            "/reports#venue/[A-Za-z0-9]+/salesReports/employeeSales" to "reports/employee-sales",
            "/reports#venue/[A-Za-z0-9]+/salesReports/channelSales" to "reports/channel-sales",
            "/reports#venue/[A-Za-z0-9]+/salesReports/channelSales/([A-Za-z0-9]+(-[A-Za-z0-9]+)+)/([A-Za-z0-9]+(-[A-Za-z0-9]+)+)" to "reports/channel-sales",
            "/reports#venue/[A-Za-z0-9]+/salesReports/dailySales" to "reports/daily-sales",
            "/reports#venue/[A-Za-z0-9]+/salesReports/dailySales/([A-Za-z0-9]+(-[A-Za-z0-9]+)+)/([A-Za-z0-9]+(-[A-Za-z0-9]+)+)/[A-Za-z0-9]+/TREATWELL" to "reports/daily-sales",
            "/reports#venue/[A-Za-z0-9]+/salesReports/dailySales/([A-Za-z0-9]+(-[A-Za-z0-9]+)+)/([A-Za-z0-9]+(-[A-Za-z0-9]+)+)/[A-Za-z0-9]+/ALL" to "reports/daily-sales",
            "/reports#venue/[A-Za-z0-9]+/salesReports/monthlySales" to "reports/monthly-sales",
            "/team$" to "team",
            "/rota$" to "rota",
            "/products$" to "products",
            "/products#venue/[A-Za-z0-9]+/products" to "products/products",
            "/products#venue/[A-Za-z0-9]+/product-suppliers" to "products/suppliers",
            "/products#venue/[A-Za-z0-9]+/product-orders" to "products/orders",
            "/clients$" to "clients",
            "/settings$" to "settings",
            "/settings#venue/[A-Za-z0-9]+/venue-settings/venue-details" to "settings/venue-details",
            "/settings#venue/[A-Za-z0-9]+/venue-settings/opening-hours" to "settings/venue-opening-hours",
            "/settings#venue/[A-Za-z0-9]+/venue-settings/resources" to "settings/venue-resources",
            "/settings#venue/[A-Za-z0-9]+/finance/payments" to "settings/finance-payments",
            "/settings#venue/[A-Za-z0-9]+/finance/billing-details" to "settings/finance-billing-details",
            "/settings#venue/[A-Za-z0-9]+/finance/bank-details" to "settings/finance-bank-details",
            "/settings#venue/[A-Za-z0-9]+/finance/pos" to "settings/finance-pos",
            "/settings#venue/[A-Za-z0-9]+/notifications-settings/client-notifications" to "settings/notifications-client",
            "/settings#venue/[A-Za-z0-9]+/notifications-settings/fulfillment" to "settings/notifications-fulfillment",
            "/settings#venue/[A-Za-z0-9]+/online-booking/online-booking-widget" to "settings/booking-widget",
            "/settings#venue/[A-Za-z0-9]+/online-booking/online-booking-settings" to "settings/booking-settings",
            "/settings#venue/[A-Za-z0-9]+/online-booking-integrations" to "settings/booking-integrations",
            "/marketing$" to "marketing",
            "/marketing#venue/[A-Za-z0-9]+/email-campaign" to "marketing/campaigns",
            "/marketing#venue/[A-Za-z0-9]+/automated-messaging" to "marketing/automated-messaging",
            "/marketing#venue/[A-Za-z0-9]+/client-forms" to "marketing/client-forms",
            "/marketing#venue/[A-Za-z0-9]+/app" to "marketing/app",
            "/marketing#venue/[A-Za-z0-9]+/facebook" to "marketing/facebook"
        )
    }
}
