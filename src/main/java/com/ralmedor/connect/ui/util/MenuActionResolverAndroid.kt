/*
 * Builds the toolbar MenuAction items and decides what each one does when tapped. The badge and
 * quick-search actions go straight to AppNavigator, and pos runs the Action0 the caller passes in.
 * The calendar action is built by the factory helpers from PageInfoUtils data, and its taps are
 * handed to onClickAction.onPageInfoChange instead of navigating here. whatsNew records a tracking
 * event before opening the messenger through customerSupportProvider. The class keeps no mutable
 * state; it only holds the injected collaborators.
 */
package com.ralmedor.connect.ui.util

import android.view.MenuItem
import com.ralmedor.connect.CustomerSupportProvider
import com.ralmedor.connect.data.storage.entities.Session
import com.ralmedor.connect.data.tracking.TrackerEvents
import com.ralmedor.connect.deeplinks.AppNavigator
import com.ralmedor.connect.ui.MenuActionResolver
import com.ralmedor.connect.ui.core.component.toolbar.menu.MenuAction
import com.ralmedor.connect.ui.core.component.toolbar.menu.MenuActionDrawable
import com.ralmedor.connect.ui.screens.web.PageInfoType
import com.ralmedor.connect.util.ITracker
import lib.com.ralmedor.connect.R
import rx.functions.Action0

/**
 * onClickAction receives every page-change tap, so it decides where the calendar entries actually
 * navigate.
 */
