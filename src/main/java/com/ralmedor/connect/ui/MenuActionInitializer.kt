/*
 * Builds the ordered list of toolbar quick actions for a session. It asks the injected resolver
 * for each action, so this class only decides which actions appear and in what order.
 */
package com.ralmedor.connect.ui

import com.ralmedor.connect.data.storage.entities.Session
import com.ralmedor.connect.ui.core.component.toolbar.menu.MenuAction
import rx.functions.Action0

class MenuActionInitializer(private val menuActionResolver: MenuActionResolver) {

    fun initQuickActionMenu(
            session: Session,
            newApptEventsAvailable: Boolean,
            deviceInfo: DeviceInfo?,
            onPosMenuAction: Action0
    ): List<MenuAction> {

        val menuActions: MutableList<MenuAction> = mutableListOf()

        // Calendar viewers get one badge, in its active or inactive form depending on whether new
        // appointment events are pending.
        if (session.canViewAnyCalendar()) {
            if (newApptEventsAvailable) {
                menuActions.add(menuActionResolver.badgeActive())
            } else {
                menuActions.add(menuActionResolver.badgeInactive())
            }
        }

        if (deviceInfo?.isTablet() == true) {
            menuActions.add(menuActionResolver.whatsNew())
        }

        // Users who cannot view any calendar get the unconfirmed bookings badge instead, so
        // exactly one of the three badges is added either way.
        if (!session.canViewAnyCalendar()) {
            menuActions.add(menuActionResolver.badgeUnconfirmedBookings())
        }

        menuActions.add(menuActionResolver.pos(onPosMenuAction))

        menuActions.add(menuActionResolver.quickSearch())

        return menuActions.toList()
    }
}
