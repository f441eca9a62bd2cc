/*
 * Abstracts the creation of each toolbar menu action, so callers such as the quick action builder
 * only choose which actions to show while implementations build them.
 */
package com.ralmedor.connect.ui

import com.ralmedor.connect.data.storage.entities.Session
import com.ralmedor.connect.ui.core.component.toolbar.menu.MenuAction
import com.ralmedor.connect.ui.screens.web.PageInfoType
import rx.functions.Action0

interface MenuActionResolver {

    fun badgeActive(): MenuAction

    fun badgeInactive(): MenuAction

    fun badgeUnconfirmedBookings(): MenuAction

    fun calendar(session: Session, currentPageInfoType: PageInfoType): MenuAction

    fun pos(onPosMenuAction: Action0): MenuAction

    fun whatsNew(): MenuAction

    fun quickSearch(): MenuAction

    /**
     * Callback that receives both the current and the new page info type when the page changes.
     */
    interface OnClickMenuAction {
        fun onPageInfoChange(currentPageInfoType: PageInfoType, newPageInfoType: PageInfoType)
    }

}