class MenuActionResolverAndroid(
    private val onClickAction: MenuActionResolver.OnClickMenuAction,
    private val appNavigator: AppNavigator,
    private val customerSupportProvider: CustomerSupportProvider,
    private val tracker: ITracker
) : MenuActionResolver {
    /**
     * Uses the active icon; badgeInactive differs only in its icon, and all three badge variants
     * open appointment events.
     */
    override fun badgeActive(): MenuAction
        = MenuAction(
            R.string.appointment_events_title,
            MenuActionDrawable(R.drawable.ic_new_appt_events_active_icon),
            MenuItem.SHOW_AS_ACTION_ALWAYS
        ) {
            appNavigator.navigateToAppointmentEvents()
        }

    override fun badgeInactive(): MenuAction
        = MenuAction(
            R.string.appointment_events_title,
            MenuActionDrawable(R.drawable.ic_new_appt_events_inactive_icon),
            MenuItem.SHOW_AS_ACTION_ALWAYS
        ) {
            appNavigator.navigateToAppointmentEvents()
        }

    /**
     * Shows the unconfirmed-bookings title with the inactive icon and opens the same
     * appointment-events screen as the other badges.
     */
    override fun badgeUnconfirmedBookings(): MenuAction
        = MenuAction(
            R.string.unconfirmed_bookings,
            MenuActionDrawable(R.drawable.ic_new_appt_events_inactive_icon),
            MenuItem.SHOW_AS_ACTION_ALWAYS
        ) {
            appNavigator.navigateToAppointmentEvents()
        }

    override fun calendar(session: Session, currentPageInfoType: PageInfoType): MenuAction {
        // generateCalendarPages always returns just [CALENDAR], so size is 1 and the else branch
        // builds a plain page action.
        val calendarPages = generateCalendarPages(session)

        return when {
            // A parent menu with child entries is built only when more than one calendar page
            // exists.
            calendarPages.size > 1 -> {
                createParentMenuAction(
                    currentPageInfoType = currentPageInfoType,
                    parentPageInfoType = PageInfoType.CALENDAR,
                    leafPageInfoTypes = calendarPages
                )
            }

            else -> createPageMenuAction(
                currentPageInfoType = currentPageInfoType,
                newPageInfoType = PageInfoType.CALENDAR
            )
        }
    }

    /**
     * The caller's Action0 is used unchanged as the click handler, so what POS does is decided
     * outside this class.
     */
    override fun pos(onPosMenuAction: Action0) = MenuAction(
        R.string.menu_pos_actions,
        MenuActionDrawable(R.drawable.ic_pos),
        MenuItem.SHOW_AS_ACTION_ALWAYS,
        onPosMenuAction
    )

    override fun quickSearch(): MenuAction = MenuAction(
        R.string.quick_search,
        MenuActionDrawable(R.drawable.ab_search_icon),
        MenuItem.SHOW_AS_ACTION_ALWAYS
    ) {
        openQuickSearch()
    }

    // <editor-fold desc="CALENDARS">

    internal fun generateCalendarPages(session: Session): List<PageInfoType> {
        // The list holds only CALENDAR, and the session argument is not read.
        val pages = mutableListOf(PageInfoType.CALENDAR)

        // Returns a read-only List so callers cannot add to the internal mutable list.
        return pages.toList()
    }

    // </editor-fold>

    // <editor-fold desc="ACTION FACTORY">

    /**
     * Creates a basic MenuAction which navigates to a proxied page.
     *
     * @param currentPageInfoType Current PageInfoType.
     * @param newPageInfoType New PageInfoType.
     */
    private fun createPageMenuAction(
        currentPageInfoType: PageInfoType,
        newPageInfoType: PageInfoType
    ): MenuAction {
        val pageInfo = PageInfoUtils.toPageInfo(pageInfoType = newPageInfoType)

        // The icon depends on whether this page counts as active for the current page: iconOnRes
        // when active, iconOffRes when not.
        val pageInfoIsActive = pageInfo.isActive(currentPageInfoType)
        val titleRes = pageInfo.titleRes
        val iconRes = when {
            pageInfoIsActive -> pageInfo.iconOnRes
            else -> pageInfo.iconOffRes
        }

        return MenuAction(
            titleRes,
            MenuActionDrawable(iconRes),
            MenuItem.SHOW_AS_ACTION_ALWAYS,
            {
                // The lambda captures both types when the action is built, so a tap reports the
                // page that was current when the menu was created, not when it is clicked.
                notifyPageInfoChange(currentPageInfoType = currentPageInfoType, newPageInfoType = newPageInfoType)
            }
        )
    }

    /**
     * Creates a MenuAction for a parent page whose children are the given leaf pages.
     *
     * We go one level deep, no recursion is required.
     *
     * @param currentPageInfoType Current PageInfoType.
     * @param parentPageInfoType New Page Info Type which is the top parent page.
     * @param leafPageInfoTypes New Leaf page info types which belong to the parent root.
     */
    private fun createParentMenuAction(
        currentPageInfoType: PageInfoType,
        parentPageInfoType: PageInfoType,
        leafPageInfoTypes: List<PageInfoType>
    ): MenuAction {
        val parentPageInfo = PageInfoUtils.toPageInfo(pageInfoType = parentPageInfoType)

        // Each leaf becomes its own page action with the same current type, so each child gets its
        // own on/off icon and change callback.
        val menuActions = PageInfoUtils
            .toPageInfos(pageInfoTypes = leafPageInfoTypes)
            .map { createPageMenuAction(currentPageInfoType = currentPageInfoType, newPageInfoType = it.type) }

        // The parent shows its "on" icon according to PageInfoUtils.isActive over the leaf types,
        // so it reflects its children rather than the parent type itself.
        val containsActive = PageInfoUtils.isActive(pageInfoTypes = leafPageInfoTypes, currentPageInfoType = currentPageInfoType)
        val iconRes = when {
            containsActive -> parentPageInfo.iconOnRes
            else -> parentPageInfo.iconOffRes
        }

        // This constructor takes the child actions in place of a show-as-action flag and click
        // lambda, so taps are handled by the children.
        return MenuAction(
            parentPageInfo.titleRes,
            MenuActionDrawable(iconRes),
            menuActions
        )
    }

    /**
     * Callback when a proxied page change occurs.
     *
     * @param currentPageInfoType Current PageInfoType.
     */
    private fun notifyPageInfoChange(currentPageInfoType: PageInfoType,
                                     newPageInfoType: PageInfoType) {
        // Passes both types on unchanged; the OnClickMenuAction implementation decides the
        // navigation.
        onClickAction.onPageInfoChange(
            currentPageInfoType = currentPageInfoType,
            newPageInfoType = newPageInfoType
        )
    }

    // </editor-fold>

    // <editor-fold desc="OPEN PAGES">

    private fun openQuickSearch() {
        appNavigator.navigateToQuickSearch()
    }

    private fun openMessenger() {
        // The open event is tracked before the messenger is displayed.
        tracker.track(TrackerEvents.BobMessenger.bobOpen)
        customerSupportProvider.displayMessenger()
    }

    // </editor-fold>

    override fun whatsNew(): MenuAction {
        return MenuAction(
            R.string.get_help_whats_new_card_title,
            MenuActionDrawable(R.drawable.ic_misc_gift),
            MenuItem.SHOW_AS_ACTION_ALWAYS
        ) {
            // Opens the support messenger rather than a proxied page.
            openMessenger()
        }
    }
}
